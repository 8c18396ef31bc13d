/*
 * Declares a class-retained type annotation with one string element, glideName, which defaults to
 * "GlideApp".
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface GlideAppName {
    String glideName() default "GlideApp";
}
