package app.belvera;

import android.content.Context;

import com.apm.insight.CrashType;

import app.crashinfo.CrashBlock;

/**
 * Base of the crash handlers: one per crash type; fills in the block and passes it to the
 * callback.
 */
public abstract class UserAssets {
    public final CrashType type;
    public final Context context;
    public final ResultCallback resultCallback;
    public final ToastUtil toastUtil;
    public final String tag;

    public UserAssets(CrashType type, Context context, ResultCallback resultCallback, ToastUtil toastUtil) {
        this.type = type;
        this.context = context;
        this.resultCallback = resultCallback;
        this.toastUtil = toastUtil;
        this.tag = "CrashHandler_" + type;
    }

    /** Whether the block is handled off the crashing thread. */
    public abstract boolean isAsync();

    /** Whether a failed report is tried again. */
    public abstract boolean isRetryEnabled();

    /** Whether the crashing thread waits until handling ends. */
    public abstract boolean isBlockingEnabled();

    /** Sets the type and time of the block; returns it. */
    public CrashBlock prepareBlock(CrashBlock block) {
        if (block == null) {
            block = new CrashBlock();
        }
        block.type = type;
        if (block.timeMillis == 0) {
            block.timeMillis = System.currentTimeMillis();
        }
        return block;
    }

    /** Hands the prepared block to the callback. */
    public void attachBlock(CrashBlock block) {
        if (resultCallback != null) {
            resultCallback.onResult(block);
        }
    }
}
