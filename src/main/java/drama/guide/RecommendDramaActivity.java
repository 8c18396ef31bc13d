/*
 * Recommendation guide that shows up to three dramas in a horizontal carousel with neighbours
 * peeking at the sides, and opens the chosen one. initContent finds the pager, wires the unlock
 * button and builds the carousel, then calls loadConfig. The base class later calls onDramasReady,
 * which gives the list to the adapter and selects the second page. Tapping a card or the unlock
 * button goes through unlockDrama. That opens the detail page directly when there is no ad type or
 * the SDK is disabled; otherwise it opens it from a rewarded-video callback. Statistics events
 * record the show, one swipe and rewarded unlocks, and an MMKV flag marks the guide as shown.
 */
package drama.guide;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.drama.heartwarming.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import app.ads.video.AdManager2;
import app.config3.ServiceLocator;
import app.drama.detail2.DramaDetailActivity3;
import app.util.ToastHelper;

import app.annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RecommendDramaActivity extends BaseDramaGuideActivity {

    private final String TAG = RecommendDramaActivity.class.getSimpleName();

    private DramaGuideAdapter adapter;
    private ViewPager2 viewPager;
    private int adType = -1;
    /**
     * Counts onPageSelected calls so that the swipe event is sent only once.
     */
    private int pageSelectCount;


    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_guide;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public String getIdKey() {
        return "recomvideoID";
    }

    @Override
    public int getMaxCount() {
        // Three cards let the carousel start on the middle one with a neighbour on each side.
        return 3;
    }

    @Override
    public boolean allowsBack() {
        return false;
    }


    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle bundle) {
        // With no intent adType becomes 1; with an intent that lacks the extra it stays -1, which
        // skips the ad.
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);

        viewPager = findViewById(R.id.view_pager2);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_unlock), this::onUnlockClick);

        setupViewPager();
        // setupViewPager runs first so the adapter exists when onDramasReady hands it the list.
        loadConfig();

        QfqStatistics.create("recommenddramas_function")
                .params("slither", "展示")
                .send();

        // Stores 1 under this key in the default MMKV instance, recording that the guide has been
        // shown.
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);

        if(!ServiceLocator.getSdkInfo().isEnabled()){
            // 未启用时隐藏播放图标
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }

    }

    private void openDrama(long drama_id) {
        DramaDetailActivity3.startWithFrom(String.valueOf(drama_id), "推荐短剧页");
        finish();
    }

    private void setupViewPager() {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // ViewPager2's first child is its internal RecyclerView. Padding it 60dp on each side with
        // clipToPadding off lets the neighbouring pages show at the edges.
        View childView = viewPager.getChildAt(0);
        if (childView != null && childView instanceof RecyclerView) {
            childView.setPadding(SizeUtils.dp2px(60), 0, SizeUtils.dp2px(60), 0);
            ((RecyclerView) childView).setClipToPadding(false);
            childView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        CompositePageTransformer pageTransformer = new CompositePageTransformer();
        pageTransformer.addTransformer(new ScaleInTransformer());
        // Pages scale in and get a 30dp margin, applied in the order added.
        pageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30)));
        viewPager.setPageTransformer(pageTransformer);
        adapter = new DramaGuideAdapter(this::onDramaClick);
        viewPager.setAdapter(adapter);
        // With at most three pages, all of them stay attached.
        viewPager.setOffscreenPageLimit(3);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Sends on the second onPageSelected call only; later selections just increment
                // the counter.
                if (pageSelectCount == 1) {
                    QfqStatistics.create("recommenddramas_function")
                            .params("slither", "滑动")
                            .send();
                }
                pageSelectCount++;
            }
        });
    }

    private void onDramaClick(DPDrama drama) {
        if (drama != null) {
            unlockDrama(drama.id);
        }
    }

    private void onUnlockClick() {
        if (viewPager != null) {
            int current = viewPager.getCurrentItem();
            // Checks the current index against the list, which may be empty if loading produced
            // nothing.
            if (dramas != null && (current >= 0 && current < dramas.size())) {
                DPDrama drama = dramas.get(current);
                unlockDrama(drama.id);
            }
        }
    }

    private void unlockDrama(long drama_id) {
        if (adType == -1 || !ServiceLocator.getSdkInfo().isEnabled()) {
            openDrama(drama_id);
        } else {
            ToastHelper.showToast("观看完广告解锁全部短剧");
            // The drama id is captured so the callback opens the drama chosen when the ad started.
            AdManager2.getInstance().showRecomVideo(activityRef.get(), adType, (boolean isReward, String error) ->
                    onAdRewarded(drama_id, isReward, error));
        }
    }

    private void onAdRewarded(long drama_id, boolean rewarded, String errorMsg) {
        // Opens the drama whatever the outcome; only a rewarded view sends the unlock event.
        openDrama(drama_id);

        if (rewarded) {
            QfqStatistics.create("recommenddramas_function")
                    .params("deblock", "有效视频,解锁成功")
                    .send();
        }
    }

    @Override
    public void onDramasReady() {
        if (adapter != null) {
            if (dramas != null && !dramas.isEmpty()) {
                adapter.setDramas(dramas);
                // Selects index 1, the middle of three cards.
                viewPager.setCurrentItem(1);
            }
        }
    }
}
