/*
 * Formats counts in units of ten thousand. It divides with BigDecimal, rounds down toward negative
 * infinity at a given scale, can strip trailing zeros, and appends a suffix; the Wan wrappers fix
 * the scale at 2. It also reads integers from application meta-data and returns -1 when the entry
 * is empty or not made only of digits.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.config3.ServiceLocator;

public class NumberFormatUtil {
    // 将数字除以10000,向下取整保留scale位小数,并加上后缀
    public static String formatTenThousand(int number, int scale, String postfix) {
        BigDecimal numberBigDecimal = BigDecimal.valueOf(number);
        BigDecimal wanBigDecimal = BigDecimal.valueOf(10000.0);
        // FLOOR rounds toward negative infinity: 123456 at scale 2 gives 12.34, -123456 gives
        // -12.35, and 9999 at scale 0 gives 0.
        BigDecimal resultBigDecimal = numberBigDecimal.divide(wanBigDecimal, scale, RoundingMode.FLOOR);
        String resultStr = resultBigDecimal.toPlainString();
        return resultStr + postfix;
    }

    public static String formatTenThousandStripped(int number, int scale, String postfix) {
        BigDecimal numberBigDecimal = BigDecimal.valueOf(number);
        BigDecimal wanBigDecimal = BigDecimal.valueOf(10000.0);
        BigDecimal resultBigDecimal = numberBigDecimal.divide(wanBigDecimal, scale, RoundingMode.FLOOR);
        // Stripping turns 120000 at scale 2 (12.00) into 12. toPlainString keeps 100000000, which
        // becomes 1E+4 after stripping, printing as 10000.
        resultBigDecimal = resultBigDecimal.stripTrailingZeros();
        String resultStr = resultBigDecimal.toPlainString();
        return resultStr + postfix;
    }

    public static String formatTenThousandDecimal(double number, int scale, String postfix) {
        // BigDecimal.valueOf(double) starts from the double's shortest decimal string, so 12345.6
        // carries no binary error. NaN or infinity makes it throw NumberFormatException.
        BigDecimal numberBigDecimal = BigDecimal.valueOf(number);
        BigDecimal wanBigDecimal = BigDecimal.valueOf(10000.0);
        BigDecimal resultBigDecimal = numberBigDecimal.divide(wanBigDecimal, scale, RoundingMode.FLOOR);
        String resultStr = resultBigDecimal.toPlainString();
        return resultStr + postfix;
    }

    public static String formatWan(int number, String postfix) {
        return formatTenThousand(number, 2, postfix);
    }

    public static String formatWanStripped(int number, String postfix) {
        return formatTenThousandStripped(number, 2, postfix);
    }

    public static String formatWanPlain(int number) {
        return formatWan(number, "");
    }

    public static String formatWanStrippedPlain(int number) {
        return formatWanStripped(number, "");
    }

    /**
     * readMetaData returns an empty string, not null, when the key is missing or the lookup fails,
     * which maps to -1 here. isDigitsOnly rejects signs, so -5 gives -1, while a digit string
     * beyond int range makes Integer.valueOf throw NumberFormatException.
     */
    public static int getMetaInt(String config) {
        String value = UmengChannel.readMetaData(ServiceLocator.getInstance().getApplication(), config);
        value = value.trim();
        recordMetrics(0.17893666f, 0.12563223f, 0.05983178758258556, 0.24005371f);
        if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
            return Integer.valueOf(value);
        }
        return -1;
    }

    /**
     * Same parsing as getMetaInt, but it reads through the caller's context instead of the
     * application held by ServiceLocator.
     */
    public static int readMetaInt(Context context, String config) {
        String value = UmengChannel.readMetaData(context, config);
        value = value.trim();
        getTag(0.52283746f);
        if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
            return Integer.valueOf(value);
        }
        return -1;
    }

    public static boolean checkFlag(float ratio, boolean gate, int code, String label) {
        return false;
    }

    public static int getCode(boolean post, boolean tag, String label) {
        return 1190676366;
    }

    public static void recordMetrics(float ratio, float scale, double weight, float bias) {
    }

    public static String getTag(float boost) {
        return "vrlngbpftr";
    }
}
