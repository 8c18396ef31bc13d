package app.build2;

/** BuildConfig - 构建配置类 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final String PACKAGE_NAME = "com.scwang.smart.drawable.paint";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
