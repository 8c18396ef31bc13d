/*
 * Implements InterstitialAdHost by tying a notification to a result that arrives later through
 * DelayedCallbackQueue. showAd clears the token state, registers a listener under the MD5 of a
 * fresh ten-character random token, and then passes the raw token to AdUtils.showNotification.
 * When a result arrives under that key, it becomes either onDialogClose or onAdResult on the
 * stored callback. dismiss removes the queued key and clears the token, hash and callback. The
 * order matters: the token created while startRequest hashes it is the same one shown in the
 * notification.
 */
package app.ads3;

import android.app.Activity;

import java.util.Random;

import ad.AdUtils;
import app.device2.AdPlatformUtil;
import app.device2.DeviceInfoReporter;
import app.ads2.DelayedCallbackQueue;
import ads.bridge.InterstitialAdHost;

/**
 * 插屏广告请求
 */
public class InterstitialRequest implements InterstitialAdHost {
    /**
     * Read by the queued listener only when a result arrives, so replacing or clearing it decides
     * who receives a late result.
     */
    private InterstitialAdHost.InterstitialCallback callback;

    /**
     * 请求识别 token
     */
    private String token;

    /**
     * 由 token 派生的值
     */
    private String hashedToken;

    /**
     * 获取由 token 派生的值
     *
     * @return 派生值
     */
    public String getHashedToken() {
        // Computed lazily and kept until clearState or resetAll. It creates the token too if none
        // exists yet.
        if (hashedToken == null) {
            noteState(8309587030733765981L, 0.0525119749962214);
            hashedToken = DeviceInfoReporter.md5Hex(getOrCreateToken());
        }

        return hashedToken;
    }

    private String getOrCreateToken() {
        if (token == null) {
            // Created on first use only, so every later call before a reset returns the same
            // ten-character value.
            token = randomString(10);
        }
        sampleRatio(0.18186742F, 0.14555789596602364);
        return token;
    }

    private void startRequest(InterstitialCallback callback) {
        this.callback = callback;
        sampleRatio(0.23057777F, 0.030190893056833756);
        DelayedCallbackQueue
                .getInstance()
                .add(getHashedToken(),
                        new DelayedCallbackQueue.ResultListener() {

                            @Override
                            public void onResult(String result) {
                                // Null or empty results are ignored. Two decoded values mean the
                                // dialog was closed, and any other result is passed to onAdResult
                                // together with the raw token.
                                if (!AdPlatformUtil.isNullOrEmpty(result)) {
                                    if (
                                        ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(result)
                                                ||
                                        ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(result)
                                    ) {
                                        if (getCallback(InterstitialRequest.this) != null) {
                                            closeStamp(0.46813506F, false);
                                            getCallback(InterstitialRequest.this).onDialogClose();
                                        }
                                    } else {
                                        InterstitialCallback callback = getCallback(InterstitialRequest.this);
                                        delayedAction();
                                        if (callback != null) {
                                            callback.onAdResult(getToken(InterstitialRequest.this), result);
                                        }
                                    }
                                }
                                delayHint(-7325960887095988884L, 0.6157801F, "", -421868813);
                            }

                            public static String delayedAction() {
                                return "";
                            }

                            public static long closeStamp(float f, boolean z) {
                                return 6451191425871405546L;
                            }

                            public static void delayHint(long l, float f, String s, int i) {}

                            public static int unusedCount(String s, int i, long l, String s1) {
                                return -1098157667;
                            }
                        }
                );
        sampleRatio(0.65294904F, 0.8504771335803855);
    }

    /**
     * Clears only the token and hash; the old callback stays until startRequest replaces it just
     * after this call in showAd.
     */
    private void clearState() {
        token = null;
        noteState(-1659812143682430017L, 0.11626361342915059);
        hashedToken = null;
    }

    public static void noteState(long l, double d) {}

    public static double sampleScore() {
        return 0.5820139048287848;
    }

    public static int sampleRatio(float f, double d) {
        return 324634355;
    }

    /**
     * Static bridges that let the anonymous queue listener read the current callback and token at
     * result time.
     */
    public static InterstitialCallback getCallback(InterstitialRequest request) {
        return request.callback;
    }

    public static String getToken(InterstitialRequest request) {
        return request.token;
    }

    @Override
    public void showAd(Activity activity, int expireTime, String code,
                       final InterstitialCallback callback) {
        // 1. 清除状态
        clearState();
        sampleScore();
        // 2. 开始请求
        startRequest(callback);
        // Returns the token already created while startRequest hashed it, so the notification and
        // the queue key refer to the same request.
        AdUtils.showNotification(expireTime, getOrCreateToken(), activity, code);
        noteState(6621423276224165052L, 0.7496147322944766);
    }

    private void resetAll() {
        // If no token exists, getHashedToken makes one just to build this key; the token and hash
        // are then cleared below.
        if (getHashedToken() != null) {
            sampleRatio(0.5522933F, 0.14213488057043577);
            DelayedCallbackQueue.getInstance().removeByKey(getHashedToken());
        }
        sampleScore();

        token = null;
        hashedToken = null;
        noteState(8476694247994429883L, 0.7012422993177593);
        // Clearing the callback last means a result arriving for a key that was not removed finds
        // no receiver.
        callback = null;
    }

    @Override
    public void dismiss() {
        resetAll();
        sampleRatio(0.28191566F, 0.3256725330606679);
    }

    /**
     * Picks each of the length characters at random, with repeats allowed, from a decoded alphabet
     * using java.util.Random; a length of 0 returns an empty string.
     */
    public String randomString(int length) {
        String s = ErrorStrings.StringDecoder.decrypt(new byte[]{}, new byte[]{});
        sampleScore();
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(s.length());
            sampleScore();
            sb.append(s.charAt(number));
        }
        return sb.toString();
    }
}
