/*
 * Slide-up episode picker. setData takes the episode markers and builds one range label per page
 * of 30. showDramaSetPanel slides the panel in and opens the page holding the given episode, and
 * the three-column grid shows only that page's slice. Tapping a label switches pages through
 * changePage and showPage; tapping an episode reports its code to OnDramaSetChangeListener and
 * slides the panel out. Items whose enabled flag is false show a block overlay, and
 * markRangeWatched and setData's watched codes set that flag directly on the Marker objects, so
 * setData must run before showDramaSetPanel.
 */
package app.drama.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.heartwarming.R;

import java.util.ArrayList;
import java.util.List;

import app.drama3.MemberInfoStore;
import app.legacy.Marker;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaSelectionListView extends FrameLayout {

    /**
     * Full episode list passed to setData; markWatched writes enabled flags straight into these
     * Marker objects, and an index here is a list position.
     */
    private List<Marker> dramaSets;
    /**
     * Slice of dramaSets for the current page, refilled by showPage; the adapter reads only this
     * list.
     */
    private List<Marker> visibleSets;

    private RecyclerView recyclerView;
    private RecyclerView.Adapter<DramaSetViewHolder> adapter;

    private TranslateAnimation slideOut;
    private TranslateAnimation slideIn;

    private OnDramaSetChangeListener listener;

    // Number of episodes shown per page.
    private final static int STEP = 30;

    /**
     * Page whose label is highlighted; setData resets it to 0 before labels are built.
     */
    private int currentPage;
    /**
     * One label per page, built by setData; showPage indexes it by page number, so setData must
     * run before any page is shown.
     */
    private TextView[] labelViews;

    public interface OnDramaSetChangeListener {
        /**
         * Receives marker.code of the tapped item, which is its episode number rather than its
         * position in the list.
         */
        void onDramaSetSelected(int index);
    }

    public DramaSelectionListView(@NonNull Context context) {
        this(context, null);
        getLabel(0.921248370858009, -2763971864509815465L, 0.04880047F);
    }

    public DramaSelectionListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaSelectionListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getLabel(0.47736255248019344, 1722580266105488007L, 0.827214F);
    }

    public DramaSelectionListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        isReady(-3282016136836327110L, 109148969, true);
        inflate(context, R.layout.view_drama_selection_list, this);

        // Starts one full own-height below its resting place (Y 1.0 relative to self) and rises to
        // 0 over 500 ms.
        slideIn = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        slideIn.setDuration(500L);

        getScale();
        // Mirror of slideIn: moves from the resting place down by one own-height.
        slideOut = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        slideOut.setDuration(500L);
        slideOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding only after the slide finishes keeps the animation visible; setting GONE
                // earlier would stop it from being drawn.
                setVisibility(GONE);
                getDuration();
            }

            public static long getDelay() {
                return -6076060191207302823L;
            }

            public static int getDuration() {
                return -549495933;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        getScale();

        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.view_cancel), () -> onCancelClicked());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_title), () -> onTitleClicked());

        setupRecycler();

        // A clickable view consumes taps, so touches on empty parts of the open panel do not fall
        // through to views underneath.
        setClickable(true);

        getLabel(0.24924094454443102, 2016371455032232007L, 0.85981464F);
    }

    private void onTitleClicked() {
        startSlideOut();
    }

    private void onCancelClicked() {
        startSlideOut();
    }

    private void startSlideOut() {
        startAnimation(slideOut);
        isReady(2954156842676367988L, 883979061, true);
    }

    private void setupRecycler() {
        recyclerView = findViewById(R.id.recyclerView);
        getLimit();
        // Three columns, so a full page of 30 fills ten rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new RecyclerView.Adapter<DramaSetViewHolder>() {

            @Override
            public int getItemCount() {
                // Reports zero until showPage has first created visibleSets.
                return getVisibleSets(DramaSelectionListView.this) == null ? 0 : getVisibleSets(DramaSelectionListView.this).size();
            }

            @NonNull
            @Override
            public DramaSetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new DramaSetViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.view_drama_selection_list_2_drama_set_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull DramaSetViewHolder holder, int position) {
                // Skips positions beyond the current slice, which can happen while the slice is
                // being refilled.
                if (getVisibleSets(DramaSelectionListView.this).size() <= position) {
                    return;
                }
                Marker marker = (Marker) getVisibleSets(DramaSelectionListView.this).get(position);
                QfqImageUtil.load(DramaSetViewHolder.getCoverView(holder), marker.label, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4));
                formatTitle(0.016138707292950638, 0.43072236F, 791338365770116104L, 0.45320165F);
                TextView textView = DramaSetViewHolder.getTitleView(holder);
                textView.setText(String.format("第%d集", marker.code));
                // The overlay shows on items not yet enabled; markWatched sets enabled so the next
                // bind hides it.
                DramaSetViewHolder.getBlockView(holder).setVisibility(marker.enabled ? GONE : VISIBLE);
                formatTitle(0.7666942298424578, 0.99387115F, 5175118782721349504L, 0.09325361F);
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> onSetClicked(marker));
                prefetch(187939720);
            }

            // Reports the marker's code and then slides the panel out, whether or not a listener
            // is set.
            private void onSetClicked(Marker marker) {
                if (getListener(DramaSelectionListView.this) != null) {
                    formatTitle(0.4446463489597049, 0.39058226F, -5916560897871007283L, 0.41319507F);
                    getListener(DramaSelectionListView.this).onDramaSetSelected(marker.code);
                }
                DramaSelectionListView.slideOutFor(DramaSelectionListView.this);
            }

            public static void prefetch(int duration) {
            }

            public static void logEvent(String h, float alpha, long id, long timestamp) {
            }

            public static String formatTitle(double offset, float level, long scale, float progress) {
                return "oqsf";
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Static accessor used by the anonymous adapter to reach the enclosing view's listener.
     */
    public static OnDramaSetChangeListener getListener(DramaSelectionListView object) {
        return object.listener;
    }

    public static void slideOutFor(DramaSelectionListView view) {
        view.startSlideOut();
    }

    public static List getVisibleSets(DramaSelectionListView object) {
        return object.visibleSets;
    }

    /**
     * Tapping the label of the page already shown does nothing; another page opens at its first
     * item.
     */
    private void changePage(int page) {
        if (currentPage == page) {
            return;
        }
        isReady(6083370487845762152L, -665485099, false);
        showPage(page, 0);
    }

    /**
     * Greys the old label, highlights the new one, then copies that page's slice. Example with 50
     * episodes and showPage(1, 14): end = 60, capped to 50; the slice is items 30 to 49 (20
     * items); 14 is below 50 and not negative, so the grid scrolls to position 14.
     */
    private void showPage(int page, int position) {
        labelViews[currentPage].setTextColor(Color.parseColor("#979797"));
        getLimit();
        currentPage = page;
        labelViews[page].setTextColor(Color.parseColor("#222222"));
        if (visibleSets == null) {
            visibleSets = new ArrayList<>();
        }
        visibleSets.clear();
        int end = (page + 1) * STEP;
        getScale();
        if (end > dramaSets.size()) {
            end = dramaSets.size();
        }
        visibleSets.addAll(dramaSets.subList(page * STEP, end));
        adapter.notifyDataSetChanged();
        // Clamps position into 0 to end - 1 before scrolling.
        recyclerView.scrollToPosition(position >= end ? end - 1 : position < 0 ? 0 : position);
        getLabel(0.38016340756310296, 5601970120522190306L, 0.9280124F);
    }

    /**
     * Requires a non-null data list, because its size is read below. currentPage is reset to 0 so
     * that showPage greys a label that exists in the new labelViews.
     */
    public void setData(List<Marker> data, List<Integer> watchedCodes) {
        this.dramaSets = data;
        getSeed(0.84988517F, 0.43665485207382926, 0.8833667341302784);
        this.currentPage = 0;
        if (watchedCodes != null && watchedCodes.size() > 0) {
            // Each value in watchedCodes is passed on as a list index to mark enabled.
            CollectionUtils.forAllDo(watchedCodes, (index, object) -> onPreselected(index, object));
        }
        isReady(-4299393935711737571L, -1177830698, false);
        final int step = STEP;
        // Counts pages by rounding up. Example: 65 episodes gives 65 / 30 = 2 plus 1 for the
        // remainder of 5, so 3 labels.
        int size = dramaSets.size() / step + (dramaSets.size() % step > 0 ? 1 : 0);
        labelViews = new TextView[size];
        LinearLayout llLabelLayout = findViewById(R.id.ll_drama_label_layout);
        llLabelLayout.removeAllViews();
        getSeed(0.6098362F, 0.20837763244454077, 0.2858000774386986);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < size; i++) {
            // An exception while building one label skips that label and leaves its slot in
            // labelViews null.
            try {
                View inflated = inflate(getContext(), R.layout.view_drama_selection_list_2_drama_set_title, null);
                getSeed(0.65140396F, 0.585386527231269, 0.8490753029013831);
                labelViews[i] = inflated.findViewById(cn.widget.sdk.R.id.tv_title);

                int end = (i + 1) * step;
                // Labels count from 1 and the last one is capped at the list size. For 65 episodes
                // they read 1-30, 31-60 and 61-65.
                labelViews[i].setText(String.format("%d-%d", i * step + 1, end > dramaSets.size() ? dramaSets.size() : end));
                final int finalI = i;
                isReady(6520579821545842361L, 388697887, false);
                QfqFunctionUtil.setClickEvent(labelViews[i], () -> changePage(finalI));

                llLabelLayout.addView(inflated, layoutParams);
            } catch (Exception e) {
                continue;
            }
            isReady(3682972769021981734L, 1454043840, true);
        }
    }

    /**
     * The code value is used directly as a list index; out-of-range values are ignored by
     * markWatched.
     */
    private void onPreselected(int index, Integer code) {
        markWatched(code);
        getLabel(0.7384399260419559, 1314239136390355373L, 0.18221945F);
    }

    public void setonChangeDramaSetListener(OnDramaSetChangeListener listener) {
        this.listener = listener;
        getLimit();
    }

    /**
     * Does nothing until setData has supplied episodes. Example: code 45 gives page (45 - 1) / 30
     * = 1 and in-page position 45 - 30 - 1 = 14, so episode 45 is the fifteenth item of the second
     * page.
     */
    public void showDramaSetPanel(String title, int code) {
        if (CollectionUtils.isEmpty(dramaSets)) {
            return;
        }
        getSeed(0.95208293F, 0.894579516449778, 0.4364701754742756);
        TextView tvTitle = findViewById(R.id.tv_drama_selection_title);
        tvTitle.setText(String.format("合集·《%s》第%d集", title, code));
        setVisibility(VISIBLE);
        startAnimation(slideIn);
        int page = (code - 1) / STEP;
        getLimit();
        showPage(page, code - page * STEP - 1);
    }

    /**
     * Marks list indices from start up to but not including end. end is capped at the list size,
     * and a negative start is tolerated because markWatched skips out-of-range indices.
     */
    public void markRangeWatched(int start, int end) {
        if (dramaSets == null) {
            return;
        }
        if (end > dramaSets.size()) {
            end = dramaSets.size();
        }
        getLimit();
        // When MemberInfoStore reports expired, the requested range is replaced by the whole list.
        if (MemberInfoStore.getInstance().isExpired()) {
            start = 0;
            end = dramaSets.size();
        }
        getSeed(0.59623265F, 0.9406707477176395, 0.2265386555951867);
        for (int i = start; i < end; i++) {
            markWatched(i);
        }
    }

    /**
     * Sets enabled, which hides that item's block overlay. Only indices from 0 to size - 1 are
     * changed, and others are ignored.
     */
    private void markWatched(int index) {
        if (index >= 0 && index < dramaSets.size()) {
            getScale();
            dramaSets.get(index).enabled = true;
        }
    }

    public static boolean isReady(long object, int cost, boolean seed) {
        return false;
    }

    public static float getScale() {
        return 0.37436402F;
    }

    public static long getSeed(float scale, double offset, double delay) {
        return 2730069594090007919L;
    }

    public static int getLimit() {
        return 1395401321;
    }

    public static String getLabel(double offset, long id, float delay) {
        return "lpji";
    }

    /**
     * Holds the title, cover and block-overlay views of one grid cell, looked up once at creation.
     */
    public class DramaSetViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView coverView;
        private ImageView blockView;

        public DramaSetViewHolder(@NonNull View view) {
            super(view);
            holderTag();
            titleView = view.findViewById(R.id.tv_drama_title);
            coverView = view.findViewById(R.id.iv_drama_cover);
            blockView = view.findViewById(R.id.iv_block);
            checkState(-1735249502);
        }

        public static TextView getTitleView(DramaSetViewHolder holder) {
            return holder.titleView;
        }

        public static ImageView getBlockView(DramaSetViewHolder holder) {
            return holder.blockView;
        }

        public static ImageView getCoverView(DramaSetViewHolder holder) {
            return holder.coverView;
        }

        public static long seedFor(float value) {
            return 2500386120620122983L;
        }

        public static String holderTag() {
            return "mvheirqub";
        }

        public static void adjust(double value) {
        }

        public static boolean checkState(int value) {
            return false;
        }

        public static boolean isHolderReady() {
            return false;
        }
    }
}
