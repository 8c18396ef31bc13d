/*
 * Holds four methods that return fixed constants; JsonUtils passes a null of this type to select
 * KeyOrderComparator's public constructor.
 */
package app.device4;

public class JsonUtils$1 {
   public static double recordDouble() {
      return 0.8181089898353974;
   }

   public static float recordFloatLong(double first, double second) {
      return 0.52035946F;
   }

   public static boolean recordBool(double first, double second) {
      return true;
   }

   public static long recordLong() {
      return 2774728312359300168L;
   }
}
