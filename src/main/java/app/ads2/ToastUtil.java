/*
 * Runs a single ad attempt that ends by opening a configured activity or by giving up. show
 * requests an ad through AdSdk's novel manager; if that request fails and the instance is not yet
 * closed, loadAndShowAd retries once through the alternate creation call. A success on either path
 * goes to openActivity, which cancels the timeout, calls Listener.onOpen and starts the activity.
 * A timeout, or a failure of the retry, goes to release, which closes the instance, calls
 * onDismiss, drops the listener and sends a tracking event. setListener and setActivityClass must
 * be called before show for their effects to apply.
 */
package app.ads2;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONObject;

import app.device2.AdPlacementManager;

import app.ads3.CsjSplashAdapter;
import app.ads3.SplashAdAdapter;

import app.settings.SettingsDecryptor;

import ads.bridge.AdManager2;
import ads.bridge.AdSdk;
import ads.bridge.BannerAd2;
import ads.bridge.ListenerRegistrar;

import callback.AdCallbacks;

import app.ad.model.AdInfo;
import app.ad.model.AdParams;

import ad.SensorsTracker;
import ad.sdk.AdSdkManager;

public class ToastUtil {

    /**
     * The flag passed to onOpen is false when the first request succeeded and true when the retry
     * succeeded.
     */
    public interface Listener {
        void onOpen(boolean isTimeout);

        void onDismiss();

        void onLog(String log);
    }

    /**
     * Created in the constructor, so it posts to the Looper of the thread that built this
     * instance.
     */
    private final Handler handler;
    /**
     * Gets one entry per failed request and is handed to onLog only when the retry also fails.
     */
    private final StringBuilder log;
    /**
     * Set by release; the first-path error handler checks it so that a failure arriving after a
     * timeout does not start a retry.
     */
    private boolean closed;
    private Listener listener;
    private Class<? extends Activity> activityClass;
    private String adUnitId;
    /**
     * Makes show one-shot: any later call returns at once, even after the attempt has ended.
     */
    private boolean started;
    /**
     * Becomes true once the retry starts and is sent in the report from sendShowReport.
     */
    private boolean requested;
    /**
     * A single Runnable instance, so removeCallbacks cancels exactly what show posted.
     */
    private final Runnable timeoutTask;

    public ToastUtil() {
        this.handler = new Handler();
        this.log = new StringBuilder();
        this.timeoutTask = () -> release();
    }
    

