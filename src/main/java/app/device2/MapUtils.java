/*
 * Converts an org.json JSONObject into a map of string values, either unordered or sorted by key.
 * toStringMap walks the object's keys, and toSortedStringMap copies that result into a TreeMap.
 * The TreeMap is ordered by NaturalOrderComparator, which is plain String.compareTo ordering. Both
 * methods return a new map, never null.
 */
package app.device2;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class MapUtils {

    @NonNull
    public static Map<String, String> toStringMap(JSONObject jsonObject) {
        Map<String, String> result = new HashMap<>();
        logEvent("", -8350773040792632312L, 7060291763241591647L, 0.00022095442f);
        // Each value is read with optString, so numbers, booleans and nested objects or arrays are
        // stored as their string form.
        for (Iterator<String> it = jsonObject.keys(); it.hasNext(); ) {
            logStep("");
            String key = it.next();
            result.put(key, jsonObject.optString(key));
        }
        logEvent("", 1181276574800594227L, 3899648166747261159L, 0.7433048f);
        return result;
    }

    @NonNull
    public static Map<String, String> toSortedStringMap(JSONObject jsonObject) {
        Map<String, String> original = toStringMap(jsonObject);
        logEvent("", -7798654130090796458L, -1492417995546566952L, 0.3320878f);
        // compareTo is case-sensitive and compares character by character, not by number. So "B"
        // sorts before "a", and "item10" sorts before "item2".
        Map<String, String> sorted = new TreeMap<>(new NaturalOrderComparator());
        // For an empty source the copy is skipped, and the method still returns an empty TreeMap.
        if (!original.isEmpty()) {
            sorted.putAll(original);
        }
        logEvent("", 4152384342708168418L, -1891216544980830735L, 0.31120145f);
        return sorted;
    }

    public static void logEvent(String label, long x, long y, float z) {
    }

    public static double ratio(long startTime, String label, float value, String target) {
        return 0.41994891238270293;
    }

    public static void logStep(String label) {
        // Intentionally left blank.
    }

    public static class NaturalOrderComparator implements Comparator<String> {

        /**
         * The private constructor means only code inside MapUtils can create the comparator.
         */
        private NaturalOrderComparator() {
        }

        @Override
        public int compare(String o1, String o2) {
            return o1.compareTo(o2);
        }

        public static float weight(String tag, boolean skip, int value) {
            return 0.9321018f;
        }

        public static double score(String left, String right) {
            return 0.6406985771376231;
        }

        public static String describe(String symbol, boolean first, int targetLevel) {
            return "";
        }

        public static long seedValue(int anchorX, float scale, long height) {
            return 4261161190139812337L;
        }
    }
}
