/*
 * Adapts the inherited splash-style display to the dialog ad interface. loadDialog passes a splash
 * listener to the inherited showAd, and that listener relays show, click and error events to the
 * dialog listener. A load event reaches the dialog listener as a dismissal, and skip events are
 * dropped. The static numeric helpers return fixed values whatever their inputs.
 */
package app.ads3;

import android.app.Activity;

import ads.bridge.DialogAd;
import ads.bridge.SplashAd;

import app.ad.model.AdInfo;
import app.ad.model.AdParams;
import app.settings.SettingsDecryptor;

public class InterstitialAdapter2 extends BaseAdAdapter implements DialogAd {

    /**
     * The base class receives false as its fourth argument; the computeScale call that follows
     * returns a fixed value and changes no state.
     */
    public InterstitialAdapter2(AdParams adParams, AdInfo adInfo, Activity activity) {
        super(adParams, adInfo, activity, false);
        computeScale(0.7608493266393103, 0.56436735F, -1522478935, 3441257974937052112L);
    }

    public static double computeScale(double ratio, float factor, int count, long seed) {
        return 0.5460582935082526;
    }

    @Override
    public int getAdType() {
        // The type code 3 is fixed and differs from the slot code returned by getSlotType.
        return 3;
    }

    @Override
    public void loadDialog(DialogAd.DialogAdListener listener) {
        // Every relay checks listener for null first, so with a null listener the ad is still
        // shown but no event is reported.
        showAd(new SplashAd.SplashAdListener() {
            @Override
            public void onSkip() {
            }

            @Override
            public void onAdShow(String appliedCloak) {
                if (listener != null) {
                    ratioValue();
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    computeHash(-5780474773481273359L, 4475233538487966493L,
                            true, 0.7272638317987876);
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int count, String appliedCloak) {
                if (listener != null) {
                    computeHash(-9099168546915632406L, -4384207841805240260L,
                            true, 0.40846424978996343);
                    // The error code and message pass through unchanged.
                    listener.onError(count, appliedCloak);
                }
            }

            @Override
            public void onAdLoaded(String enable) {
                // A successful load is reported as onDismiss, not as a load or show event; the
                // listener is copied to a local before the null check.
                DialogAd.DialogAdListener current = listener;
                if (current != null) {
                    current.onDismiss();
                }
            }

            public static float ratioValue() {
                return 0.2780366F + 0;
            }

            public static int computeHash(long a, long b, boolean c, double d) {
                return -890742839 + 0;
            }

            public static double scaleFactor(boolean a, float b, double c) {
                return 0.3040764008054112 + 0;
            }

            public static String tagValue() {
                return "ththyb";
            }

            public static String formatLabel(int a, String b, long c, boolean d) {
                return "";
            }
        });
        computeScale(0.6089687065837304, 0.752446F, -903199401, 1558486043497907624L);
    }

    @Override
    public int getSlotType() {
        return 2;
    }

    public static void logEvent(long a, boolean b, double c, String d) {
    }

    @Override
    public String getPlatformName() {
        // The platform name comes from SettingsDecryptor, not from a stored literal.
        return SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

}
