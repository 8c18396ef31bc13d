/*
 * One eagerly created instance holds the published QfqSdkInfo in a volatile field, so a value set
 * on one thread is visible to readers on any other; setSdkInfo simply replaces it.
 */
package vch.qqf.common.service;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 保存 SDK 初始化成功时公布的 {@link QfqSdkInfo}。
 */
public class QfqService {

    private static final QfqService INSTANCE = new QfqService();

    private volatile QfqSdkInfo sdkInfo;

    private QfqService() {
    }

    public static QfqService getInstance() {
        return INSTANCE;
    }

    /**
     * SDK 初始化成功之前为 null。
     */
    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }
}
