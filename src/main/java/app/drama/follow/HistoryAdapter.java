/*
 * Binds drama cards into grid cells. View type 0 uses the history item layout and is filled by
 * bindItem, while type -1 is registered with the empty layout and gets no binding in convert.
 * Tapping a cell opens the drama through DramaManager, tagged with the source name set by the
 * owning screen.
 */
package app.drama.follow;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.heartwarming.R;

import app.annotation.NonNullAnnotation;

import app.drama.model.DramaCard;

import item.MultiItem;

import app.drama3.DramaManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 追剧 Adapter
 */
public class HistoryAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    private String sourceName;

    public HistoryAdapter() {
        addItemType(0, R.layout.activity_drama_history_2_item);
        addItemType(-1, R.layout.activity_drama_follow_list_v2_4_empty);
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    @Override
    public void convert(@NonNullAnnotation BaseViewHolder helper, MultiItem item) {
        // Items of type 0 must be DramaCard instances, because they are cast before binding.
        switch (item.getItemType()) {
            case 0:
                bindItem(helper, (DramaCard) item);
                break;
        }
    }

    private void bindItem(BaseViewHolder helper, DramaCard item) {
        View itemView = helper.findView(R.id.iv_drama_cover);
        QfqImageUtil.load((ImageView) itemView, item.coverImgUrl);
        // The stored index is shown plus one: index 0 reads as episode 1, index 4 as episode 5.
        helper.setText(R.id.tv_drama_desc, String.format("观看到第%d集", item.getHistoryIndex() + 1));
        helper.setText(R.id.tv_drama_title, item.title);
        helper.setText(R.id.tv_drama_info, String.format("%d全集", item.totalOfEpisodes));

        QfqFunctionUtil.setClickEvent(helper.itemView, () -> openDrama(item));
    }

    private void openDrama(DramaCard card) {
        DramaManager.getInstance().openCompilation(card, sourceName);
    }
}
