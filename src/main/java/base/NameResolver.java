package base;

/**
 * 账号服务名称工具。
 */
public final class NameResolver {

    private NameResolver() {
    }

    /**
     * Returns the service interface name, like the other services' getName; the argument is
     * never read.
     */
    public static String resolve(AccountService service) {
        return AccountService.class.getName();
    }
}
