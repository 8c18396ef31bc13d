/*
 * Holds one config loader and one ad loader in a lazily created process-wide singleton.
 * getInstance uses double-checked locking so only one instance is built, and each getter returns
 * null until its setter runs.
 */
package lifecycle;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * QFQ SDK 配置与广告加载器注册表
 */
public class SdkLoaderRegistry {
    private static SdkLoaderRegistry instance;

    private QfqConfigInterfaceLoader configLoader;
    private QfqAdLoader adLoader;

    private SdkLoaderRegistry() {
    }

    public static SdkLoaderRegistry getInstance() {
        if (instance == null) {
            synchronized (SdkLoaderRegistry.class) {
                if (instance == null) {
                    instance = new SdkLoaderRegistry();
                }
            }
        }
        return instance;
    }

    public QfqConfigInterfaceLoader getConfigLoader() {
        return configLoader;
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    public void setConfigLoader(QfqConfigInterfaceLoader configLoader) {
        this.configLoader = configLoader;
    }

    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
    }
}
