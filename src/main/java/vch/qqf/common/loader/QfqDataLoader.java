/*
 * Lets common code ask the host app for its config string and two boolean flags.
 */
package vch.qqf.common.loader;

/**
 * 宿主数据提供者。
 */
public interface QfqDataLoader {

    String getConfig();

    boolean isManualAdOpen();

    boolean isInstallExpired();
}
