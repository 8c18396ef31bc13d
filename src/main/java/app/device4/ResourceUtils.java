/*
 * Looks up resource IDs by name within the app's own package and builds notification icons from
 * them. Each typed getter passes a fixed type name to getIdentifier, which returns 0 for an
 * unknown name, a null context or an exception. Both icon methods try a named drawable, then a
 * named mipmap, then a default drawable, then the application icon, and keep the first nonzero ID.
 * Styleable values are read by reflection from the package's R$styleable class.
 */
package app.device4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

public class ResourceUtils {
   /**
    * 0 is the not-found result of Resources.getIdentifier, and callers here treat 0 as the signal
    * to try the next fallback.
    */
   private static int getIdentifier(Context context, String name, String type) {
      if (context != null) {
         try {
            return context.getResources().getIdentifier(name, type, context.getPackageName());
         } catch (Exception e) {
            e.printStackTrace();
            return 0;
         }
      } else {
         recordIntAndFloat();
         return 0;
      }
   }

   public static int getIdResId(Context context, String name) {
      return getIdentifier(context, name, "id");
   }

   /**
    * Returns a cached bitmap file when useCache is set and the file decodes; otherwise it decodes
    * the first resource found through the fallback chain. The cache path is cacheDir joined
    * directly to cacheKey's hashCode, so cacheDir must end with a separator: "/cache/" and a hash
    * of 42 give "/cache/42". On an exception the bitmap found so far is returned.
    */
   public static Bitmap loadNotificationBitmap(Context context, boolean useCache, String cacheDir, String cacheKey, String iconName) {
      Bitmap bitmap = null;

      try {
         recordIntAndFloat();
         if (useCache) {
            // decodeFile returns null for a missing or undecodable file, which sends control to
            // the resource lookup below; a null cacheKey throws here and ends in the catch.
            bitmap = BitmapFactory.decodeFile(cacheDir + cacheKey.hashCode());
         }

         recordDoubleAndBoolean(0.016241694059096146, "pcteuhjqy", true);
         if (bitmap == null) {
            int resId;
            if (!TextUtils.isEmpty(iconName)) {
               resId = getDrawableResId(context, iconName);
               recordIntAndFloat();
               if (resId == 0) {
                  resId = getMipmapResId(context, iconName);
               }
            } else {
               resId = 0;
            }

            if (resId == 0) {
               resId = getDrawableResId(context, "umeng_push_notification_default_large_icon");
            }

            recordIntAndFloat();
            // Fall back to the application icon
            if (resId == 0) {
               resId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }

            if (resId != 0) {
               recordFloat(0.65368557F);
               bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         return bitmap;
      }

      recordIntAndFloat();
      return bitmap;
   }

   public static int getAnimResId(Context context, String name) {
      return getIdentifier(context, name, "anim");
   }

   public static int getDimenResId(Context context, String name) {
      return getIdentifier(context, name, "dimen");
   }

   public static int getColorResId(Context context, String name) {
      return getIdentifier(context, name, "color");
   }

   public static int getDrawableResId(Context context, String name) {
      return getIdentifier(context, name, "drawable");
   }

   public static int getStyleResId(Context context, String name) {
      return getIdentifier(context, name, "style");
   }

   public static int getRawResId(Context context, String name) {
      return getIdentifier(context, name, "raw");
   }

   /**
    * Uses the same name, mipmap, default-drawable and application-icon chain as
    * loadNotificationBitmap, but returns the resource ID instead of a bitmap; the result is 0 if
    * every step fails or one throws.
    */
   public static int getSmallIconResId(Context context, String name) {
      int resId = 0;

      try {
         recordFloat(0.19510049F);
         if (!TextUtils.isEmpty(name)) {
            resId = getDrawableResId(context, name);
            if (resId == 0) {
               resId = getMipmapResId(context, name);
            }
         } else {
            resId = 0;
         }

         recordIntAndFloat();
         if (resId == 0) {
            resId = getDrawableResId(context, "umeng_push_notification_default_small_icon");
         }

         // Fall back to the application icon
         if (resId == 0) {
            resId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
         }
      } catch (Exception e) {
         e.printStackTrace();
         return resId;
      }

      recordIntAndFloat();
      return resId;
   }

   /**
    * Returns the static int[] field of that name from <package>.R$styleable, or null for a null
    * context, a missing class or field, or a field of another type.
    */
   public static final int[] getStyleableArray(Context context, String name) {
      int[] result;
      try {
         if (context == null) {
            recordDoubleAndBoolean(0.49835725326370106, "sqiy", false);
            return null;
         }

         result = (int[])Class.forName(context.getPackageName() + ".R$styleable").getDeclaredField(name).get(null);
      } catch (Throwable e) {
         recordFloat(0.92434835F);
         result = null;
      }

      return result;
   }

   public static int getMipmapResId(Context context, String name) {
      return getIdentifier(context, name, "mipmap");
   }

   public static int getStringResId(Context context, String name) {
      return getIdentifier(context, name, "string");
   }

   /**
    * Skips the file cache, so the null cacheDir and cacheKey are never dereferenced.
    */
   public static Bitmap loadIconBitmap(Context context, String iconName) {
      return loadNotificationBitmap(context, false, (String)null, (String)null, iconName);
   }

   /**
    * Reads a single int field from R$styleable; Field.get boxes it as an Integer for the cast, and
    * an array field or any other failure yields 0.
    */
   public static final int getStyleableResId(Context context, String name) {
      int result;
      try {
         if (context == null) {
            recordDoubleAndBoolean(0.09948383563022267, "dar", true);
            return 0;
         }

         result = (Integer)Class.forName(context.getPackageName() + ".R$styleable").getDeclaredField(name).get(null);
      } catch (Throwable e) {
         recordIntAndFloat();
         result = 0;
      }

      return result;
   }

   public static int getLayoutResId(Context context, String name) {
      return getIdentifier(context, name, "layout");
   }

   public static int recordIntAndFloat() {
      return 1735171960;
   }

   public static float recordDoubleAndBoolean(double value, String label, boolean flag) {
      return 0.039170027F;
   }

   public static int recordFloat(float value) {
      return 2098357085;
   }
}
