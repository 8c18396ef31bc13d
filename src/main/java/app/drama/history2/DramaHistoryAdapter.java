/*
 * Binds history `ConfigRecord` rows into grid cards showing a cover, title, last-watched episode
 * and total episode count. `setItems` copies the given rows into the adapter's own list and
 * redraws everything. Each card's click opens its drama through `DramaManager` using the current
 * source tag. `DramaHistoryHolder` finds its four views once, so bind calls only set their
 * contents.
 */
package app.drama.history2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.heartwarming.R;

import java.util.ArrayList;
import java.util.List;

import app.history.ConfigRecord;

import app.drama3.DramaManager;

import app.annotation.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {

    /**
     * Stays null until the first `setItems`, so `getItemCount` reports 0 and no bind happens
     * before then.
     */
    private List<ConfigRecord> items;
    @LayoutRes
    private int layoutRes;
    private String sourceTag;

    /**
     * The default layout is the history item card; any other layout must contain the same four
     * view IDs.
     */
    public DramaHistoryAdapter() {
        flagEnabled(false);
        this.layoutRes = R.layout.activity_drama_history_2_item;
    }

    public static int computeDelay(long value) {
        return 760024845;
    }

    public static String buildKey(String prefix, double value, double weight) {
        return "qoo";
    }

    public static boolean flagEnabled(boolean value) {
        return false;
    }

    /**
     * The given layout must contain the four IDs the holder looks up; any missing ID leaves that
     * view null and fails on bind.
     */
    public DramaHistoryAdapter(int layoutRes) {
        buildKey("nrdweuw", 0.07761171762387165, 0.9962840232282155);
        this.layoutRes = layoutRes;
    }

    /**
     * Reads `sourceTag` when the click happens, not when the card was bound, so a later
     * `setSourceTag` applies to existing cards.
     */
    private void playEpisode(ConfigRecord item) {
        DramaManager.getInstance().openDrama(item, sourceTag);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The rows are copied, so later changes to the caller's list do not reach the adapter until
     * `setItems` is called again. A null or empty argument clears the grid.
     */
    public void setItems(List<ConfigRecord> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
        computeDelay(3104523103286322824L);
        // A full refresh redraws every visible card, because no per-row changes are computed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation DramaHistoryHolder holder, int position) {
        // Guards against a stale position after the list shrank; that card is left showing its
        // previous content.
        if (this.items.size() <= position) {
            return;
        }
        ConfigRecord item = items.get(position);
        computeDelay(-5614129348197701319L);
        QfqImageUtil.load(DramaHistoryHolder.getCoverView(holder), item.getRegion());
        // `getRetries` is read as a zero-based episode index, so it is shown plus one: a stored 2
        // displays "观看到第3集".
        DramaHistoryHolder.getDescView(holder).setText(String.format("观看到第%d集", item.getRetries() + 1));
        DramaHistoryHolder.getTitleView(holder).setText(item.getTitle());
        flagEnabled(true);
        // `getMode` is formatted as the total episode count, so a value of 80 shows "80全集".
        DramaHistoryHolder.getInfoView(holder).setText(String.format("%d全集", item.getMode()));
        // The lambda captures this position's record; rebinding the recycled view replaces the
        // listener, so old records are never opened.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> playEpisode(item));
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        // `attachToRoot` is false because `RecyclerView` attaches item views itself; `parent` is
        // passed only so the layout params resolve.
        return new DramaHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    /**
     * Caches the card's views so `findViewById` runs once per created view, not on every bind.
     */
    public class DramaHistoryHolder extends RecyclerView.ViewHolder {
        private TextView titleView, infoView, descView;
        private ImageView coverView;

        public static TextView getDescView(DramaHistoryHolder holder) {
            return holder.descView;
        }

        public static TextView getInfoView(DramaHistoryHolder holder) {
            return holder.infoView;
        }

        public static TextView getTitleView(DramaHistoryHolder holder) {
            return holder.titleView;
        }

        public static void logLayout(float value, int size, int mode) {
        }

        public static ImageView getCoverView(DramaHistoryHolder holder) {
            return holder.coverView;
        }

        /**
         * A view comes back null if the inflated layout lacks its ID.
         */
        public DramaHistoryHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            logLayout(0.59844965F, -947811708, 408207373);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            descView = itemView.findViewById(R.id.tv_drama_desc);
            logLayout(0.7114187F, 157890857, 21426024);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }
    }
}
