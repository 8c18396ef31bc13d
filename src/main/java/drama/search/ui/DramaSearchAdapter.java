/*
 * Binds search rows of three view types in a grid. Type 0 rows are DramaCard items showing cover,
 * title, episode count and a VIP tag. Types -1 and 1 are static layouts for the empty-result row
 * and the recommendation title, with nothing to bind. Tapping a card opens it through DramaManager
 * with the section title the activity last set.
 */
package drama.search.ui;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.heartwarming.R;

import app.annotation.NonNullAnnotation;
import app.drama.model.DramaCard;
import item.MultiItem;
import app.drama3.DramaManager;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaSearchAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    /**
     * Null until the activity first calls setSectionTitle.
     */
    private String searchTitle;

    public DramaSearchAdapter() {
        // These type ids must match the ones DramaSearchActivity uses in its span lookup and in
        // its placeholder items.
        addItemType(0, R.layout.fragment_drama_api_home_2_drama_set_item);
        addItemType(-1, R.layout.activity_drama_search_v2_4_empty_search);
        addItemType(1, R.layout.activity_drama_search_v2_4_recommend_title);
    }

    @Override
    public void convert(@NonNullAnnotation BaseViewHolder helper, MultiItem item) {
        switch (item.getItemType()) {
            case 0:
                // Any item reporting type 0 must be a DramaCard, or this cast fails.
                bindDramaItem(helper, (DramaCard) item);
                break;
        }
    }

    private void bindDramaItem(BaseViewHolder helper, DramaCard drama) {
        // The last argument rounds the cover corners by 4dp converted to pixels for the item's
        // display.
        QfqImageUtil.load((ImageView) helper.findView(R.id.iv_drama_cover), drama.coverImgUrl, 0, 0, QfqDensityUtil.dip2px(helper.itemView.getContext(), 4.0F));
        helper.setText(R.id.tv_drama_title, drama.title);
        helper.setText(R.id.tv_drama_info, String.format("%d全集", drama.totalOfEpisodes));
        helper.setVisible(R.id.iv_vip_tag, drama.isVipSource());

        QfqFunctionUtil.setClickEvent(helper.itemView, () -> onDramaClicked(drama));
    }

    private void onDramaClicked(DramaCard drama) {
        // searchTitle is read when the card is tapped, not when it is bound, so a card uses the
        // title set most recently.
        DramaManager.getInstance().openCompilation(drama, searchTitle);
    }

    public void setSectionTitle(String title) {
        this.searchTitle = title;
    }
}
