package app.crashinfo;

import com.apm.insight.CrashType;

/**
 * One captured crash or block: its type, when it was seen and the stack text.
 */
public class CrashBlock {
    public CrashType type;
    public long timeMillis;
    public String stack;
}
