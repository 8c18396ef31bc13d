/*
 * Callback contract that delivers either a DramaListResult on success or an error code with its
 * message.
 */
package app.callback;

import app.drama.DramaListResult;

public interface ResultCallback {
    void onResult(DramaListResult response);
    void onError(int errorCode, String errorMsg);
}
