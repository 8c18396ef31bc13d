/*
 * Receives the outcome of a drama list request: the loaded dramas with an extra map, or an error
 * code and message.
 */
package app.drama2;

import com.bytedance.sdk.dp.DPDrama;

import java.util.List;
import java.util.Map;

public interface DramaResultCallback {
    void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> extraMap);
    void onError(int errorCode, String errorMsg);
}
