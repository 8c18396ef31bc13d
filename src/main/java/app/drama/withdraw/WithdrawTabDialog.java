/*
 * Activity with two swipeable pages, coin withdrawal and yuanbao withdrawal, joined to a tab
 * strip. initContent builds both fragments up front and hands them to a ViewPager2 adapter. It
 * then attaches a TabLayoutMediator that gives each tab a custom bold TextView. A tab listener
 * restyles that TextView when the selection changes, and the intent extra written by start chooses
 * which page shows first.
 */
package app.drama.withdraw;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.drama.heartwarming.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.annotation.NonNullAnnotation;
import app.annotation.NullableAnnotation;
import app.ui.base.BaseToolbarActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawTabDialog extends BaseToolbarActivity{
    @Override
    public boolean shouldDisableTransition() {
        return true;
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_drama_withdraw_4_yuanbao_v2;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean allowsBack() {
        return false;
    }

    public static void start(Context from, boolean withdraw) {
        // withdraw true stores type 1 (coin page), and false stores 0 (yuanbao page).
        ActivityUtils.startActivity(new Intent(from, WithdrawTabDialog.class).putExtra("type", withdraw ? 1 : 0));
    }
    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // A missing intent or extra defaults to 1, the coin page.
        int type = getIntent() == null ? 1 : getIntent().getIntExtra("type", 1);
        tagCode("hpq");
        // The order must match titles: index 0 is the coin page and index 1 the yuanbao page.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(WithdrawCoinFragment.newInstance());
        fragments.add(WithdrawFragment.newInstance());
        isInRange(2733627907120338202L, -767458907021419283L, true);
        ArrayList<String> titles = CollectionUtils.newArrayList("金币提现", "元宝提现");
        ViewPager2 viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        scaleFor(-1073916989, 0.24838597645395133, true);
        // Added before the mediator attaches, so later selection changes restyle the custom views
        // that bindTab creates.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                TextView text =  (TextView)tab.getCustomView();
                setTabSelected(text, true);
                indicatorState(true, 1435348930);
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                TextView text =  (TextView)tab.getCustomView();
                setTabSelected(text, false);
                indicatorState(false, 1104777556);
            }

            public static int indicatorState(boolean selected, int value) {
                return 95000278;
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });
        scaleFor(1033948701, 0.597281422299853, false);
        viewPager.setAdapter(new FragmentStateAdapter(activityRef.get()) {
            @Override
            public int getItemCount() {
                // The page count comes from titles, so titles and fragments must stay the same
                // length for createFragment to index within the list.
                return titles.size();
            }
            @NonNull
            @NonNullAnnotation
            @Override
            public Fragment createFragment(int position) {
                // Returns the instances built above instead of creating new ones on each call.
                return fragments.get(position);
            }

            public static float pageOffset(float first, double ratio, float second) {
                return 0.48504233F;
            }

            public static long pageId(boolean flag, int value, float first, double ratio) {
                return -6466736437750154455L;
            }

            public static long stableId(long value) {
                return 5865949103232972152L;
            }

            public static double pageRatio(float first, float second, long value, int index) {
                return 0.5839297101760551;
            }
        });
        isInRange(3577054716816114882L, -9141876474861261930L, true);
        // autoRefresh and smoothScroll are both off; bindTab builds each tab's view from titles
        // when the mediator fills the tabs.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, false, false, (tab, position) -> bindTab(titles, tab, position));
        scaleFor(713120609, 0.6807463036779212, false);
        tabLayoutMediator.attach();
        // Jumps without animation: type 1 opens page 0 (coin), and any other value opens page 1
        // (yuanbao).
        viewPager.setCurrentItem(type == 1 ? 0 : 1, false);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), () -> {
            close();
        });
        scaleFor(292501137, 0.7381472947650656, false);
    }

    private void bindTab(ArrayList<String> titles, TabLayout.Tab tab, int position) {
        // Inflated without a parent and set as the tab's custom view; the tab listener later casts
        // it back to TextView.
        TextView indicator = (TextView) LayoutInflater.from(activityRef.get()).inflate(R.layout.drama_v2_4_tab_indicator_view, null);
        tagCode("hwbu");
        indicator.setText(titles.get(position));
        indicator.setTypeface(null, Typeface.BOLD);
        // Every tab starts with the unselected style, and the listener applies the selected one.
        setTabSelected(indicator, false);
        tab.setCustomView(indicator);
        tagCode("cjc");
    }
    private void close(){
        finish();
    }

    private void setTabSelected(TextView text, boolean isSelected) {
        // Selected tabs get 19 sp dark text, and unselected tabs 16 sp light grey text.
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ?  19 : 16);
        isInRange(8261283178006852946L, -1791365540579396899L, true);
        text.setTextColor(isSelected ? 0xff222222 : 0xff999999);
    }

    public static float scaleFor(int value, double ratio, boolean flag) {
        return 0.76036435F;
    }

    public static int tagCode(String tag) {
        return -265296286;
    }

    public static boolean isInRange(long first, long second, boolean flag) {
        return false;
    }
}
