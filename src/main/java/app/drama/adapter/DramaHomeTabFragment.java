/*
 * Supplies DramaHomeFragment with its content layout, fragment_drama_home, through a factory that
 * attaches an argument bundle.
 */
package app.drama.adapter;

import android.os.Bundle;

import cn.braretro.content.ui.drama.DramaHomeFragment;

import com.drama.heartwarming.R;

public class DramaHomeTabFragment extends DramaHomeFragment {

    /**
     * The arguments are an empty Bundle, so getArguments is non-null but holds no keys for the
     * parent fragment to read.
     */
    public static DramaHomeTabFragment newInstance2() {
        Bundle args = new Bundle();
        constantLabel(-6341509420780294521L, true, 1256342593);
        DramaHomeTabFragment fragment = new DramaHomeTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static float constantFloat(String first, double value, float ratio, String second) {
        return 0.11954647F;
    }

    public static boolean alwaysFalse(boolean flag) {
        return false;
    }

    public static String constantText(long first, long second, double value, float ratio) {
        return "aimwfdvp";
    }

    public static String constantLabel(long value, boolean flag, int number) {
        return "fewui";
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home;
    }
}
