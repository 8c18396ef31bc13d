/*
 * Shows drama cards in a horizontal ViewPager2 carousel that loops and can scroll by itself.
 * loadForSource first fetches control data, reads a list of compilation ids from it, and loads
 * those cards. If it gets no cards, it requests a list from the server instead. loadPromotionList
 * sends a second kind of request. Every path ends in updateItems, which sets up the pager, binds
 * an adapter with an endless page count and starts a timed scroll loop. That loop runs on the
 * shared main-thread handler, depends on the autoPlay flag, and is cleared when the view is
 * detached.
 */
package app.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.heartwarming.R;
import com.youth.banner.transformer.ScaleInTransformer;

import app.drama.model.DramaCard;
import app.drama.source.SourceConstants;

import java.util.List;

import org.json.JSONObject;

import app.util.NetworkRequestBuilder;

import app.config3.ResponseCallbackUtils;
import app.config3.RequestService;
import app.config3.ServiceLocator;

import app.control.FreeVideoControlManager;

import response.ChoicenessResponse;

import app.drama3.DramaManager;

import app.annotation.NonNullAnnotation;
import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaBannerView extends FrameLayout {

    /**
     * Created in the constructor as this layout's only child and reused by every updateItems call.
     */
    private ViewPager2 viewPager;
    /**
     * Bound to the main looper, so posted scroll steps run on the UI thread where the pager may be
     * changed.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Assigned only when a list with more than one card is bound; scrollToNext posts it again
     * after each step.
     */
    private Runnable scrollRunnable;
    /**
     * Writing this field directly changes nothing until the next restartAutoScroll; setAutoPlay
     * writes it and restarts the loop.
     */
    public boolean autoPlay;

    public DramaBannerView(@NonNull @NonNullAnnotation Context context) {
        this(context, null);
    }

    public DramaBannerView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaBannerView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaBannerView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        viewPager = new ViewPager2(context);
        // Both -1 sizes mean MATCH_PARENT, so the pager fills this FrameLayout.
        addView(viewPager, new ViewGroup.LayoutParams(-1, -1));
    }

    /**
     * Runs three steps one after another through callbacks: control data, then cards by id, then
     * the carousel or the fallback request.
     */
    public void loadForSource(SourceConstants.SourceTypeEnum source) {
        FreeVideoControlManager.getInstance().fetchFreeVideoControl(
                (JSONObject data) -> loadByTheatricalId(source, data));
    }

    private void loadByTheatricalId(SourceConstants.SourceTypeEnum source, JSONObject metaInfo) {
        // If no control data arrives, null is passed as the id string and the choice of what to
        // show is left to fetchCompilationsByIds.
        String compilationIds = metaInfo != null ? metaInfo.optString("carouseltheatricalID") : null;
        DramaManager.getInstance().fetchCompilationsByIds(compilationIds,
                (List<DramaCard> compilations) -> loadCarousel(source, compilations));
    }

    private void loadCarousel(SourceConstants.SourceTypeEnum source,
                              List<DramaCard> pinnedCards) {
        // A null or empty pinned list switches to the server request; a non-empty one is bound
        // straight away.
        if (CollectionUtils.isEmpty(pinnedCards)) {
            // Asks for a fixed page of results, with the source type string as the only changing
            // value.
            NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getBaseUrl(), "playlet/choiceness")
                    .addParam("classifyId", "-2")
                    .addParam("source", source.getTypeStr())
                    .addParam("ps", 5)
                    .addParam("pn", 1)
                    .execute(new RequestService.RequestCallback<ChoicenessResponse>() {
                        @Override
                        public Class<ChoicenessResponse> getClazz() {
                            return ChoicenessResponse.class;
                        }

                        @Override
                        public void onSuccess(ChoicenessResponse response) {
                            // The response can arrive after the view has left the window; in that
                            // case it is dropped and the pager is not touched.
                            if (!isAttachedToWindow()) {
                                return;
                            }
                            // An empty or null response leaves the carousel as it was, including
                            // its visibility.
                            if (response != null && CollectionUtils.isNotEmpty(response.items)) {
                                showItems(DramaBannerView.this, response.items);
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            // All remaining callback methods hand their work to
                            // ResponseCallbackUtils and take no part in the carousel.
                            ResponseCallbackUtils.onError(this, code, message);
                        }

                        @Override
                        public void onError(String message) {
                            ResponseCallbackUtils.onError(this, message);
                        }

                        @Override
                        public void onExtResponse(JSONObject object) {
                            ResponseCallbackUtils.onExtResponse(this, object);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            ResponseCallbackUtils.onFinish(this, success);
                        }

                        @Override
                        public void onResponse(JSONObject object) {
                            ResponseCallbackUtils.onResponse(this, object);
                        }

                        @Override
                        public void onErrorWithData(int code, String message, JSONObject object) {
                            ResponseCallbackUtils.onErrorWithData(this, code, message, object);
                        }

                        @Override
                        public String getRequestTag() {
                            return ResponseCallbackUtils.getRequestTag(this);
                        }

                        @Override
                        public String getRequestName() {
                            return ResponseCallbackUtils.getRequestName(this);
                        }
                    });
        } else if (isAttachedToWindow()) {
            updateItems(pinnedCards);
        }
    }

    private void updateItems(List<DramaCard> bindCards) {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Child 0 is ViewPager2's inner RecyclerView. Side padding of 108dp with clipToPadding off
        // lets the pages next to the current one show at the edges.
        View child = viewPager.getChildAt(0);
        if (child != null && child instanceof RecyclerView) {
            child.setPadding(SizeUtils.dp2px(108), 0, SizeUtils.dp2px(108), 0);
            ((RecyclerView) child).setClipToPadding(false);
            child.setOverScrollMode(OVER_SCROLL_NEVER);
        }
        // Each page is scaled by ScaleInTransformer and spaced 20dp from the next one by
        // MarginPageTransformer.
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        compositePageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(20)));
        viewPager.setPageTransformer(compositePageTransformer);
        // The view is made visible only here, so it shows once it has a list to display.
        setVisibility(VISIBLE);
        RecyclerView.Adapter<BaseViewHolder> adapter = new RecyclerView.Adapter<BaseViewHolder>() {

            @NonNull
            @NonNullAnnotation
            @Override
            public BaseViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_drama_home_v3_4_recommend_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @NonNullAnnotation BaseViewHolder holder, int position) {
                // The modulo maps every one of the endless positions onto the real list. For
                // example, with 3 cards, position 7 gives 7 % 3 = 1, the second card.
                DramaCard card = bindCards.get(0 + position % bindCards.size());
                QfqImageUtil.load((ImageView) holder.getView(R.id.iv_drama_cover), card.coverImgUrl);
                holder.setVisible(R.id.iv_vip_tag, card.isVipSource());
                // A click opens the card's compilation and passes the fixed label string as its
                // second argument.
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> DramaManager.getInstance().openCompilation(card, "轮播图"));
            }

            // Practically endless page count so the carousel can keep looping
            @Override
            public int getItemCount() {
                // Integer.MAX_VALUE pages let the user and the timer keep moving forward without
                // ever reaching the last page.
                return Integer.MAX_VALUE;
            }
        };
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The first page shown is half the list size. For example, 5 cards start at page 2, which
        // binds card 2.
        viewPager.setCurrentItem(bindCards.size() / 2, false);
        // Removing the previous loop first keeps repeated updates from running several scroll
        // loops at once.
        if (scrollRunnable != null) {
            handler.removeCallbacks(scrollRunnable);
        }
        // A single card gets no scroll loop, since every page would show the same card.
        if (bindCards.size() > 1) {
            scrollRunnable = () -> scrollToNext();
            restartAutoScroll();
        }
    }

    private void scrollToNext() {
        // The step is animated, because it uses setCurrentItem's default smooth scroll.
        int nextIndex = viewPager.getCurrentItem() + 1;
        // Goes back to page 0 if the next index reaches the item count, Integer.MAX_VALUE.
        nextIndex = nextIndex >= Integer.MAX_VALUE ? 0 : nextIndex;
        viewPager.setCurrentItem(nextIndex);
        // Posts itself again without checking autoPlay, so the loop runs until restartAutoScroll
        // or a detach removes it.
        handler.postDelayed(scrollRunnable, 1500);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Does nothing before any list with more than one card is bound. Otherwise it cancels the
     * pending step and posts a new one after 1500 ms, but only while autoPlay is true.
     */
    private void restartAutoScroll() {
        if (scrollRunnable != null && handler != null) {
            handler.removeCallbacks(scrollRunnable);
            if (autoPlay) {
                handler.postDelayed(scrollRunnable, 1500);
            }
        }
    }

    /**
     * Takes a raw List so that the response items can be passed in. updateItems then treats every
     * element as a DramaCard.
     */
    public static void showItems(DramaBannerView view, List list) {
        view.updateItems(list);
    }

    /**
     * Requests the promotion list using the MIX source type. Its response goes through the same
     * attach check and the same empty check as the fallback request.
     */
    public void loadPromotionList() {
        NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getBaseUrl(), "playlet2/promotion-list")
                .addParam("source", SourceConstants.SourceTypeEnum.MIX.getTypeStr())
                .execute(new RequestService.RequestCallback<ChoicenessResponse>() {
                    @Override
                    public Class<ChoicenessResponse> getClazz() {
                        return ChoicenessResponse.class;
                    }

                    @Override
                    public void onSuccess(ChoicenessResponse response) {
                        // Same as in the fallback request: a late response after detach is
                        // ignored.
                        if (!isAttachedToWindow()) {
                            return;
                        }
                        if (response != null && CollectionUtils.isNotEmpty(response.items)) {
                            showItems(DramaBannerView.this, response.items);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        ResponseCallbackUtils.onError(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        ResponseCallbackUtils.onError(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        ResponseCallbackUtils.onExtResponse(this, object);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        ResponseCallbackUtils.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        ResponseCallbackUtils.onResponse(this, object);
                    }

                    @Override
                    public void onErrorWithData(int code, String message, JSONObject object) {
                        ResponseCallbackUtils.onErrorWithData(this, code, message, object);
                    }

                    @Override
                    public String getRequestTag() {
                        return ResponseCallbackUtils.getRequestTag(this);
                    }

                    @Override
                    public String getRequestName() {
                        return ResponseCallbackUtils.getRequestName(this);
                    }
                });
    }

    /**
     * Can be called before any data has loaded. The flag is kept, and updateItems reads it when it
     * restarts the loop.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        restartAutoScroll();
    }

}
