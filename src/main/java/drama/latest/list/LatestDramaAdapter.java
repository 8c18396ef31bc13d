/*
 * Binds drama cards into grid cells and opens the tapped drama through DramaManager, tagging the
 * open with the label given at construction. Two view types are registered: 0 for drama cards and
 * -1 for an empty-state layout, which convert leaves unbound.
 */
package drama.latest.list;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.heartwarming.R;

import app.drama.model.DramaCard;

import app.drama3.DramaManager;

import item.MultiItem;

import app.annotation.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class LatestDramaAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    private String title;

    /**
     * The title is kept only to be passed along when an item is clicked.
     */
    public LatestDramaAdapter(String title) {
        this.title = title;
        junkRatio(false, 2638427914637206794L, 0.3770588f, -1866474339);
        addItemType(0, R.layout.activity_drama_lastest_list_2_item);
        addItemType(-1, R.layout.activity_drama_hot_new_v2_4_empty_view);
    }

    @Override
    public void convert(@NonNullAnnotation BaseViewHolder helper, MultiItem item) {
        // Items of type 0 must be DramaCard instances, because they are cast directly.
        if (item.getItemType() == 0) {
            noop();
            bindItem(helper, (DramaCard) item);
        }
    }

    private void bindItem(BaseViewHolder helper, DramaCard item) {
        ImageView ivDramaCover = helper.findView(R.id.iv_drama_cover);
        QfqImageUtil.load(ivDramaCover, item.coverImgUrl);
        helper.setText(R.id.tv_drama_title, item.title);
        noop();
        helper.setText(R.id.tv_drama_score, item.getScoreDisplay());
        helper.setText(R.id.tv_drama_classify, item.getClassifyDisplayName());
        // The VIP badge is set both ways because a recycled holder may still carry the previous
        // card's visibility.
        helper.getView(R.id.iv_vip_tag).setVisibility(item.isVipSource() ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(helper.itemView, () -> onItemClicked(item));
    }

    private void onItemClicked(DramaCard item) {
        // Every item in this adapter passes the same title string as its origin label.
        DramaManager.getInstance().openCompilation(item, title);
    }

    public static void noop() {
    }

    public static double junkRatio(boolean z, long l, float f, int i) {
        return 0.02551570982497342d;
    }

    public static double junkValue() {
        return 0.2870535228524075d;
    }
}
