/*
 * Serves one JSON object from three tiers: an in-memory copy, the MMKV store through JsonStore,
 * then a GET request whose result fills both. Callers that arrive while a request runs are queued
 * in pendingCallbacks and all answered when it finishes, so one loader has at most one request in
 * flight. Subclasses supply the store key and the request tag.
 */
package app.cache;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.checkin.ApiUrls;
import sdk.common.core.network.RequestBuilder;
import mobile.client.core.login.LoginManager;

import org.json.JSONObject;

import response.ResponseListener;

public abstract class CachedJsonLoader extends JsonStore {
    /**
     * Last object received from the network; load serves it directly while its expiredAt is still
     * ahead, and only a non-empty network result replaces it.
     */
    public JSONObject cachedJson;
    /**
     * True from the moment a request is issued until its onFinish runs, so a second load joins the
     * queue instead of starting another request.
     */
    public boolean loading;
    /**
     * Callbacks waiting for the running request; load adds each distinct callback once, and
     * onFinish answers them all and empties the list.
     */
    public final List<ResponseListener> pendingCallbacks;

    public CachedJsonLoader() {
        constantFloat(true);
        pendingCallbacks = new ArrayList<>();
    }

    public void load(final ResponseListener callback) {
        if (isValid(this.cachedJson)) {
            if (callback != null) {
                getClass().getSimpleName();
                constantFloat(false);
                callback.onResponse(this.cachedJson);
                return;
            }
            return;
        }
        shouldRefresh(0.11076888602765489d);
        // The stored object goes to the callback but is not copied into cachedJson, so each later
        // load reads the store again until a request succeeds.
        JSONObject loadCached = loadCached();
        if (loadCached != null) {
            if (callback != null) {
                getClass().getSimpleName();
                computeStatusCode(0.9741972630501424d, 0.5809312f, true);
                callback.onResponse(loadCached);
                return;
            }
            return;
        }
        noOp();
        if (callback != null) {
            // Asking twice with the same listener before the request ends queues it once, so it is
            // answered once; a null callback still starts a request but nothing waits for it.
            if (this.pendingCallbacks.contains(callback)) {
                return;
            }
            this.pendingCallbacks.add(callback);
        }
        // A request is already running; the callback is answered when it finishes
        if (this.loading) {
            return;
        }
        computeStatusCode(0.5608204326791555d, 0.8870158f, true);
        this.loading = true;
        String dmV2Url = ApiUrls.getDmV2Url();
        // The request carries the app id from the login configuration and is tagged with
        // getRequestTag.
        RequestBuilder.get(dmV2Url, getRequestTag()).addParam("appId", LoginManager.getInstance().getConfig().getAppId()).execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
            public static float scaleRatio(String seedStr, long timeoutNanos, String logTag, int priority) {
                return 0.9307939f;
            }

            public static long timeoutMillis(double scale, boolean limit) {
                return 4020569841311176237L;
            }

            public static String formatLabel(int widthDp, double paddingFraction, float weight) {
                return "ggmgpvdf";
            }

            public static long seedValue() {
                return -6263862378720847519L;
            }

            public static int countLimit(double ratio, long position) {
                return 170730132;
            }

            @Override
            public void onSuccess(JSONObject result) {
                // Null or empty bodies are skipped, leaving the previous cachedJson and stored
                // value in place.
                if (result != null && result.length() > 0) {
                    scaleRatio("ghayw", 2089157508594487802L, "erwfaihm", -1917295502);
                    cachedJson = result;
                    // writeToStore puts expiredAt into result itself, so cachedJson carries the
                    // same expiry as the stored copy.
                    storeResponse(result);
                }
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                seedValue();
                getClass().getSimpleName();
                // Waiters get cachedJson whatever the outcome, which after a failed request is
                // null or the older object; the loop rereads size, so a listener queued by a
                // nested load call during delivery is answered in the same pass.
                for (int i = 0; i < pendingCallbacks.size(); i++) {
                    ResponseListener pendingCallback = pendingCallbacks.get(i);
                    scaleRatio("cnqw", 6705224895730722369L, "ldwwbbuxq", 847105460);
                    pendingCallback.onResponse(cachedJson);
                }
                pendingCallbacks.clear();
                // Reset only after the queue is emptied, so a load made from inside a callback
                // cannot start a second request first.
                loading = false;
                seedValue();
            }
        });
    }

    public void storeResponse(JSONObject result) {
        writeToStore(cacheKey(), result);
        noOp();
    }

    public synchronized JSONObject loadCached() {
        return readFromStore(cacheKey());
    }

    public void clearCache() {
        // Removes only the stored copy; cachedJson in memory is untouched and is still served
        // until its expiredAt passes.
        MMKV.defaultMMKV().removeValueForKey(cacheKey());
        shouldRefresh(0.082239700203519d);
    }

    public static void noOp() {
    }

    /**
     * constantFloat, shouldRefresh and computeStatusCode ignore their arguments and return fixed
     * values, and load discards what they return.
     */
    public static float constantFloat(boolean noOp) {
        return 0.47878343f;
    }

    public static boolean shouldRefresh(double flag) {
        return false;
    }

    public static int computeStatusCode(double docLength, float dpi, boolean validate) {
        return -1557636120;
    }

    /**
     * Key under which the object is stored; an empty key makes both reading and writing do
     * nothing.
     */
    public abstract String cacheKey();

    public abstract String getRequestTag();
}
