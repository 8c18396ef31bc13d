package sdkproxy;

import resolver.StringResolver;

/**
 * Registers home module classes by module id once the user has confirmed the privacy agreement.
 * The classes go to the one module registry, {@link StringResolver}.
 */
public class QfqSdkProxy {

    private QfqSdkProxy() {
    }

    /**
     * A later registration under the same id replaces the earlier one.
     */
    public static void register(String moduleId, Class<?> moduleClass) {
        StringResolver.register(moduleId, moduleClass);
    }
}
