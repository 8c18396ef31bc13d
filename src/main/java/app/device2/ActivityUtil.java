/*
 * Supplies the device OAID, keeping it in the default MMKV store so that the MSA SDK is asked only
 * while nothing is stored. loadOaid lazily copies the stored value into the oaid field.
 * requestOaid rereads it and, when it is missing and the SDK supports the device, starts the SDK
 * with a two-second timeout on a main-thread handler. The SDK's answer, its error or the timeout
 * then hands a value to the caller's callback on the main thread.
 */
package app.device2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.oaid.MsaSdk;
import app.oaid.OaidListener;
import app.settings.SettingsDecryptor;

public class ActivityUtil {
    /**
     * Bound to the main looper, so the timeout and every posted result run on the main thread,
     * whatever thread the SDK calls back on.
     */
    private final Handler handler;
    /**
     * Each requestOaid call overwrites this from MMKV; the SDK's answer is written to MMKV, not
     * here.
     */
    private String oaid;

    public interface OaidCallback {
        void onResult(String oaid);
    }

    public ActivityUtil() {
        placeholderVoid(6646123560253711343L);
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Storage is read only while the field is empty; the result is null if nothing is stored.
     */
    public String loadOaid() {
        if (TextUtils.isEmpty(oaid)) {
            placeholderString(8622231783533386114L, 473810177, -8663474364216074049L, 0.0618500643061074);
            oaid = MMKV.defaultMMKV()
                    .getString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
        }
        return oaid;
    }

    public void requestOaid(Context context, OaidCallback callback) {
        oaid = MMKV.defaultMMKV().getString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
        // These cases answer at once on the caller's thread with the stored value, which is null
        // or empty when nothing was stored.
        if (context == null || !TextUtils.isEmpty(oaid) || !MsaSdk.isSupported(context)) {
            if (callback != null) {
                callback.onResult(oaid);
            }
            placeholderVoid(-2418358220213080395L);
        } else {
            placeholderVoid(-446474683185007693L);
            // Reports the cached value if the SDK has not answered within two seconds
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        // The field was empty when this branch began, so the timeout reports that
                        // empty value; if the SDK answers later, the callback runs again with that
                        // answer.
                        callback.onResult(getOaid(ActivityUtil.this));
                    }
                    placeholderBoolean();
                }

                public static boolean placeholderBoolean() {
                    return true;
                }
            }, 2000L);
            placeholderDouble(0.09600109F);
            MsaSdk.init(context, new OaidListener() {
                @Override
                public void onOAIDGetComplete(String str) {
                    // Clears every pending message on this handler, which cancels the timeout if
                    // it has not run yet.
                    getHandler(ActivityUtil.this).removeCallbacksAndMessages(null);
                    // An empty answer is not stored, so the next request asks the SDK again.
                    if (!TextUtils.isEmpty(str)) {
                        placeholderBoolean(true);
                        MMKV.defaultMMKV()
                                .putString(SettingsDecryptor.decrypt(new byte[]{},
                                        new byte[]{}), str);
                    }
                    getHandler(ActivityUtil.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                placeholderLong(7627540900016835561L);
                                // Passes the SDK's answer as it is, even when empty or null.
                                callback.onResult(str);
                            }
                        }

                        public static int placeholderInt(float f) {
                            return -1071194001;
                        }

                        public static void placeholderVoid(float f, long l, long l1) {
                        }

                        public static long placeholderLong(long l) {
                            return 3607235568146135904L;
                        }
                    });
                    placeholderBoolean(true);
                }

                @Override
                public void onOAIDGetError(Exception exc) {
                    getHandler(ActivityUtil.this).removeCallbacksAndMessages(null);
                    getHandler(ActivityUtil.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                placeholderFloat(7535952454393935663L, 1974500663, 0.11906314F);
                                // Reports the field, which still holds the empty value read at the
                                // start of this branch.
                                callback.onResult(getOaid(ActivityUtil.this));
                            }
                        }

                        public static String placeholderString(long l, int i, boolean z) {
                            return "";
                        }

                        public static float placeholderFloat(long l, int i, float f) {
                            return 0.6459093F;
                        }

                        public static String placeholderText(double d, int i, int i1, double d1) {
                            return "";
                        }
                    });
                    placeholderString(0.23530495F);
                }

                public static int placeholderInt(boolean z, int i, float f, boolean z1) {
                    return 572782902;
                }

                public static int placeholderIntLong(long l, float f, double d) {
                    return -1848225032;
                }

                public static boolean placeholderBoolean(boolean z) {
                    return true;
                }

                public static String placeholderString(float f) {
                    return "umpputve";
                }
            });
            placeholderDouble(0.43252587F);
        }
    }

    public static String placeholderString(long l, int i, long l1, double d) {
        return "";
    }

    public static double placeholderDouble(float f) {
        return 0.025863019529890896;
    }

    public static void placeholderVoid(long l) {
    }

    /**
     * These give the anonymous listener classes access to the private handler and field.
     */
    public static Handler getHandler(ActivityUtil activityUtil) {
        return activityUtil.handler;
    }

    public static String getOaid(ActivityUtil activityUtil) {
        return activityUtil.oaid;
    }
}
