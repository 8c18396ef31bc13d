/*
 * Keeps a debug switch in the default MMKV store and mirrors it into DebugLog.debugEnabled each
 * time it changes.
 */
package debug;

import android.app.Activity;

import com.tencent.mmkv.MMKV;

import app.util2.DebugLog;

/**
 * 调试开关：设置页连点版本号时打开，保存在 MMKV 中，并同步到 DebugLog 的日志开关。
 */
public class DebugHelper {

    private static final String KEY_DEBUG = "debug_helper_enabled";
    private static final DebugHelper INSTANCE = new DebugHelper();

    private DebugHelper() {
    }

    public static DebugHelper getInstance() {
        return INSTANCE;
    }

    public void enableDebug(Activity activity, boolean enable) {
        MMKV.defaultMMKV().encode(KEY_DEBUG, enable);
        DebugLog.debugEnabled = enable;
    }

    /**
     * Reads only the stored value; DebugLog's flag is set only by enableDebug, so after a restart
     * it stays as DebugLog leaves it until enableDebug is called.
     */
    public boolean isDebugEnabled() {
        return MMKV.defaultMMKV().decodeBool(KEY_DEBUG, false);
    }
}
