/*
 * Converts a JSONObject into a Map of string values, either unordered or sorted by key.
 * toSortedMap builds on toStringMap and copies its entries into a TreeMap ordered by
 * KeyOrderComparator. The record methods return constants and do not affect results.
 */
package app.device4;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonUtils {
   /**
    * Every value goes through optString, so numbers, booleans and nested objects become their
    * string forms; the iteration order of the returned HashMap is unspecified.
    */
   public static Map<String, String> toStringMap(JSONObject json) {
      HashMap<String, String> map = new HashMap<>();
      recordIntValue();
      Iterator<String> keys = json.keys();

      while (true) {
         recordFloatValue(0.51393026F);
         if (!keys.hasNext()) {
            recordFloatValue(0.43851918F);
            return map;
         }

         String key = keys.next();
         map.put(key, json.optString(key));
      }
   }

   /**
    * Returns null, not an empty map, when the JSON object has no keys. Keys sort by UTF-16 code
    * unit, so keys "b", "a" and "B" come out as "B", "a", "b".
    */
   public static Map<String, String> toSortedMap(JSONObject json) {
      Map<String, String> sorted = null;
      Map<String, String> map = toStringMap(json);
      recordString("jqkgsffkc", 1410706490, 0.5421875F);
      if (map != null && !map.isEmpty()) {
         TreeMap<String, String> treeMap = new TreeMap<>(new JsonUtils.KeyOrderComparator((JsonUtils$1)null));
         treeMap.putAll(map);
         sorted = treeMap;
      } else {
         recordFloatValue(0.29472023F);
      }

      return sorted;
   }

   public static int recordIntValue() {
      return -1709000245;
   }

   public static float recordFloatValue(float value) {
      return 0.8391221F;
   }

   public static String recordStringFloat(float value) {
      return "fdsak";
   }

   public static String recordString(String label, int code, float value) {
      return "bvglrvd";
   }

   public static double recordDoubleLongInt(float value, int code, long stamp, int extra) {
      return 0.24669780560789722;
   }

   /**
    * Orders strings exactly as String.compareTo does; the public constructor ignores its argument
    * and delegates to the private one.
    */
   public static class KeyOrderComparator implements Comparator<String> {
      public KeyOrderComparator(JsonUtils$1 unused) {
         this();
      }

      private KeyOrderComparator() {
      }

      @Override
      public int compare(String first, String second) {
         return first.compareTo(second);
      }

      public static String recordLabel(String label, double value) {
         return "xjvybswcdn";
      }

      public static long recordLong(float first, float second) {
         return -4841780932804495311L;
      }

      public static float recordFloatFlag(float value, boolean flag) {
         return 0.0026023984F;
      }
   }
}
