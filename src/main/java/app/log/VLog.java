/*
 * Wraps android.util.Log, prefixing every tag with "_V_" and returning Log's result; the tag "Ad"
 * is logged as "_V_Ad".
 */
package app.log;

import android.util.Log;

public final class VLog {
    static private String tag(String tag) {
        return "_V_" + tag;
    }

    static public int info(final String tag, final String msg)
    {
        return Log.i(tag(tag), msg);
    }

    static public int error(final String tag, final String msg)
    {
        return Log.e(tag(tag), msg);
    }

    static public int errorWithCause(final String tag, final String msg, Throwable t)
    {
        return Log.e(tag(tag), msg, t);
    }
}
