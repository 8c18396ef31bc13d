package sdkinit;

import sdkconfig.SdkConfig;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 内容 SDK 启动参数的回调：成功时给出 SDK 信息与内容 SDK 配置。
 */
public interface InitListener {
    void onSuccess(QfqSdkInfo qfqSdkInfo, SdkConfig sdkConfig);

    void onError(int code, String msg);
}
