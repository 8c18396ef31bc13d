/*
 * Adds a fragment through the activity's support FragmentManager in one call, skipping activities
 * that cannot host fragments or are going away.
 */
package vch.qqf.common.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Fragment 事务工具。
 */
public class QfqFragmentUtil {

    private QfqFragmentUtil() {
    }

    /**
     * 把 fragment 加到 containerId；activity 不是 FragmentActivity、已结束，或 fragment 为 null 时不处理。
     */
    public static void add(Activity activity, int containerId, Fragment fragment, String tag) {
        // isDestroyed is checked as well as isFinishing because committing to a destroyed
        // activity's FragmentManager throws; commitAllowingStateLoss below avoids the exception
        // after state has been saved.
        if (!(activity instanceof FragmentActivity) || fragment == null
                || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ((FragmentActivity) activity).getSupportFragmentManager()
                .beginTransaction()
                .add(containerId, fragment, tag)
                .commitAllowingStateLoss();
    }
}
