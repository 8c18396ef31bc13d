/*
 * Crash handler for the BLOCK crash type: it runs synchronously, with no retries and with blocking
 * on, and it attaches and reports each block it prepares before returning it.
 */
package app.belvera;

import android.content.Context;

import com.apm.insight.CrashType;

import app.crashinfo.CrashBlock;
import app.crashreport.CrashReporter;

public class BlockCrashHandler extends UserAssets {

    public BlockCrashHandler(Context mContext, ResultCallback resultCallback,ToastUtil toastUtil) {
        super(CrashType.BLOCK,mContext,resultCallback,toastUtil);
    }

    @Override
    public boolean isAsync() {
        return false;
    }

    @Override
    public boolean isRetryEnabled() {
        return false;
    }

    @Override
    public boolean isBlockingEnabled() {
        return true;
    }

    @Override
    public CrashBlock prepareBlock(CrashBlock block) {
        // The block returned by the parent is the one attached, reported and returned, not the
        // argument.
        CrashBlock b = super.prepareBlock(block);
        attachBlock(b);
        CrashReporter.report(b,null,tag);
        return b;
    }
}
