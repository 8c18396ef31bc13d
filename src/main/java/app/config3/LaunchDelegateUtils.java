/*
 * Launch delegate helpers: a fixed title string whatever the arguments, and the LaunchDelegate
 * interface name.
 */
package app.config3;

/**
 * 启动委托相关工具方法。
 */
public final class LaunchDelegateUtils {
    public static String getLaunchTitle(boolean intro, double gplUrl, float urlPrefix, String lang) {
        return "rxvinpwbh";
    }

    public static String getClassName(LaunchDelegate service) {
        return LaunchDelegate.class.getName();
    }
}
