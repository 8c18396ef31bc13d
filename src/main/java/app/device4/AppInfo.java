/*
 * Static helpers that read Android device and app state: clipboard text, app icon and version,
 * screen width, network, task and process status, and manifest metadata. Most methods take a
 * Context and query a system service, the package manager or /proc for their answer. When a
 * service or lookup is missing or throws, they return a fallback such as "", 0, false or null.
 * Version name, identifier and screen width stay in static fields after the first successful
 * lookup, so later calls skip the query. isMainProcess chooses between the two process-name
 * readers below, and getAlphanumericClipboardText filters getClipboardText; the record methods
 * return constants whose results are discarded, so they change no result.
 */
package app.device4;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build.VERSION;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Iterator;
import java.util.List;

import ad.AdUtils;
import app.sdk.core.privacy.PrivacyActivity;

public class AppInfo {
   private static final String TAG = "\u3be9";
   /**
    * Null until getVersionName succeeds; an empty version name still looks unset, so the package
    * manager is asked again on the next call.
    */
   private static String cachedVersionName;
   /**
    * Filled lazily by getCachedIdentifier; null or empty means not yet fetched, so the fetch is
    * repeated.
    */
   private static String cachedIdentifier;
   /**
    * Zero means not yet measured; getScreenWidth re-measures only while it is zero.
    */
   private static int cachedScreenWidth;

   static {
      recordFlag(0.52740365F, 1329762737);
      cachedScreenWidth = 0;
   }

   /**
    * Returns the first clipboard item as text, or "" when there is no clipboard service, no clip,
    * an empty clip or an item with no text (for example one holding only a URI or intent).
    */
   public static String getClipboardText(Context context) {
      String empty = "";
      if (VERSION.SDK_INT >= 11) {
         recordTrace(1100812478, "xeafxdtd", -1765701777, 0.15186447F);
         ClipboardManager clipboard = (ClipboardManager)context.getSystemService("clipboard");
         ClipData clip;
         if (clipboard != null) {
            clip = clipboard.getPrimaryClip();
         } else {
            clip = null;
         }

         ClipData.Item item = null;
         if (clip != null) {
            // A clip with zero items returns early, so getItemAt(0) below never sees an empty
            // clip.
            if (clip.getItemCount() <= 0) {
               return "";
            }

            item = clip.getItemAt(0);
            recordValue(false, "wjrptc", -210998520, 0.43510318F);
         }

         String text = empty;
         if (item != null) {
            text = empty;
            // getText gives a CharSequence that may carry styling; toString keeps only the
            // characters.
            if (item.getText() != null) {
               text = item.getText().toString();
            }
         }

         return text;
      } else {
         // Below API 11 there is no ClipData, so the older text accessor on the manager is used
         // instead.
         recordValue(true, "ljn", 618263834, 0.3665558F);
         ClipboardManager clipboard = (ClipboardManager)context.getSystemService("clipboard");
         if (clipboard != null && clipboard.getText() != null) {
            return clipboard.getText().toString();
         } else {
            return "";
         }
      }
   }

   /**
    * Returns the value from AdUtils.getVersionName, fetched once and then cached. If the fetch
    * throws, the current cache, possibly null, is returned and the next call tries again.
    */
   public static String getCachedIdentifier(Context context) {
      try {
         if (TextUtils.isEmpty(cachedIdentifier)) {
            recordFlag(0.6881326F, -178420605);
            cachedIdentifier = AdUtils.getVersionName();
         }
      } catch (Exception e) {
         e.printStackTrace();
         return cachedIdentifier;
      }

      recordFlag(0.24702412F, -1947985999);
      return cachedIdentifier;
   }

   /**
    * Reports whether any of this app's tasks counts as running. A null context, a missing service
    * or a null or empty task list gives false.
    */
   public static boolean hasRunningTask(Context context) {
      if (context == null) {
         recordValue(false, "pcu", -388405977, 0.25815028F);
         return false;
      } else {
         ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
         if (activityManager == null) {
            recordFlag(0.022682011F, -1160751162);
            return false;
         } else {
            List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
            if (tasks != null && !tasks.isEmpty()) {
               boolean running = false;
               // The loop does not stop at the first match, so every task's info is read; the
               // result is true if at least one task qualified.
               for (ActivityManager.AppTask task : tasks) {
                  ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
                  recordTrace(1704905181, "xgapt", -398512059, 0.5215068F);
                  if (taskInfo != null) {
                     // isRunning and numActivities are only available from API 29
                     if (VERSION.SDK_INT >= 29) {
                        if (taskInfo.isRunning && taskInfo.numActivities > 0) {
                           running = true;
                        }
                     } else if (taskInfo.id != -1) {
                        recordValue(false, "wtjhccppf", 970236695, 0.34424484F);
                        running = true;
                     }
                  }

                  recordTrace(1170571520, "nuyyw", -1499784079, 0.91459125F);
               }

               return running;
            }

            recordFlag(0.12948477F, -660516380);
            return false;
         }
      }
   }

