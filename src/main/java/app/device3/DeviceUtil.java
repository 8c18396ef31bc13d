/*
 * Writes JSON strings into per-business, per-country files under the app's files directory, and
 * reads the screen size and converts between pixels and dp. saveJson writes to
 * filesDir/tempJson/businessType/countryCode. Unless isLocalOperator is set, it then calls
 * moveTempToLocal with the same business type and country code. That method passes the matching
 * tempJson and localJson paths, and a combined key, on to helper calls.
 */
package app.device3;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.alicom.fusion.auth.d.a_2;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class DeviceUtil {

    /**
     * The paths are built from the same filesDir, businessType and countryCode as in saveJson, so
     * countryCode must be the decimal text that saveJson produces: 86 becomes "86". The second
     * call gets the key businessType_countryCode, such as "pay_86", together with mode.
     */
    public static void moveTempToLocal(Context context, String businessType, String countryCode, int mode) {
        File source = new File(context.getFilesDir().getAbsolutePath() + File.separator + "tempJson" + File.separator + businessType + File.separator + countryCode);
        File target = new File(context.getFilesDir().getAbsolutePath() + File.separator + "localJson" + File.separator + businessType + File.separator + countryCode);
        a_2.a(source, target);
        com.alicom.fusion.auth.c.a_2.a(context, businessType + "_" + countryCode, mode);
    }

    public static void saveJson(Context context, String json, String businessType, int countryCode, int mode, boolean isLocalOperator) {
        String businessTypeDir = businessType;

        File businessDir = new File(context.getFilesDir().getAbsolutePath() + File.separator + "tempJson" + File.separator + businessTypeDir);
        // mkdirs also creates tempJson and any missing parent directory. Its result is not
        // checked, so a failure shows up later as an IOException that is caught below.
        if (!businessDir.exists()) {
            businessDir.mkdirs();
        }

        File countryFile = new File(context.getFilesDir().getAbsolutePath() + File.separator + "tempJson" + File.separator + businessType + File.separator + countryCode);
        if (!countryFile.exists()) {
            try {
                countryFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        FileWriter writer = null;
        try {
            // append=false truncates the file, so each save replaces the whole previous content.
            writer = new FileWriter(countryFile, false);
            writer.write(json);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (!isLocalOperator) {
            moveTempToLocal(context, businessType, String.valueOf(countryCode), mode);
        }
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Without a window manager the metrics are never filled in from a display.
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            display.getMetrics(dm);
        }
        return dm.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            display.getMetrics(dm);
        }
        return dm.widthPixels;
    }

    public static int pxToDp(Context context,float pxValue) {
        final float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) pxValue;
        }
        // Adding 0.5 before the int cast rounds positive values to the nearest whole number: 50 px
        // at density 3.0 gives 16.67 + 0.5 = 17.17, returned as 17. If the density cannot be read,
        // the value is returned unscaled.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int dpToPx(Context context,float dpValue) {
        final float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dpValue;
        }
        // Same rounding: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, returned as 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
