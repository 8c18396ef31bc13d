package app.belvera;

import app.crashinfo.CrashBlock;

/**
 * Told about each crash block a handler has prepared.
 */
public interface ResultCallback {
    void onResult(CrashBlock block);
}
