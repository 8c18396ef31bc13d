package app.crashreport;

import android.util.Log;

import app.crashinfo.CrashBlock;

/**
 * Writes captured crash blocks to the log under the handler's tag.
 */
public final class CrashReporter {

    private CrashReporter() {
    }

    /** cause may be null when the block carries only its stack text. */
    public static void report(CrashBlock block, Throwable cause, String tag) {
        if (block == null) {
            return;
        }
        Log.w(tag == null ? "CrashReporter" : tag,
                "crash " + block.type + " at " + block.timeMillis + ": " + block.stack, cause);
    }
}
