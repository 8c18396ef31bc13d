/*
 * Groups what the content SDK starter's init call receives: a process flag, SDK info, the parsed
 * config and start listeners.
 */
package lifecycle;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdk;

import sdkconfig.SdkConfig;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 初始化依赖包装
 */
public class InitRequest {
    public boolean enabled;
    public QfqSdkInfo sdkInfo;
    public SdkConfig config;

    public INovelInitListener novelListener;
    public DPSdk.StartListener startListener;
}
