/*
 * handleUsageCheck asks hasUsageAccess first; without access it only opens settings and returns,
 * so the page has to ask again once the user comes back. With access, wasUsedSince scans daily
 * usage buckets for the package.
 */
package app.device2;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import java.util.List;

import app.ad.model.bean.PkgTaskInfo;
import host.AdHost;

/**
 * 网页的"是否运行过某应用"任务：没有使用情况访问权限时打开系统设置页（返回时页面再查一次，请求码
 * 0x11），有权限时查该包自 timestamp（秒）起是否在前台用过，把 1（用过）或 0 回报给页面的 callback。
 */
public final class UsageAccessChecker {

    /**
     * The fragment or activity that launched settings sees this code in its onActivityResult.
     */
    public static final int REQUEST_CODE_USAGE_ACCESS = 0x11;

    private UsageAccessChecker() {
    }

    public static void handleUsageCheck(PkgTaskInfo info, AdHost host) {
        // The activity is fetched before the null check on info, so host must be non-null.
        Activity activity = host.getActivity2();
        if (info == null || activity == null) {
            return;
        }
        if (!hasUsageAccess(activity)) {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            // Launching through the fragment sends the result to the fragment's onActivityResult
            // rather than the activity's.
            if (host.getFragment() != null) {
                host.getFragment().startActivityForResult(intent, REQUEST_CODE_USAGE_ACCESS);
            } else {
                activity.startActivityForResult(intent, REQUEST_CODE_USAGE_ACCESS);
            }
            return;
        }
        // timestamp is in seconds, e.g. 60 becomes 60000 ms; 1000L makes the product a long even
        // if timestamp is an int.
        host.report(info.callback, wasUsedSince(activity, info.pkgName, info.timestamp * 1000L) ? 1 : 0);
    }

    static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow returns a mode instead of throwing; only MODE_ALLOWED counts, so
        // MODE_DEFAULT is treated as no access.
        return appOps != null && appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    static boolean wasUsedSince(Context context, String pkgName, long sinceMillis) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null || pkgName == null) {
            return false;
        }
        // Daily buckets can start before sinceMillis, so each entry is also checked below for a
        // last use at or after the start.
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, sinceMillis,
                System.currentTimeMillis());
        if (stats == null) {
            return false;
        }
        for (UsageStats stat : stats) {
            // A bucket needs both a last use since the start and some foreground time; the first
            // match returns true.
            if (pkgName.equals(stat.getPackageName()) && stat.getLastTimeUsed() >= sinceMillis
                    && stat.getTotalTimeInForeground() > 0) {
                return true;
            }
        }
        return false;
    }
}
