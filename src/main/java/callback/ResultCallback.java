package callback;

/**
 * One result of an asynchronous check: whether it succeeded, a code and a message (null on
 * success).
 */
public interface ResultCallback {
    void onResult(boolean success, int code, String message);
}
