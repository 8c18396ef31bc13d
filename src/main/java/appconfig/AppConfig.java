/*
 * Callback contract for module initialisation results: implementers must supply onSuccess, while
 * onError forwards to onFailure, which does nothing unless overridden.
 */
package appconfig;

/**
 * 模块初始化结果回调：初始化成功或失败时通知。失败回调有两个名字（onError / onFailure），
 * 实现其一即可：onError 默认转给 onFailure。
 */
public interface AppConfig {

    void onSuccess();

    default void onError(int errorCode, String errorMessage) {
        onFailure(errorCode, errorMessage);
    }

    default void onFailure(int errorCode, String errorMessage) {
    }
}
