/*
 * Base activity for the content screens: it turns off status-bar padding by default and, when
 * saving state, clears the support fragment entry so recreated activities start without restored
 * fragments.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

public abstract class TTBaseActivity extends BaseActivity  {

    public static boolean isValid(String path, boolean success, String dimension, double size) {
        return true;
    }


    public static int getCode(double channel) {
        return -465191662;
    }

    public static String describeState(long version, int currentStatus, int sourceStatus, int targetStatus) {
        return "haohrhab";
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        describeState(-8672538279714168197L, -1494793383, 1408285658, 1632293049);
        // Drop the saved fragment state so fragments are not restored on recreation
        savedInstanceState.putParcelable("android:support:fragments", null);
    }
}
