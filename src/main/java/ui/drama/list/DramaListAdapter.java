/*
 * Adapts a list of ItemState rows to grid cells. Each cell shows a cover, title, watched episode
 * and episode count. A tap opens DramaDetailActivity2 with the row's timestamp and the adapter's
 * title. Screens pass new data through setItems, which copies the rows into the adapter's own list
 * and redraws every cell.
 */
package ui.drama.list;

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

import app.legacy.ItemState;

import app.annotation.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class DramaListAdapter extends RecyclerView.Adapter<DramaListAdapter.DramaHistoryHolder> {

    private List<ItemState> items;
    /**
     * Passed unchanged to DramaDetailActivity2.start on every tap, so it names the screen the
     * detail view was opened from.
     */
    private String          title;
    @LayoutRes
    private int             layoutId;

    public DramaListAdapter(String title) {
        // Uses the default grid-cell layout; the two-argument constructor lets a caller supply
        // another layout with the same view ids.
        this(R.layout.activity_drama_history_2_item, title);
    }

    public DramaListAdapter(@LayoutRes int layoutId, String title) {
        this.layoutId = layoutId;
        this.title = title;
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        return new DramaHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation DramaHistoryHolder holder, int position) {
        // A position past the end of the list leaves the holder unbound and returns early.
        if (items.size() <= position) {
            return;
        }

        ItemState item = items.get(position);

        // The value from getAuthor is handed to the image loader as the cover source.
        QfqImageUtil.load(holder.getCoverView(), item.getAuthor());
        // The stored width is shown plus one, so a stored 0 reads as episode 1 and a stored 4 as
        // episode 5.
        holder.getDescView().setText(String.format("观看到第%d集", item.getWidth() + 1));
        holder.getTitleView().setText(item.getTitle());
        holder.getInfoView().setText(String.format("%d全集", item.getHeight()));

        // The listener is set again on each bind, so a recycled view opens the row it currently
        // shows.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openEpisode(item);
        });
    }

    private void openEpisode(ItemState item) {
        // The timestamp is converted to text, so a timestamp of 12345 is passed as the string
        // "12345".
        DramaDetailActivity2.start(String.valueOf(item.getTimestamp()), title);
    }

    @Override
    public int getItemCount() {
        // Before the first setItems call the list is null, and the count is 0.
        return items == null ? 0 : items.size();
    }

    /**
     * The list is created on first use and then reused. Null or empty input clears it. The rows
     * are copied, so later changes to the caller's list do not show here until setItems is called
     * again.
     */
    public void setItems(List<ItemState> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public class DramaHistoryHolder extends RecyclerView.ViewHolder {

        private TextView  titleView;
        private TextView  infoView;
        private TextView  descView;
        private ImageView coverView;

        /**
         * The four child views are looked up once per inflated view, not on every bind.
         */
        public DramaHistoryHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            descView = itemView.findViewById(R.id.tv_drama_desc);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getInfoView() {
            return infoView;
        }

        public TextView getDescView() {
            return descView;
        }

        public ImageView getCoverView() {
            return coverView;
        }
    }
}
