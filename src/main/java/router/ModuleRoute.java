package router;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a home module class (an IQfqModule) with the module ids (QfqModuleConfig name) it serves.
 * Kept at run time so the module list can read the ids by reflection.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModuleRoute {

    String[] ids();
}
