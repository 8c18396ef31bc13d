/*
 * Binds a grid of dramas from a list that setItems replaces and addItems appends to, each call
 * followed by a full refresh. Items whose name starts with "ks_drama_" are view type 1: they use
 * the entry layout and open DramaDetailActivity with the number after the prefix. All other items
 * show cover, title and episode count, and open DramaDetailActivity2 with their dramaId and the
 * source name given to the constructor.
 */
package drama.home.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.heartwarming.R;

import app.drama.adapter.DramaDetailActivity;
import app.drama.detail2.DramaDetailActivity2;

import java.util.ArrayList;
import java.util.List;

import model.DramaItem;

import annotations.NotNullable;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 剧目列表适配器
 */
public class DramaSetAdapter extends RecyclerView.Adapter<DramaSetAdapter.DramaSetHolder> {

    /**
     * Stays null until the first setItems or addItems call; getItemCount treats null as zero
     * items.
     */
    private List<DramaItem> items;
    private String sourceName;

    public DramaSetAdapter(String sourceName) {
        this.sourceName = sourceName;
    }

    @Override
    public int getItemViewType(int position) {
        // A name such as "ks_drama_42" gives type 1; a null, empty or unprefixed name gives type
        // 0.
        String id = items.get(position).name;
        return !TextUtils.isEmpty(id) && id.startsWith("ks_drama_") ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    public void addItems(List<DramaItem> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // addAll throws on a null argument; the new items go after the existing ones.
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    @Override
    @NonNull
    @NotNullable
    public DramaSetHolder onCreateViewHolder(@NonNull @NotNullable ViewGroup parent, int viewType) {
        // ks剧目入口
        return viewType == 1 ?
                new DramaSetHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_api_home_2_ks_drama_entry, parent, false)) :
                new DramaSetHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_api_home_2_drama_set_item, parent, false));
    }


    public void setItems(List<DramaItem> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 数据绑定
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNullable DramaSetHolder holder, final int position) {
        // Skips binding when position is beyond the current list, leaving the holder's previous
        // content in place.
        if (items.size() <= position) {
            return;
        }

        // ks剧目入口
        if (holder.getItemViewType() == 1) {
            // Entry holders only get a click handler; their views are not filled from the item.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDrama(holder, position));
        }
        // 普通剧目
        else {
            final DramaItem item = items.get(position);

            QfqImageUtil.load(holder.coverView, item.coverUrl, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4));
            holder.titleView.setText(item.name);
            // For example, an episodeCount of 12 shows as "12全集".
            holder.infoView.setText(String.format("%d全集", item.episodeCount));

            // 打开剧目详情
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDramaDetail(item));

        }
    }



    private void openDrama(DramaSetHolder holder, int position) {
        // Strips the prefix and parses the rest: "ks_drama_42" opens drama 42; a non-numeric
        // suffix throws NumberFormatException when the item is tapped.
        DramaDetailActivity.start(holder.itemView.getContext(), Long.valueOf(items.get(position).name.replace("ks_drama_", "")));
    }

    private void openDramaDetail(DramaItem item) {
        DramaDetailActivity2.start(item.dramaId, sourceName);
    }


    /**
     * 剧目ViewHolder
     */
    public class DramaSetHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView infoView;
        private ImageView coverView;

        public DramaSetHolder(@NonNull @NotNullable View itemView) {
            super(itemView);

            // The same holder type serves both layouts; only the type-0 binding path reads these
            // three views.
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }
    }
}
