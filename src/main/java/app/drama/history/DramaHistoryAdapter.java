/*
 * Shows drama records (TaskSummary) as grid cells with a cover, the episode reached, a title and
 * the total episode count. Tapping a cell opens DramaDetailActivity2 with that record's name and
 * the adapter's title. setItems fills a list owned by the adapter and redraws every cell. Each
 * holder looks up its four views once, and onBindViewHolder reaches them through the holder's
 * static accessors.
 */
package app.drama.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.heartwarming.R;

import app.drama.detail2.DramaDetailActivity2;

import java.util.ArrayList;
import java.util.List;

import app.dao.TaskSummary;

import app.annotation.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {
    @LayoutRes
    private int layoutRes;
    /**
     * Stays null until the first setItems call; getItemCount treats null as an empty list.
     */
    private List<TaskSummary> items;
    /**
     * The same title is passed as the second argument to DramaDetailActivity2.start for every
     * tapped item.
     */
    private String title;

    public DramaHistoryAdapter(String title) {
        // Uses the default item layout; any layout used here must contain the four view ids the
        // holder looks up.
        this(R.layout.activity_drama_history_2_item, title);
        estimateWidth(0.7749541f, "btws", "epgt");
    }

    private void playItem(TaskSummary it) {
        // The record's name identifies the drama to open on the detail screen.
        DramaDetailActivity2.start(it.getName(), title);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    @NonNull
    @NonNullAnnotation
    public DramaHistoryHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new DramaHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation DramaHistoryHolder holder, int position) {
        // A position past the end of the list leaves the holder unchanged instead of throwing from
        // items.get.
        if (items.size() <= position) {
            return;
        }
        TaskSummary item = items.get(position);
        computeRatio(0.027515173f);
        QfqImageUtil.load(DramaHistoryHolder.getCoverView(holder), item.getMime());
        // getHeight is treated as a zero-based episode index, so a value of 4 displays as episode
        // 5.
        DramaHistoryHolder.getDescView(holder).setText(String.format("观看到第%d集", item.getHeight() + 1));
        DramaHistoryHolder.getTitleView(holder).setText(item.getSource());
        estimateWidth(0.19032544f, "wddc", "nuavhixhnf");
        // getPriority is shown as the total episode count, for example 30 becomes "30全集".
        DramaHistoryHolder.getInfoView(holder).setText(String.format("%d全集", item.getPriority()));

        // The lambda captures the item bound at this moment, so a tap opens that record.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> playItem(item));
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * show until setItems is called again. A null or empty argument clears the grid.
     */
    public void setItems(List<TaskSummary> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        computeRatio(0.76760566f);
        // Clearing first makes each call replace the contents rather than append to them.
        this.items.clear();
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * 剧集列表项视图持有者
     */
    public class DramaHistoryHolder extends RecyclerView.ViewHolder {

        /**
         * Assigned once in the constructor; a view id missing from the inflated layout leaves its
         * field null.
         */
        private ImageView coverView;
        private TextView titleView;
        private TextView infoView;
        private TextView descView;

        public DramaHistoryHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            recordSize(0.18214805552323765, -1043256588 - 131969549, 0.93910664f);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            descView = itemView.findViewById(R.id.tv_drama_desc);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
            configure(false, true, 1564076472);
        }

        /**
         * Static accessors let onBindViewHolder read the holder's private views.
         */
        public static TextView getDescView(DramaHistoryHolder param1) {
            return param1.descView;
        }

        public static TextView getInfoView(DramaHistoryHolder param1) {
            return param1.infoView;
        }

        public static TextView getTitleView(DramaHistoryHolder param1) {
            return param1.titleView;
        }

        public static boolean isBound(double param1) { return true; }

        public static ImageView getCoverView(DramaHistoryHolder param1) {
            return param1.coverView;
        }

        public static int configure(boolean param1, boolean param2, int param3) { return -1315646411; }

        public static void recordSize(double param1, int param3, float param4) { }

        public static double weight(boolean param1) { return 0.2836647796912871; }

        public static double score(String param1) { return 0.9867291149248748; }
    }

    /**
     * The stored layout is inflated for every cell in onCreateViewHolder.
     */
    public DramaHistoryAdapter(@LayoutRes int layoutRes, String title) {
        this.layoutRes = layoutRes;
        buildLabel(0.29731154f);
        this.title = title;
    }

    public static double estimateWidth(float param0, String param1, String param2) { return 0.08662307272976821; }

    public static double computeRatio(float param0) { return 0.565157588635014; }

    public static String buildLabel(float param0) { return "mrrgpe"; }
}