    public void setActivityClass(Class<? extends Activity> cls) {
        this.activityClass = cls;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * A timeout of 0 or less schedules nothing; for example, 3000 calls release after 3 s unless a
     * success or a retry failure cancels it first.
     */
    public void show(Activity activity, String adCode, long timeout) {
        if (activity == null || started) {
            return;
        }
        started = true;
        // Stored so that the retry and the show report reuse the same ad code.
        adUnitId = adCode;
        if (timeout > 0) {
            this.handler.postDelayed(this.timeoutTask, timeout);
        }

        requestAd(activity, adCode, false, new AdManager2.AdManagerCallback() {
            @Override
            public void onError(int code, String err) {
                if (!isClosed()) {
                    log.append(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})).append(false).append(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})).append(code).append(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})).append(err).append(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    // A first failure is not reported to the listener; it only adds to the log and
                    // triggers the single retry.
                    loadAndShowAd(activity);
                }
            }

            @Override
            public void onSuccess() {
                openActivityAndNotify(activity, adCode, false);
            }
        });

    }

    private void loadAndShowAd(Activity activity) {
        requested = true;
        requestAd(activity, this.adUnitId, true, new AdManager2.AdManagerCallback() {
            @Override
            public void onError(int code, String err) {
                log.append(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})).append(true).append(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})).append(code).append(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})).append(err).append(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // The timeout is cancelled before release, so release is not triggered a second
                // time by the pending task.
                handler.removeCallbacks(timeoutTask);
                if (listener != null) {
                    listener.onLog(log.toString());
                }
                release();
            }

            @Override
            public void onSuccess() {
                openActivityAndNotify(activity, adUnitId, true);
            }
        });
    }

    private void openActivityAndNotify(Activity activity, String adCode, boolean isTimeout) {
        openActivity(activity, adCode, isTimeout);
    }

    /**
     * Both paths request a 1080x1920 accepted size; isNovel only chooses between
     * createDrawAdWithId and createDrawAd. A null ad reports onError(-1, ...) right away.
     */
    private void requestAd(Activity activity, String adCode, boolean isNovel, final AdManager2.AdManagerCallback callback) {
        AdParams adParams = new AdParams.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build();

        BannerAd2 bannerAd2;
        if (isNovel) {
            bannerAd2 = AdSdk.getNovelManager().createDrawAdWithId(adParams, null, activity);
        } else {
            bannerAd2 = AdSdk.getNovelManager().createDrawAd(adParams, activity);
        }
        if (bannerAd2 == null) {
            if (callback != null) {
                callback.onError(-1, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Results reach the callback only through the AdCallback registered here.
        if (bannerAd2 instanceof ListenerRegistrar) {
            final BannerAd2 current = bannerAd2;
            ((ListenerRegistrar) bannerAd2).register(new AdCallbacks.AdCallback() {
                @Override
                public void onError(int code, String msg) {
                    // Known adapter types get fail called first, so that they record the error
                    // before the caller's callback runs.
                    if (current instanceof CsjSplashAdapter) {
                        ((CsjSplashAdapter) current).fail(code, msg, null);
                    } else if (current instanceof SplashAdAdapter) {
                        ((SplashAdAdapter) current).fail(code, msg, null);
                    }
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
            });
        }
    }

    private void openActivity(Activity activity, String adCode, boolean isTimeout) {
        // The timeout is cancelled first, so a successful open is not followed by release.
        handler.removeCallbacks(this.timeoutTask);
        // After release the listener is null, so a success arriving late opens nothing.
        if (listener == null) {
            return;
        }
        listener.onOpen(isTimeout);
        if (this.activityClass != null) {
            Intent intent = new Intent(activity, activityClass);
            // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION. The extras carry the path flag and the
            // ad code.
            intent.addFlags(65536);
            intent.putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), isTimeout);
            intent.putExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
            activity.startActivity(intent);
        }
    }

    private void release() {
        // closed is set before onDismiss, and the listener is cleared afterwards, so no callback
        // that arrives later can reach it.
        this.closed = true;
        if (this.listener != null) {
            this.listener.onDismiss();
        }
        this.listener = null;
        sendShowReport();
    }

    /**
     * 仅对特定的广告应用 ID 上报广告位信息
     */
    private void sendLoadReport(String adCode, boolean isTimeout) {
        // Returns unless the configured app id equals one of two fixed ids.
        String reportAdAppId = AdSdkManager.getInstance().getAdAppId();
        if (!SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(reportAdAppId) && !SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(reportAdAppId)) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            AdInfo adInfo = AdPlacementManager.getAd(adCode, 1);
            if (adInfo != null) {
                params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
                params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getDesc());
                params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdModule());
                params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdModuleName());
                params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdId());
                params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getChannel());
                // org.json removes a key that is put with a null value, so when isTimeout is false
                // this key is absent.
                params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), isTimeout ? SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) : null);
            }
        } catch (Throwable throwable) {
        } finally {
            SensorsTracker.track(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), params);
        }
    }

    /**
     * 超时后上报广告位信息
     */
    private void sendShowReport() {
        JSONObject params = new JSONObject();
        try {
            // The second argument to getAd is 1, as in sendLoadReport, and the ad code is the one
            // stored by show.
            AdInfo adInfo = AdPlacementManager.getAd(this.adUnitId, 1);
            if (adInfo != null) {
                params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adUnitId);
                params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getDesc());
                params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdModule());
                params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdModuleName());
                params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getAdId());
                params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getChannel());
                params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo.getSource());
                params.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), this.requested);
            }
        } catch (Throwable throwable) {
        } finally {
            // Tracked even when no placement was found or a put failed, with whatever params were
            // filled in so far.
            SensorsTracker.track(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), params);
        }
    }

    /**
     * Read by the first-path error handler to skip the retry once the attempt has ended.
     */
    public boolean isClosed() {
        return closed;
    }
}
