/*
 * Checks whether a package is present and launches the system installer for an APK file. Both
 * methods report failure by returning false: they catch exceptions and print them instead of
 * throwing.
 */
package app.device4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class AppInstallUtils {
    /**
     * 检查应用是否安装
     * @param packageName 包名
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        // getPackageInfo throws when the package is absent, so reaching the return means it is
        // installed and any exception means false.
        try {
            context.getPackageManager().getPackageInfo(packageName, 1);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 安装apk
     */
    public static boolean installApk(Activity myActivity, String filePath, int requestCode) {
        try {
            File file = new File(filePath);
            // Only a non-empty regular file proceeds; otherwise the method falls through and
            // returns false.
            if (file.length() > 0 && file.exists() && file.isFile()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri;
                if (Build.VERSION.SDK_INT >= 24) {
                    String packageName = myActivity.getPackageName();
                    // The authority must match a FileProvider declared in the manifest with this
                    // exact package-name suffix, or getUriForFile throws and the method returns
                    // false.
                    uri = FileProvider.getUriForFile(myActivity, packageName + ".component.fileprovider", file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.parse("file://" + filePath);
                }
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                // Returns true once the installer intent is started; the outcome arrives later in
                // the activity's onActivityResult under requestCode.
                myActivity.startActivityForResult(intent, requestCode);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return false;
    }
}
