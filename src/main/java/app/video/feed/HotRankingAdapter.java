/*
 * Binds the hot-ranking list, choosing one of three registered layouts by item type: 0 is a ranked
 * grid card, 1 is a large card with an introduction and a follow button, and -1 is the empty
 * placeholder. convert sends types 0 and 1 to their binders and leaves -1 with its layout unbound.
 * Clicking either card type opens the drama's compilation through DramaManager and passes fromPage
 * along.
 */
package app.video.feed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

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
 * 热播必看 Adapter
 */
public class HotRankingAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    /**
     * Label passed to openCompilation on every card click.
     */
    private String fromPage;

    public HotRankingAdapter(String fromPage) {
        // Starts with no data; the activity fills it later through setList and addData.
        super(null);
        this.fromPage = fromPage;
        addItemType(0, R.layout.activity_drama_hot_ranking_list_2_item);
        addItemType(1, R.layout.activity_drama_hot_ranking_list_2_item_max);
        addItemType(-1, R.layout.activity_drama_hot_new_v2_4_empty_view);
    }

    @Override
    public void convert(@NonNullAnnotation BaseViewHolder holder, MultiItem item) {
        // Type -1 matches no case, so the placeholder layout is shown without binding.
        switch (item.getItemType()) {
            case 0:
                bindNormalItem(holder, (DramaCard) item);
                break;
            case 1:
                bindMaxItem(holder, (DramaCard) item);
                break;
        }
    }

    private void openDramaDetail(DramaCard drama) {
        DramaManager.getInstance().openCompilation(drama, fromPage);
    }

    private void openDramaPlayer(DramaCard drama) {
        DramaManager.getInstance().openCompilation(drama, fromPage);
    }

    private void bindNormalItem(BaseViewHolder holder, DramaCard drama) {
        int position = holder.getBindingAdapterPosition() + 1;
        // every 7th slot is a large card, so it is left out of the ranking number
        int itemPosition = position - position / 7;
        ImageView imageView = holder.findView(R.id.iv_drama_cover);
        QfqImageUtil.load(imageView, drama.coverImgUrl);

        holder.setText(R.id.tv_drama_title, drama.title);

        holder.setText(R.id.tv_drama_info, String.format("%s万人在追", drama.getFollowNumber()));
        // The rank badge is hidden from rank 100 upward.
        holder.setText(R.id.tv_number, String.valueOf(itemPosition)).setVisible(R.id.tv_number, itemPosition < 100);

        holder.getView(R.id.iv_vip_tag).setVisibility(drama.isVipSource() ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDramaPlayer(drama));
    }

    private void bindMaxItem(BaseViewHolder holder, DramaCard drama) {
        ImageView imageView = holder.findView(R.id.iv_drama_cover);
        QfqImageUtil.load(imageView, drama.coverImgUrl);
        holder.setText(R.id.tv_drama_title, drama.title);

        holder.setText(R.id.tv_drama_info, String.format("%s万人在追", drama.getFollowNumber()));
        holder.setText(R.id.tv_drama_classify, drama.getClassifyDisplayName());

        holder.setText(R.id.tv_drama_introduce, drama.introduce);

        holder.getView(R.id.iv_vip_tag).setVisibility(drama.isVipSource() ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDramaDetail(drama));

        TextView tv_follow = holder.findView(R.id.tv_follow);
        updateFollowView(tv_follow, drama.isBingeWatch);
        // The follow button gets its own click handler, separate from the card click that opens
        // the detail.
        QfqFunctionUtil.setClickEvent(tv_follow, () -> toggleFollow(drama, tv_follow));
    }

    private void toggleFollow(DramaCard drama, TextView tv_follow) {
        // Requests the opposite of the current follow state.
        DramaManager.getInstance().setBingeWatch(drama, !drama.isBingeWatch, isFollow -> onFollowResult(tv_follow, drama, isFollow));
    }

    private void onFollowResult(TextView tv_follow, DramaCard drama, Boolean isFollow) {
        // Redraws from drama.isBingeWatch rather than from the callback value, and only when the
        // callback reports true.
        if (isFollow) {
            updateFollowView(tv_follow, drama.isBingeWatch);
        }
    }

    private void updateFollowView(TextView tv_follow, boolean following) {
        tv_follow.setText(following ? "已追" : "追剧");
        int drawableRes = following ? R.mipmap.drama_home_v2_4_item_follow_yes : R.mipmap.drama_home_v2_4_item_follow_no;
        Drawable drawable = ResourcesCompat.getDrawable(tv_follow.getContext().getResources(), drawableRes, null);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_follow.setCompoundDrawables(drawable, null, null, null);
    }
}
