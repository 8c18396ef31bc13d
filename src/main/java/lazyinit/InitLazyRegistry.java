package lazyinit;

import resolver.StringResolver;

/**
 * Registers home module classes by module id at start-up; a module is created only when the home
 * tab list first asks for that id. The classes go to the one module registry,
 * {@link StringResolver}.
 */
public class InitLazyRegistry {

    private InitLazyRegistry() {
    }

    /**
     * A later registration under the same id replaces the earlier one.
     */
    public static void register(String moduleId, Class<?> moduleClass) {
        StringResolver.register(moduleId, moduleClass);
    }
}
