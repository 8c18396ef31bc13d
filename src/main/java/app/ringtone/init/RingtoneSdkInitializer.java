/*
 * Registers the ringtone module with the SDK proxy under the key "RINGTONE" once privacy is
 * confirmed; the init-success callback does nothing.
 */
package app.ringtone.init;

import resolver.StringResolver;

import sdkproxy.QfqSdkProxy;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Ringtone 模块的 SDK 初始化器。
 */
public class RingtoneSdkInitializer extends QfqBaseInitializer<Void> {

    /**
     * 用户同意隐私协议后调用，注册铃声模块。
     */
    @Override
    public void onPrivacyConfirm() {
        QfqSdkProxy.register("RINGTONE", StringResolver.class);
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {
    }
}
