/*
 * Adapter for a RecyclerView that shows one cover card per drama and reports a tap on a card to
 * the listener given at construction. The list is supplied later through setDramas. Each bind
 * reads that list by position, loads the cover, hides the play icon when the SDK is disabled, and
 * wires the click for that drama.
 */
package alnoria.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.config3.ServiceLocator;
import app.ui.shadow.CornerImageView;

import com.blankj.utilcode.util.StringUtils;
import com.drama.heartwarming.R;

import model.DramaItem;

import image.ImageLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

import java.util.List;

public class DramaGuideAdapter extends RecyclerView.Adapter<DramaGuideAdapter.DramaGuideViewHolder> {

    /**
     * Holds the list passed to setDramas itself, not a copy, so changes the caller makes to it
     * show after the next refresh.
     */
    private List<DramaItem> dramas;
    private OnDramaClickListener listener;

    public interface OnDramaClickListener {
        void onDramaClick(DramaItem drama);
    }

    public DramaGuideAdapter(OnDramaClickListener listener) {
        this.listener = listener;
    }

    public void setDramas(List<DramaItem> dramas) {
        this.dramas = dramas;
        // Rebinds every item, because no finer change information is tracked.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero until setDramas is first called with a list.
        return dramas == null ? 0 : dramas.size();
    }

    @NonNull
    @Override
    public DramaGuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_drama_guide_2_image_item, parent, false);
        return new DramaGuideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DramaGuideViewHolder holder, int position) {
        DramaItem drama = dramas.get(position);
        // An empty or missing URL skips loading, so the cover keeps its current drawable.
        if (!StringUtils.isEmpty(drama.imageUrl)) {
            ImageLoader.with(holder.itemView.getContext())
                    .load(drama.imageUrl)
                    .into(holder.cover);

        }

        // SDK 未启用时，隐藏播放按钮
        if (!ServiceLocator.getSdkInfo().isEnabled() && holder.playerView.getVisibility() == View.VISIBLE) {
            holder.playerView.setVisibility(View.GONE);
        }

        // The lambda captures the drama bound at this position.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(drama));
    }

    private void onItemClick(DramaItem drama) {
        if (listener != null) {
            listener.onDramaClick(drama);
        }
    }

    public class DramaGuideViewHolder extends RecyclerView.ViewHolder {
        public CornerImageView cover;
        public ImageView playerView;

        public DramaGuideViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_drama_cover);
            playerView = itemView.findViewById(R.id.iv_player);
        }
    }
}
