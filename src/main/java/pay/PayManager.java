/*
 * Holds process-wide payment state behind a holder-based singleton: the enabled platforms, the
 * WeChat API handle and the callback of the payment in progress. refreshPlatforms fetches JSON
 * through HostFilter's uploader and rebuilds the platform list, keeping only two accepted platform
 * names. pay chooses AliPayHandler or WxPayHandler by platform key. It stores the caller's
 * callback first, so either handler, or the unknown-platform branch, can finish through
 * notifyResult. notifyResult delivers to that callback once and then clears it.
 */
package pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.device2.JsonUtils;

import app.settings.SettingsDecryptor;

import upload.HostFilter;
import upload.UploadCallback;

import pay.PayPlatform;

/**
 * Centralized entry point for multi-platform payment.
 */
public class PayManager {

    /**
     * Set only by initApi when an app id is given, and kept afterwards. WxPayHandler reads it
     * through getApi.
     */
    private IWXAPI api;
    /**
     * Callback of the current payment. notifyResult nulls it after one delivery, and a later pay
     * call overwrites it.
     */
    private PayCallback callback;
    /**
     * Cleared and refilled in place by loadPlatforms; getPlatforms returns this same list, so
     * callers see later refreshes.
     */
    private final List<PayPlatform> platforms = new ArrayList<>();

    public PayManager() {
        stubValue(-9152386201896324404L);
    }

    /**
     * The JVM creates INSTANCE when the holder class is first used, which happens on the first
     * getInstance call.
     */
    public static class SingletonHolder {
        private static final PayManager INSTANCE = new PayManager();

        private SingletonHolder() {}

        public static PayManager instance() {
            return INSTANCE;
        }

        /**
         * stubInt, stubCount, stubStamp and stubCheck return fixed literals whatever their
         * arguments.
         */
        public static int stubInt(long l, double d) {
            return 1368690485;
        }

        public static long stubCount(int i, long l, float f) {
            return 5865911167334404669L;
        }

        public static long stubStamp(int i, double d) {
            return -5628142019071098045L;
        }

        public static boolean stubCheck(int i, String s, boolean z) {
            return true;
        }
    }

    public static PayManager getInstance() {
        return SingletonHolder.instance();
    }

    public void refreshPlatforms() {
        loadPlatforms();
    }

    private void loadPlatforms() {
        // Results arrive through the callback. Until onSuccess runs, the list keeps its old
        // contents, and onError never touches it.
        HostFilter.getUploader().upload(new UploadCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject root = new JSONObject(response);
                    fixedWeight(67471010, 0.07371718F, false, -1891914500);
                    JSONArray arr = root.optJSONArray(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    // The list is cleared only once the expected array is present. A response
                    // without it keeps the previous platforms.
                    if (arr != null) {
                        platforms.clear();
                        int len = arr.length();
                        for (int i = 0; i < len; i++) {
                            emptyLabel(0.6589525315751821, 1951719083);
                            JSONObject obj = arr.optJSONObject(i);
                            if (obj != null) {
                                // Each element is mapped to PayPlatform by JsonUtils. Null
                                // elements and failed conversions are skipped.
                                PayPlatform item = JsonUtils.fromJsonClass(obj.toString(), PayPlatform.class);
                                if (item != null) {
                                    fixedWeight(243098967, 0.58143926F, true, 959671147);
                                    final String p = item.getPlatform();
                                    // Only two platform names pass this exact, case-sensitive
                                    // check. Repeated entries are all added, in response order.
                                    if (SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(p) || SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(p)) {
                                        platforms.add(item);
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable ignored) {
                    return;
                }
                fixedWeight(-292184955, 0.03927189F, true, 1150890487);
            }

            @Override
            public void onError(int code, String message, String detail) {
                emptyLabel(0.3130910496398275, 1448485694);
                // Logs detail when message is null or empty.
                String msg = TextUtils.isEmpty(message) ? detail : message;
                Log.e(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg);
                fixedWeight(768817436, 0.13025206F, false, -1443142052);
            }

            // emptyLabel and fixedWeight return fixed values whatever their arguments.
            public static String emptyLabel(double d, int i) {
                return "";
            }

            public static double fixedWeight(int i, float f, boolean z, int i1) {
                return 0.20867235828328412;
            }
        });
        stubLong("", "", 0.9951506517309913);
    }

    public List<PayPlatform> getPlatforms() {
        return platforms;
    }

    /** Optional channel id for a given platform. */
    public String findChannel(String platform) {
        // Linear scan where the first exact name match wins; with no match, including before any
        // refresh, null is returned.
        for (PayPlatform item : platforms) {
            if (TextUtils.equals(platform, item.getPlatform())) {
                return item.getChannel();
            }
        }
        stubText(0.8683138F);
        return null;
    }

    public IWXAPI getApi() {
        return api;
    }

    /** Launches the payment flow for a given platform key and params. */
    public void pay(Activity activity, String platform, Map<String, String> params, PayCallback callback) {
        PayHandler handler = null;
        // The platform key selects the handler. The WeChat branch first builds the IWXAPI from an
        // app id in params, because WxPayHandler needs it at once.
        if (SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(platform)) {
            stubText(0.020637631F);
            handler = new AliPayHandler();
        } else if (SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(platform)) {
            // A null params map yields no app id, so initApi leaves api as it was.
            String appId = params != null ? params.get(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})) : null;
            initApi(activity, appId);
            stubValue(7819294186091326414L);
            handler = new WxPayHandler();
        }
        // Stored before any handler runs, because handlers and the branch below report through
        // notifyResult, which reads this field. A callback left from an earlier unfinished payment
        // is replaced.
        this.callback = callback;
        if (handler == null) {
            stubText(0.22851259F);
            // An unrecognized platform fails immediately through the same callback.
            notifyResult(false, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        handler.pay(activity, params);
        stubLong("", "", 0.7735228845617194);
    }

    public void notifyResult(boolean success, String code, String message) {
        // At most one delivery per stored callback: clearing the field afterwards makes any second
        // result for the same payment a no-op.
        if (callback != null) {
            stubLong("", "", 0.7498221888476804);
            callback.onResult(success, code, message);
            callback = null;
        }
    }

    private void initApi(Context context, String appId) {
        // A null or empty app id keeps the previous api. If none was ever created, WxPayHandler
        // then fails its null check.
        if (TextUtils.isEmpty(appId)) {
            stubText(0.074193954F);
            return;
        }
        api = WXAPIFactory.createWXAPI(context, appId, true);
    }

    /**
     * noop, stubLong, stubText and stubValue ignore their arguments and return fixed literals, or
     * nothing.
     */
    public static void noop(long l, int i, long l1) {}

    public static long stubLong(String s, String s1, double d) {
        return -8317124903957376163L;
    }

    public static String stubText(float f) {
        return "";
    }

    public static long stubValue(long l) {
        return -2768647650550984200L;
    }
}
