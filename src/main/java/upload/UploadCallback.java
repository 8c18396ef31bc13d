package upload;

/**
 * Receives an upload's outcome: onSuccess with the response text, or onError with a code, message
 * and detail.
 */
public interface UploadCallback {

    void onSuccess(String response);

    void onError(int code, String message, String detail);
}
