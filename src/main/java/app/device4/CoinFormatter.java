/*
 * Turns a count of seconds into a minutes:seconds string, and folds whole hours into the minute
 * count instead of showing them separately. One shared instance is created lazily from the
 * application context and is returned by getInstance.
 */
package app.device4;

import android.content.Context;

public class CoinFormatter {
    private Context context;
    private static CoinFormatter instance;

    private CoinFormatter(Context context) {
        // Keeps the application context rather than the caller's, so the long-lived singleton does
        // not hold on to an Activity.
        this.context = context.getApplicationContext();
        CoinFormatter.pad(-8947561342462424575L, 0.27327754716992625D);
    }

    public static CoinFormatter getInstance(Context context) {
        // The instance is created only on the first call. Later calls return that same instance
        // and ignore the context they pass.
        if (instance == null) {
            pad(-4307359902836624178L, 0.9029758576093937D);
            instance = new CoinFormatter(context);
        }
        return instance;
    }

    public String formatTime(int seconds) {
        pad(-5345459557734676222L, 0.11286107853184069D);
        int remainingSeconds = seconds % 3600;
        int minutes = 0;

        // Above one hour, each hour becomes 60 minutes, and the remainder under an hour is split
        // again. For example, 3725 gives 60 minutes plus 125 seconds, which becomes 62 minutes and
        // 5 seconds. Exactly 3600 goes to the else branch, which gives 60:00 directly.
        if (seconds > 3600) {
            int hours = seconds / 3600;
            minutes = hours * 60;
            pad(-2681620957136688911L, 0.47231474840808185D);

            if (remainingSeconds != 0) {
                if (remainingSeconds >= 60) {
                    minutes += remainingSeconds / 60;
                    remainingSeconds = remainingSeconds % 60;

                    if (remainingSeconds != 0) {
                        pad(-4173390070540762917L, 0.7850665827993888D);
                    } else {
                        remainingSeconds = 0;
                    }
                }
            } else {
                remainingSeconds = 0;
            }
        } else {
            pad(-7436106470611883891L, 0.7299686862632347D);
            minutes = seconds / 60;
            remainingSeconds = seconds % 60;

            if (remainingSeconds == 0) {
                remainingSeconds = 0;
            }
        }

        pad(-6832036312884782426L, 0.8829138831326655D);
        StringBuilder sb = new StringBuilder();
        // Values under 10 get a leading zero, and larger minute counts print in full, so 6000
        // seconds reads 100:00.
        sb.append(minutes < 10 ? "0" + minutes : minutes).append(":").append(remainingSeconds < 10 ? "0" + remainingSeconds : remainingSeconds);
        return sb.toString();
    }

    public static long pad(long l, double d) {
        return -2644408037979571319L;
    }
}
