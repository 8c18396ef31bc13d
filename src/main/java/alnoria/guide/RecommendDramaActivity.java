/*
 * Presents up to three recommended dramas in a horizontal carousel whose side pages peek in, and
 * opens the chosen one in the detail screen. Startup configures the pager and adapter, requests
 * the drama list and records that this guide was shown. The fetched result fills a list shared
 * with the adapter. A drama is chosen by tapping its card or by the unlock button, which takes the
 * card in view. Both go through tryUnlockDrama.
 */
package alnoria.guide;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.video.AdManager2;
import app.config3.ServiceLocator;
import app.drama.detail2.DramaDetailActivity2;
import app.ui.base.BaseToolbarActivity;
import app.util.ToastHelper;

import com.blankj.utilcode.util.SizeUtils;
import com.drama.heartwarming.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import model.DramaItem;
import app.drama.DramaListResult;

import callback.DramaListCallback;

import repository.DramaRepository;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import java.util.ArrayList;
import java.util.List;

public class RecommendDramaActivity extends BaseToolbarActivity {

    private ViewPager2 viewPager;
    private DramaGuideAdapter adapter;

    /**
     * The last three dramas of the fetched page; after the first load the adapter holds this same
     * list.
     */
    private List<DramaItem> dramas;
    private int pageChangeCount = 0;

    private int adType = -1;
    @Override
    public boolean allowsBack() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_guide;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without an intent the ad type defaults to 1; an intent lacking the extra yields -1,
        // which skips the ad.
        adType = intent == null ? 1 : intent.getIntExtra("adType", -1);

        viewPager = findViewById(R.id.view_pager2);
        QfqFunctionUtil.setClickEvent((LinearLayout) findViewById(R.id.ll_unlock), this::onUnlockButtonClick);

        // 配置ViewPager2
        setupViewPager();

        // 获取短剧列表
        DramaRepository.getInstance().fetchDramas(1, 0, new DramaListCallback(this));

        QfqStatistics.create("recommenddramas_function").params("slither", "展示").send();
        // Persists a flag that this recommend guide has been displayed.
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);

        if (!ServiceLocator.getSdkInfo().isEnabled()) {
            // Hides the play icon in the activity layout; the adapter hides the icon on each card
            // the same way.
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }
    }

    public void onDataReceived(DramaListResult result) {
        onDramasLoaded(result);
    }

    private void setupViewPager() {
        // 设置ViewPager2为水平滑动
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // 设置左右内边距（前后露出边界）
        View recyclerView = viewPager.getChildAt(0);
        // The first child of ViewPager2 is its internal RecyclerView. Padding it by 60dp per side
        // with clipToPadding off leaves room for the neighbouring pages to show at the edges.
        if (recyclerView != null && recyclerView instanceof RecyclerView) {
            int padding = SizeUtils.dp2px(60);
            recyclerView.setPadding(padding, 0, padding, 0);
            ((RecyclerView) recyclerView).setClipToPadding(false);
            // 关闭过度滑动效果
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // 缩放和间距的翻页效果
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new ScaleInTransformer());
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30)));
        viewPager.setPageTransformer(transformer);

        // 创建适配器
        adapter = new DramaGuideAdapter(this::onDramaItemClick);
        viewPager.setAdapter(adapter);

        // ViewPager2设置
        viewPager.setOffscreenPageLimit(3); // 预加载左右各3页
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Sent only on the second selection: the first call sees 0, the next sees 1 and
                // sends, and later calls only increment the counter.
                if (pageChangeCount == 1) {
                    QfqStatistics.create("recommenddramas_function").params("slither", "滑动").send();
                }
                pageChangeCount++;
            }
        });
    }

    private void onDramasLoaded(DramaListResult result) {
        // Leaves the current list untouched; before any load, dramas stays null and the unlock
        // button does nothing.
        if (result == null || result.dramas == null || result.dramas.isEmpty()) {
            return;
        }

        // 获取最后三个短剧
        if (dramas == null) {
            dramas = new ArrayList<>();
        }
        dramas.clear();
        // Keeps the tail of the list: with 5 items, subList(2, 5) takes indices 2, 3 and 4; with 3
        // or fewer, all are kept.
        dramas.addAll(result.dramas.size() > 3 ? result.dramas.subList(result.dramas.size() - 3, result.dramas.size()) : result.dramas);

        // 设置适配器数据
        if (adapter != null) {
            adapter.setDramas(dramas);
            // 设置默认选中中间项
            viewPager.setCurrentItem(1);
        }
    }

    private void onDramaItemClick(DramaItem drama) {
        if (drama == null) {
            return;
        }

        tryUnlockDrama(drama.dramaId);
    }

    /**
     * 尝试解锁短剧
     */
    private void tryUnlockDrama(String dramaId) {
        // With adType -1 or the SDK disabled, the drama opens at once, without a video.
        if (adType == -1 || !ServiceLocator.getSdkInfo().isEnabled()) {
            openDramaPage(dramaId);
            return;
        }
        ToastHelper.showToast("观看完广告解锁全部短剧");
        AdManager2.getInstance().showRecomVideo(activityRef.get(), adType, (success, message) -> {
            onRewardResult(dramaId, success, message);
        });
    }

    private void onRewardResult(String dramaId, boolean success, String message) {
        openDramaPage(dramaId);
        // The statistic is sent only for a successful view; the detail page is opened in either
        // case.
        if (success) {
            QfqStatistics.create("recommenddramas_function").params("deblock", "有效视频,解锁成功").send();
        }
    }

    private void onUnlockButtonClick() {
        if (viewPager == null) {
            return;
        }
        int currentItem = viewPager.getCurrentItem();
        // The pager index maps straight into dramas because the adapter shows this same list; the
        // bounds check covers taps made before data arrives.
        if (dramas != null && currentItem >= 0 && currentItem < dramas.size()) {
            final DramaItem item = dramas.get(currentItem);
            tryUnlockDrama(item.dramaId);
        }
    }

    /**
     * 打开短剧播放页面
     */
    private void openDramaPage(String dramaId) {
        DramaDetailActivity2.start(dramaId, "推荐短剧页");
        finish();
    }
}
