/*
 * Answers questions about the running app from the PackageManager and process list: manifest
 * meta-data, version name and code, process name, and whether this is the main process. Package
 * lookups that throw NameNotFoundException become null, an empty string or 0 instead of
 * propagating.
 */
package vch.qqf.common.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;

import java.util.List;

/**
 * 系统、进程与应用包信息。
 */
public class QfqSystemUtil {

    private QfqSystemUtil() {
    }

    public static boolean isAtLeastQ() {
        // Q is API level 29.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * 清单 application 下 meta-data 的值（按字符串返回）；没有时为 null。
     */
    public static String getMetaData(Context context, String key) {
        try {
            // GET_META_DATA is required, otherwise metaData is left null.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null || !metaData.containsKey(key)) {
                return null;
            }
            Object value = metaData.get(key);
            // String.valueOf turns non-string meta-data into text, so an integer 5 in the manifest
            // comes back as "5".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // versionCode is the int field deprecated from API 28 in favour of getLongVersionCode.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 当前进程名；取不到时为 null。
     */
    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 the name comes straight from Application without asking ActivityManager.
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        // Before API 28, scans the running processes for one whose pid matches this process; a
        // null list or no match gives null.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }

    /**
     * 进程名等于包名即为主进程；取不到进程名时按主进程处理。
     */
    public static boolean isMainProcess(Context context) {
        String processName = getProcessName(context);
        // An unknown name counts as main so code guarded by this check still runs when the lookup
        // fails; a secondary process such as packageName:remote returns false.
        return processName == null || processName.equals(context.getPackageName());
    }
}
