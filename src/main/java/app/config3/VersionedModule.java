/*
 * Common base of the service interfaces here: each reports a name and a version.
 */
package app.config3;

/**
 * 统一模块版本接口。
 */
public interface VersionedModule {
    String getName();

    String getVersion();
}
