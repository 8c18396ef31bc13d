/*
 * Adds, shows and hides fragments by tag through the FragmentManager of the given context. Every
 * method does nothing unless the context is a FragmentActivity. Each transaction commits
 * synchronously and allows state loss, and each also caps the fragment's lifecycle. Hidden
 * fragments are held at STARTED and shown ones at RESUMED, so only visible fragments receive
 * onResume.
 */
package app.device4;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

/**
 * FragmentManager的检索也不需要都传递，通过传递context进行检索即可
 */
public class FragmentUtils2 {


    /**
     * Returns null for any context that is not a FragmentActivity, including an Application
     * context, which makes the public methods no-ops.
     */
    private static FragmentManager getFragmentManager(Context context) {
        FragmentManager fm = null;
        if (context instanceof FragmentActivity) {
            fm = ((FragmentActivity) context).getSupportFragmentManager();
        }
        return fm;
    }


    /**
     * Tolerates a null manager so callers can chain lookups without their own checks.
     */
    private static Fragment findFragment(FragmentManager fm, String tag) {
        if (fm == null) {
            return null;
        }
        return fm.findFragmentByTag(tag);
    }


    public static void hideFragment(Context context, String tag) {
        final FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            return;
        }
        Fragment fragment = findFragment(fm, tag);
        if (fragment != null && fragment.isAdded()
                && !fragment.isHidden()) {
            // A fragment counts only when it is added and currently shown; anything else is left
            // untouched.
            FragmentTransaction transaction = fm.beginTransaction().hide(fragment);
            // Capping at STARTED pauses the hidden fragment. commitNowAllowingStateLoss runs
            // immediately and won't throw after onSaveInstanceState, at the cost of the change
            // being lost on restore.
            transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNowAllowingStateLoss();
        }
    }


    public static void addFragment(Context context, int id, Fragment fragment, String tag) {
        // An id of 0 can't name a container, so the call is ignored.
        if (fragment == null || id == 0) {
            return;
        }
        final FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            return;
        }
        // Duplicate adds are skipped when the instance is already added or another fragment
        // already holds the tag.
        if (fragment.isAdded() || findFragment(fm, tag) != null) {
            return;
        }
        fm.beginTransaction().add(id, fragment, tag).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
    }


    /**
     * Same duplicate checks as addFragment, but without the id check, so an id of 0 is passed
     * through to the transaction.
     */
    public static void addAndHideFragment(Context context, int id, Fragment fragment, String tag) {
        if (fragment == null) {
            return;
        }
        final FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            return;
        }
        if (fragment.isAdded() || findFragment(fm, tag) != null) {
            return;
        }
        // The fragment is added, capped at STARTED and hidden in one transaction, so it never
        // reaches RESUMED or appears on screen.
        fm.beginTransaction().add(id, fragment, tag).setMaxLifecycle(fragment, Lifecycle.State.STARTED).hide(fragment).commitNowAllowingStateLoss();
    }


    public static void showFragment(Context context, String tag) {
        final FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            return;
        }
        Fragment fragment = findFragment(fm, tag);
        // isVisible is false for hidden fragments and ones without a view, so this also runs for a
        // found fragment that is not hidden but has no view.
        if (fragment != null && !fragment.isVisible()) {
            fm.beginTransaction().show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
        }
    }


}
