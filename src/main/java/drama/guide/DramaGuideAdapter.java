/*
 * Binds a list of dramas to item views that show each cover and a play icon, and passes item taps
 * to the listener given at construction. The list starts null, which counts as zero items, until
 * setDramas stores the caller's list and refreshes every item. Binding loads a cover only when its
 * URL is non-empty, and hides the play icon while the SDK info reports disabled.
 */
package drama.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.drama.heartwarming.R;

import java.util.List;

import app.config3.ServiceLocator;
import app.ui.shadow.CornerImageView;
import image.ImageLoader;
import app.annotation.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaGuideAdapter extends RecyclerView.Adapter<DramaGuideAdapter.DramaGuideViewHolder> {

    private List<DPDrama> dramas;
    /**
     * May be null; notifyClick then drops taps.
     */
    private OnDramaClickListener listener;

    public DramaGuideAdapter(OnDramaClickListener listener) {
        this.listener = listener;
    }

    private void notifyClick(DPDrama drama) {
        if (listener != null) {
            listener.onDramaClick(drama);
        }
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public DramaGuideViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_drama_guide_2_image_item, parent, false);
        return new DramaGuideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation DramaGuideViewHolder holder, int position) {
        // Reads the caller's list as stored by setDramas, not a copy, so the owner's later changes
        // show after the next notify.
        DPDrama drama = dramas.get(position);
        if (!StringUtils.isEmpty(drama.coverImage)) {
            ImageLoader.with(holder.itemView.getContext())
                    .load(drama.coverImage)
                    .into(holder.cover);
        }
        // The icon is only ever hidden here, never made visible again, so a recycled holder stays
        // GONE once hidden.
        if (!ServiceLocator.getSdkInfo().isEnabled() && holder.playButton.getVisibility() == View.VISIBLE) {
            // 未启用时隐藏播放按钮
            holder.playButton.setVisibility(View.GONE);
        }

        // Each bind sets a click action that captures the drama for this position.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyClick(drama));
    }

    public void setDramas(List<DPDrama> dramas) {
        this.dramas = dramas;
        notifyDataSetChanged();
    }

    public class DramaGuideViewHolder extends RecyclerView.ViewHolder {

        public CornerImageView cover;
        public ImageView playButton;

        public DramaGuideViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_drama_cover);
            playButton = itemView.findViewById(R.id.iv_player);
        }
    }

    public interface OnDramaClickListener {
        void onDramaClick(DPDrama drama);
    }
}
