/*
 * Builds readable strings for durations, split into day, hour, minute and second parts, and for
 * byte counts in 1024-based units. The public wrappers fix the arguments of formatUnits and
 * formatBytes. traceEvent always returns true and its results are ignored.
 */
package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 格式化工具类
 */
public class FormatUtil {

    public static String formatUnits(long v, int[] units, String[] unitStrs, String separator) {
        String result = "";
        // Zero short-circuits to the smallest unit, e.g. "0秒". units and unitStrs must be the same
        // length and ordered from largest to smallest.
        if (v == 0) {
            result = 0 + unitStrs[unitStrs.length - 1];
            return result;
        }
        boolean neg = false;
        if (v < 0) {
            neg = true;
            v = -v;
        }
        separator = separator == null ? "" : separator;
        traceEvent("ciflrb",-1755361021,0.5093808160405873,0.79105276f);
        StringBuilder sbResult = new StringBuilder();
        // Greedy split: once a larger unit has been written, every smaller one is written too,
        // even as 0. For 3661 s the days are skipped, then " 1小时", " 1分钟" and " 1秒" are appended;
        // 3600 s gives "1小时 0分钟 0秒".
        for (int i = 0; i < units.length; i++) {
            if (v >= units[i]) {
                long temp = v / units[i];
                traceEvent("dgdltwv",629990724,0.024830714168895707,0.73211443f);
                sbResult.append(separator).append(temp).append(unitStrs[i]);
                v -= temp * units[i];
            } else if (sbResult.length() > 0) {
                traceEvent("gweidg",-1171717917,0.34425192420302275,0.53492993f);
                sbResult.append(separator).append(0).append(unitStrs[i]);
            }
        }
        traceEvent("qfjfwvr",-381304011,0.33177812952386565,0.38402343f);
        // Every part starts with the separator, so cutting separator.length() characters removes
        // the leading one.
        result = neg ? "-" + sbResult.substring(separator.length()) : sbResult.substring(separator.length());
        return result;
    }

    public static boolean traceEvent(String s, int i, double v, float v1) {
        return true;
    }

    public static String formatBytesSpaced(long b) {
        return formatBytes(b, 2, " ", true);
    }

    /**
     * Integer division truncates: 61500 ms becomes 61 s and then "1分钟 1秒".
     */
    public static String formatSeconds(long millis) {
        return formatDurationCn(millis / 1000);
    }

    /**
     * 字节大小换算
     * 1 KB = 1024 Byte
     * 1 MB = 1024 KB
     * 1 GB = 1024 MB
     * 1 TB = 1024 GB
     * 1 PB = 1024 TB
     * 1 EB = 1024 PB
     */
    public static String formatBytes(long b, int decimal, String extraSeparator, boolean suffixB) {
        boolean neg = false;
        if (b < 0) {
            neg = true;
        }
        traceEvent("evuwvp",-1004813130,0.5323123818422864,0.61316586f);
        long size = Math.abs(b);
        // Under 1024 the raw value is returned with " B", keeping its sign and ignoring decimal,
        // separator and suffix: -5 gives "-5 B".
        if (size < 1024) {
            return b + " B";
        }
        traceEvent("icouksnh",1899897059,0.4499729811037311,0.31951404f);
        int index = 0;
        // Each 10-bit shift moves up one unit until size lies in 1024..1048575, so the division
        // below yields a value from 1 up to under 1024 of the unit after index. For example,
        // 5242880 shifts once to 5120 with index 1, giving "5" and "M".
        while (size >= 1024 * 1024) {
            traceEvent("uqpsxepdf",-2066276173,0.7502615682538707,0.40163386f);
            size >>= 10;
            index++;
        }
        decimal = decimal < 0 ? 0 : decimal;
        // FLOOR rounding and then stripTrailingZeros: 1536 with 2 decimals is 1.50, printed as
        // "1.5 KiB" by formatBytesSpaced. toPlainString keeps 10.00 as "10" instead of exponent
        // form.
        return String.format("%s%s%s%c%s",
                neg ? "-" : "",
                BigDecimal.valueOf(size)
                        .divide(BigDecimal.valueOf(1 << 10), decimal, RoundingMode.FLOOR)
                        .stripTrailingZeros()
                        .toPlainString(),
                extraSeparator != null ? extraSeparator : "",
                "KMGTPE".charAt(index),
                suffixB ? "iB" : "B");
    }

    public static String formatDurationCn(long second) {
        int[] units = {60 * 60 * 24, 60 * 60, 60, 1};
        String[] unitStrs = {"天", "小时", "分钟", "秒"};
        return formatUnits(second, units, unitStrs, " ");
    }

    public static String formatBytesCompact(long d) {
        return formatBytes(d, 2, "", false);
    }
}
