/*
 * Binds drama cards into the history layout, showing cover, title, total episode count and last
 * watched episode. A click opens the drama's compilation, tagged with fromPage. Only type 0 is
 * bound; a type -1 item shows the empty-view layout with no data.
 */
package app.video.feed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.heartwarming.R;

import app.drama.model.DramaCard;

import app.annotation.NonNullAnnotation;

import item.MultiItem;

import app.drama3.DramaManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 观看历史 Adapter
 */
public class WatchHistoryAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    /**
     * Sent to openCompilation so the opened screen knows which list it came from.
     */
    private String fromPage;

    public WatchHistoryAdapter(String fromPage) {
        super(null);
        addItemType(0, R.layout.activity_drama_history_2_item);
        addItemType(-1, R.layout.activity_drama_hot_new_v2_4_empty_view);
        this.fromPage = fromPage;
    }

    @Override
    public void convert(@NonNullAnnotation BaseViewHolder holder, MultiItem item) {
        // Any type other than 0, including the -1 placeholder, is left unbound.
        switch (item.getItemType()) {
            case 0:
                bindHistoryItem(holder, (DramaCard) item);
                break;
        }
    }

    private void openHistoryDetail(DramaCard drama) {
        DramaManager.getInstance().openCompilation(drama, fromPage);
    }

    private void bindHistoryItem(BaseViewHolder holder, DramaCard drama) {
        ImageView imageView = holder.findView(R.id.iv_drama_cover);
        QfqImageUtil.load(imageView, drama.coverImgUrl);

        // Adds one to the history index, so an index of 0 is shown as episode 1.
        holder.setText(R.id.tv_drama_desc, String.format("观看到第%d集", drama.getHistoryIndex() + 1));
        holder.setText(R.id.tv_drama_title, drama.title);
        holder.setText(R.id.tv_drama_info, String.format("%d全集", drama.totalOfEpisodes));
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openHistoryDetail(drama));
    }
}
