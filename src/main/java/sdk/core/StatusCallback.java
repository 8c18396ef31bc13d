/*
 * A callback that receives an integer status and a message string; requestToken takes it.
 */
package sdk.core;

public interface StatusCallback {

    void onStatusChanged(int status, String message);
}