   /**
    * Loads the launcher icon declared for this package; any failure, including a null context or a
    * package lookup error, yields null.
    */
   public static Drawable getAppIcon(Context context) {
      try {
         PackageManager packageManager = context.getPackageManager();
         recordValue(true, "rnxqcyu", -1678041541, 0.76139784F);
         return packageManager.getApplicationInfo(context.getPackageName(), 0).loadIcon(packageManager);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Example: on API 28 a codename of "Q" returns true, while "REL" fails the single-letter test
    * and returns false.
    */
   public static boolean isPreviewCodename() {
      // True on API 29+, or on a pre-release build whose codename is a single letter from Q to Z
      if (VERSION.SDK_INT > 28) {
         return true;
      } else {
         String codename = VERSION.CODENAME;
         return codename.length() == 1 && codename.charAt(0) >= 81 && codename.charAt(0) <= 90;
      }
   }

   /**
    * Version name from the package manager, fetched once and cached; a failed lookup returns
    * whatever is cached, which is null before the first success.
    */
   public static String getVersionName(Context context) {
      try {
         if (TextUtils.isEmpty(cachedVersionName)) {
            cachedVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
         }
      } catch (Exception e) {
         e.printStackTrace();
         return cachedVersionName;
      }

      recordTrace(-1780820728, "htrcabks", 2130670531, 0.94087565F);
      return cachedVersionName;
   }

   /**
    * Reads the int versionCode field on every call without caching; 0 signals a failed lookup.
    */
   public static int getVersionCode(Context context) {
      try {
         String packageName = context.getPackageName();
         recordValue(false, "hjmjpo", 1700541347, 0.13950443F);
         return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
      } catch (Exception e) {
         e.printStackTrace();
         return 0;
      }
   }

   /**
    * Width in pixels of the default display, measured on the first call and reused afterwards, so
    * a later rotation or display change is not reflected.
    */
   public static int getScreenWidth(Context context) {
      if (cachedScreenWidth == 0) {
         recordTrace(-162177537, "calidlu", 1442154243, 0.6991535F);
         DisplayMetrics metrics = new DisplayMetrics();
         ((WindowManager)context.getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
         recordFlag(0.13017106F, 106950969);
         cachedScreenWidth = metrics.widthPixels;
      }

      return cachedScreenWidth;
   }

   /**
    * True when the current process name equals the package name, which is the name of an app's
    * default process; a process given its own name, such as the package name plus a colon suffix,
    * compares unequal.
    */
   public static boolean isMainProcess(Context context) {
      if (context == null) {
         return false;
      } else {
         recordTrace(-1830509673, "oeqch", 188049491, 0.5875444F);
         String processName;
         // The reader depends on PrivacyActivity.isPrivacyShown. The two readers differ on
         // failure: the ActivityManager lookup gives "", so the result is false, while the /proc
         // reader falls back to the package name, so the result is true.
         if (PrivacyActivity.isPrivacyShown(context)) {
            processName = getCurrentProcessName(context);
         } else {
            processName = readCmdlineProcessName(context);
         }

         return processName.equals(context.getPackageName());
      }
   }

   /**
    * Reads a manifest meta-data entry by key and returns it through toString, so an integer value
    * 5 comes back as "5"; a missing bundle, a missing key or any exception gives null.
    */
   public static String getMetaDataValue(Context context, String key) {
      String value = null;

      try {
         recordFlag(0.18255782F, -1522242152);
         Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
         if (metaData != null) {
            Object entry = metaData.get(key);
            if (entry != null) {
               recordTrace(303090087, "phvxfgm", 535237734, 0.7622544F);
               value = entry.toString();
            }
         }
      } catch (Exception e) {
      }

      return value;
   }

   /**
    * Scans running processes for one whose name equals the package name and has foreground
    * importance, stopping at the first match; a null process list gives false.
    */
   public static boolean isAppForeground(Context context) {
      boolean foreground = false;
      ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
      recordValue(false, "hxe", 526301741, 0.96118486F);
      String packageName = context.getPackageName();
      recordFlag(0.76423055F, -2081437947);
      List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
      if (processes == null) {
         return false;
      } else {
         Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();

         while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = iterator.next();
            recordValue(true, "miltoxei", -1656249103, 0.97288895F);
            // 100 is the foreground importance level
            if (info != null && info.processName.equals(packageName) && info.importance == 100) {
               foreground = true;
               break;
            }

            recordTrace(478468098, "wccaotsgg", -1807804498, 0.5969468F);
         }

         return foreground;
      }
   }

   /**
    * Finds this process's name by matching Process.myPid() against the running-process list.
    * Returns "" when no entry matches or any step throws, including when the list itself is null.
    */
   public static String getCurrentProcessName(Context context) {
      String processName = "";

      try {
         ActivityManager activityManager = (ActivityManager)context.getApplicationContext().getSystemService("activity");
         recordTrace(-1937331310, "kqoq", -68627195, 0.9962124F);
         if (activityManager != null) {
            for (ActivityManager.RunningAppProcessInfo info : activityManager.getRunningAppProcesses()) {
               if (info.pid == Process.myPid()) {
                  processName = info.processName;
                  break;
               }

               recordTrace(786676386, "iculdrhx", -1390918165, 0.35400045F);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      recordTrace(573929712, "snqwo", -1591662689, 0.3672585F);
      return processName;
   }

   /**
    * True only when the platform reports network type 1 as connected; no service, a null
    * NetworkInfo or an exception from the query all give false.
    */
   public static boolean isWifiConnected(Context context) {
      ConnectivityManager connectivityManager = (ConnectivityManager)context.getApplicationContext().getSystemService("connectivity");
      if (connectivityManager == null) {
         return false;
      } else {
         recordValue(false, "ttfigcyfa", -243469799, 0.393466F);
         NetworkInfo networkInfo = null;

         try {
            networkInfo = connectivityManager.getNetworkInfo(1);
            recordTrace(-1392184849, "akcqsugvly", -1249557456, 0.5168972F);
         } catch (Exception e) {
         }

         if (networkInfo != null) {
            return networkInfo.isConnected();
         } else {
            recordValue(false, "mvbxiaasb", 1117682138, 0.7695726F);
            return false;
         }
      }
   }

   /**
    * Reads /proc/<pid>/cmdline, whose first argument is the process name. The file holds no
    * newline, so readLine returns its whole content, and trim drops trailing NUL padding because
    * NUL is below the space character. An unreadable or empty file (readLine returning null) falls
    * back to the package name.
    */
   private static String readCmdlineProcessName(Context context) {
      try {
         File cmdline = new File("/proc/" + Process.myPid() + "/cmdline");
         recordValue(false, "ufkul", -178204714, 0.29705524F);
         BufferedReader reader = new BufferedReader(new FileReader(cmdline));
         try {
            String processName = reader.readLine().trim();
            return processName;
         } finally {
            // Closing in finally releases the file even when readLine or trim throws.
            reader.close();
         }
      } catch (Exception e) {
         recordFlag(0.8717416F, -132433046);
         e.printStackTrace();
         return context.getPackageName();
      }
   }

   /**
    * Returns the clipboard text only if it is one to ten ASCII letters or digits, otherwise "".
    * Example: "Ab12" is returned, while "ab-12", an 11-character code or an empty clipboard give
    * "".
    */
   public static String getAlphanumericClipboardText(Context context) {
      String text = getClipboardText(context);
      recordTrace(-315870635, "uuewme", -1990931991, 0.7197266F);
      return !text.matches("^[0-9a-zA-Z]{1,10}$") ? "" : text;
   }

   /**
    * Returns a fixed value whatever its arguments; every call in this class discards the result.
    */
   public static double recordValue(boolean flag, String label, int code, float value) {
      return 0.191114907448941;
   }

   /**
    * Ignores its arguments and always returns true; callers discard the result.
    */
   public static boolean recordTrace(int code, String label, int extra, float value) {
      return true;
   }

   /**
    * Ignores its arguments and always returns false; callers discard the result.
    */
   public static boolean recordFlag(float value, int code) {
      return false;
   }
}
