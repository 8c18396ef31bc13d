package app.constraint;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The annotated parameter, field, local or return value is never null.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface NonNull {
}
