/*
 * Shows up to five recommended cards in a horizontal ViewPager2, where the neighbouring cards peek
 * in at the sides and scale as they slide. The MIX source uses its own endpoint, and every other
 * source uses the base request. onItemsLoaded trims the list to getPageSize, refreshes the adapter
 * and moves to the second card. Tapping a card, or the unlock button for the current page, calls
 * unlockAndPlay. onAdResult reports a successful unlock and opens the card either way. initContent
 * also records in MMKV that this guide was shown and hides the player icon when no unlock is
 * needed.
 */
package app.drama.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.drama.heartwarming.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import app.config3.ServiceLocator;
import app.drama.model.DramaCard;
import app.drama.source.SourceType;
import app.ui.shadow.CornerImageView;
import app.util.NetworkRequestBuilder;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class RecommendGuideActivity extends BaseGuideActivity {

    /**
     * 启动页
     */
    public static void start(Context context, int adType, SourceType.SourceTypeEnum sourceType) {
        tag();
        context.startActivity(new Intent(context, RecommendGuideActivity.class)
                .putExtra(BaseGuideActivity.AD_TYPE, adType).putExtra(BaseGuideActivity.SOURCE, sourceType));
    }

    private String getFunctionName() {
        return "recommenddramas_function";
    }

    private ViewPager2 pager;
    private RecyclerView.Adapter<ItemViewHolder> adapter;
    /**
     * Null until a non-empty list arrives; getItemCount returns 0 while it is null, so binding
     * never reads it early.
     */
    private List<DramaCard> items;

    private void initViews() {

        pager = findViewById(R.id.view_pager2);
        pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // ViewPager2's first child is its internal RecyclerView. 60dp of side padding with
        // clipToPadding off lets the neighbouring pages show beside the current one.
        View child = pager.getChildAt(0);
        tag();
        if (null != child && child instanceof RecyclerView) {
            child.setPadding(SizeUtils.dp2px(60), 0, SizeUtils.dp2px(60), 0);
            ((RecyclerView) child).setClipToPadding(false);
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        tag();

//设置页面间的缩放切换
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // The composite applies both transformers to each page: side pages are scaled and
        // separated by a 30dp margin.
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        compositePageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30)));
        pager.setPageTransformer(compositePageTransformer);
        tag();
        // The adapter is assigned to the field here; onItemsLoaded calls notifyDataSetChanged on
        // it, so initViews must run before the list is delivered.
        pager.setAdapter(adapter = new RecyclerView.Adapter<ItemViewHolder>() {
            @NonNull
            @Override
            public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_drama_guide_2_image_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
                DramaCard item = items.get(position);
                mark(0.05785817F);
                QfqImageUtil.load(holder.cover, item.coverImgUrl);
                // When unlock is skipped, each card's play icon is hidden, since tapping opens the
                // card directly.
                if (shouldSkipUnlock() && holder.playerIcon.getVisibility() == View.VISIBLE) {
                    holder.playerIcon.setVisibility(View.GONE);
                }
                View levelView = holder.itemView.findViewById(R.id.iv_vip_tag);
                // Set in both directions because recycled holders may still carry the previous
                // card's visibility.
                levelView.setVisibility(item.isVipSource() ? View.VISIBLE : View.GONE);
                mark(0.31681556F);
                // The listener is registered again on every bind so that a recycled holder opens
                // its current card, not an earlier one.
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
            }

            private void onItemClick(DramaCard item) {
                unlockAndPlay(item);
            }

            @Override
            public int getItemCount() {
                return RecommendGuideActivity.this.items == null ? 0 : RecommendGuideActivity.this.items.size();
            }

            public static void mark(float value) {
            }

            public static float baseScale() {
                return 0.13302606F;
            }

            public static float minScale() {
                return 0.025066376F;
            }

            public static void trace(float value, boolean flag, float ratio, String label) {
            }
        });

    }

    private void unlockCurrent() {
        if (!loaded) {
            return;
        }
        tag();
        // For example, with three cards and the pager on page 1, the second card is unlocked; if
        // the list is missing or the index is out of range, the screen just finishes.
        int position = pager.getCurrentItem();
        if (items != null && position < items.size()) {
            unlockAndPlay(items.get(position));
        } else {
            finish();
        }

        tag();
    }

    @Override
    public void onItemsLoaded(List<DramaCard> data) {
        if (data == null || data.isEmpty()) {
            finish();
        } else {
            tag();
            items = new ArrayList<>();
            // With eight cards returned and a page size of 5, only the first five are kept, copied
            // into a new list rather than holding the subList view.
            items.addAll(data.size() > getPageSize() ? data.subList(0, getPageSize()) : data);
            adapter.notifyDataSetChanged();
            // Starting on the second card leaves a neighbour visible on each side; ViewPager2
            // clamps the index, so a single card stays on page 0.
            pager.setCurrentItem(1);
        }
    }

    public static List getItems(RecommendGuideActivity recommendGuideActivity) {

        return recommendGuideActivity.items;
    }

    @Override
    public void onAdResult(boolean success, String reason, DramaCard data) {
        // Success only adds the unlock statistic; the card is opened in both cases.
        if (success) {
            tag();
            QfqStatistics.create(getFunctionName())
                    .params("deblock", "有效视频,解锁成功")
                    .send();
        }
        finishWithItem(data);
    }

    public static String tag() {
        return "sfd";
    }

    @Override
    public NetworkRequestBuilder createListRequest() {
        // The MIX request sends only source, with no type or ps, so its length is limited only by
        // the trim in onItemsLoaded.
        if (sourceType == SourceType.SourceTypeEnum.MIX) {
            tag();
            return NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getLoginService(), "playlet2/recommend-list")
                    .addParam("source", sourceType.getTypeStr());
        }
        return super.createListRequest();
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // The base call must run first, because it reads sourceType and adType, which
        // shouldSkipUnlock below depends on.
        super.initContent(savedInstanceState);
        tag();
        initViews();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_unlock), () -> unlockCurrent());

        tag();
        if (shouldSkipUnlock()) {
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }
        // The shown flag is written as 1 every time this screen is set up.
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);
        QfqStatistics.create(getFunctionName())
                .params("slither", "展示")
                .send();
        tag();

    }

    @Override
    public String getVideoId() {
        return "recomvideoID";
    }

    @Override
    public String getPageName() {
        return "推荐短剧页";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_guide;
    }

    @Override
    public String getFunctionKey() {
        return "recommenddrama";
    }

    @Override
    public int getPageSize() {
        return 5;
    }

    @Override
    public String getUnlockTip() {
        return "观看完广告解锁全部短剧";
    }

    @Override
    public int getListType() {
        return 1;
    }

    /**
     * Caches the cover and play icon for each page; the VIP tag is looked up again on each bind.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public CornerImageView cover;
        public ImageView playerIcon;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = (CornerImageView) itemView.findViewById(R.id.iv_drama_cover);
            measure(0.16824633F, 0.039259672F);
            playerIcon = (ImageView) itemView.findViewById(R.id.iv_player);
        }

        public static long seedFor(long value, boolean flag) {
            return -4803955059613528840L;
        }

        public static long baseSeed() {
            return 8311172939190848725L;
        }

        public static long offsetFor(long value, boolean flag) {
            return 2342511045618791995L;
        }

        public static int measure(float width, float height) {
            return -489815532;
        }
    }
}
