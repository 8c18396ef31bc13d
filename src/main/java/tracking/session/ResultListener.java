/*
 * Receives either a boolean outcome or an error message; ResultForwarder implements it.
 */
package tracking.session;

public interface ResultListener {

    void onResult(boolean result);

    void onError(String msg);
}
