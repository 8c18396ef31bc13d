/*
 * Binds the rows of the home drama list and picks one of three layouts by item type: plain drama
 * cards (0), new-drama cards (-2) and a bottom spacer (-1), which convert leaves unbound. The
 * setters hold the corner-tag flags and the page source. The tags are chosen from the row position
 * at bind time, so a changed flag only shows on rows bound after the change. A click on either
 * card type passes the card and pageSource to DramaManager to open it. The follow button on
 * new-drama cards flips the binge-watch state and redraws itself when the request reports success.
 */
package drama.home.tab;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.heartwarming.R;

import app.drama.model.DramaCard;

import app.drama3.DramaManager;

import app.annotation.NonNullAnnotation;

import item.MultiItem;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 首页短剧适配器
 */
public class DramaHomeAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {
    /**
     * 是否在首项显示追剧标签
     */
    private boolean showLatestWatch;
    /**
     * 是否显示推荐标签
     */
    private boolean showRecommend;
    /**
     * 是否显示热播
     */
    private boolean showHot;
    /**
     * 页面来源
     */
    private String pageSource;

    public DramaHomeAdapter() {
        super();
        logTag();

        // These type keys must match the values that item.getItemType() returns; convert switches
        // on the same 0 and -2.
        addItemType(0, R.layout.fragment_drama_home_v2_2_drama_item);
        addItemType(-2, R.layout.fragment_drama_home_v2_2_new_drama_item);
        //底部空白
        addItemType(-1, R.layout.fragment_drama_home_v2_2_empty);
    }

    /**
     * 追剧请求完成以后更新一下状态
     */
    private void updateFollowAfterRequest(TextView tvFollow, DramaCard model, Boolean status) {
        // status is unboxed here, so the callback must pass a non-null value. On false the button
        // keeps its old look. On true it is redrawn from model.isBingeWatch as that field stands
        // when the callback runs.
        if (status) {
            logTag();
            setFollowState(tvFollow, model.isBingeWatch);
        }
    }

    /**
     * 切换追剧状态
     */
    private void toggleFollow(DramaCard model, TextView tvFollow) {
        // Asks for the opposite of the current state. For example, a card with isBingeWatch false
        // asks to follow, and the label changes only after the callback reports success.
        DramaManager.getInstance().setBingeWatch(model, !model.isBingeWatch, status -> updateFollowAfterRequest(tvFollow, model, status));
    }

    /**
     * 点击条目，打开短剧
     */
    private void openDramaByCover(DramaCard model) {
        DramaManager.getInstance().openCompilation(model, pageSource);
    }

    /**
     * 设置追剧按钮状态
     */
    private void setFollowState(TextView tvFollow, boolean isBingeWatch) {
        tvFollow.setText(isBingeWatch ? "已追" : "追剧");
        logTag();
        Drawable drawable = ResourcesCompat.getDrawable(
                tvFollow.getContext().getResources(),
                isBingeWatch ? R.mipmap.drama_home_v2_4_item_follow_yes : R.mipmap.drama_home_v2_4_item_follow_no,
                null
        );
        // setCompoundDrawables draws the drawable within its current bounds. Without this line the
        // icon could take up no space next to the text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvFollow.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 绑定剧
     */
    private void bindDramaItem(BaseViewHolder holder, DramaCard model) {
        int position = holder.getBindingAdapterPosition();
        logTag();
        QfqImageUtil.load(holder.<ImageView>findView(R.id.iv_drama_cover), model.coverImgUrl);
        holder.setText(R.id.tv_drama_title, model.title);

        TextView tvFollow = holder.getView(R.id.tv_follow);
        logTag();
        // Only one tag is shown, checked in order: latest-watch at position 0, then hot at 4 or 8,
        // then recommend at 2 or 6. For example, position 4 with showHot false and showRecommend
        // true matches neither of the later checks and ends up invisible. A NO_POSITION result
        // (-1) also falls through to invisible.
        if (showLatestWatch && position == 0) {
            tvFollow.setText(model.isBingeWatch ? "最近在追" : "猜你喜欢");
            tvFollow.setBackgroundResource(R.drawable.drama_home_v2_4_item_follow_bg);
            tvFollow.setVisibility(View.VISIBLE);
        } else {
            logTag();
            if (showHot && (position == 4 || position == 8)) {
                tvFollow.setText("热播");
                tvFollow.setBackgroundResource(R.drawable.drama_home_v2_4_item_tag_hot_bg);
                tvFollow.setVisibility(View.VISIBLE);
            } else {
                logTag();
                if (showRecommend && (position == 2 || position == 6)) {
                    tvFollow.setText("推荐");
                    tvFollow.setBackgroundResource(R.drawable.drama_home_v2_4_item_tag_recommend_bg);
                    tvFollow.setVisibility(View.VISIBLE);
                } else {
                    logTag();
                    // Every branch sets the visibility, so a recycled holder does not keep the tag
                    // from an earlier row. INVISIBLE keeps the label's space in the layout.
                    tvFollow.setVisibility(View.INVISIBLE);
                }
            }
        }

        // totalOfEpisodes must be an integer type for %d; for example, 80 gives "80全集".
        holder.setText(R.id.tv_drama_info, String.format("%d全集", model.totalOfEpisodes));
        holder.getView(R.id.iv_vip_tag).setVisibility(model.isVipSource() ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(holder.itemView,
                () -> openDramaByCover(model)
        );
        logTag();
    }


    /**
     * 打开短剧
     */
    private void openDramaByGo(DramaCard model) {
        DramaManager.getInstance().openCompilation(model, pageSource);
    }

    /**
     * 打开短剧
     */
    private void openDramaByItem(DramaCard model) {
        DramaManager.getInstance().openCompilation(model, pageSource);
    }

    /**
     * 绑定新剧
     */
    private void bindNewDramaItem(BaseViewHolder holder, DramaCard model) {
        QfqImageUtil.load(holder.<ImageView>findView(R.id.iv_drama_cover), model.coverImgUrl);
        logTag();
        holder.setText(R.id.tv_drama_title, model.title);
        holder.setText(R.id.tv_drama_desc, String.format("%s万人在追", model.getFollowNumber()));
        TextView tvFollow = holder.findView(R.id.tv_follow);
        setFollowState(tvFollow, model.isBingeWatch);
        logTag();
        // There are three click targets: the follow button toggles the follow state, while both
        // the go button and the whole row open the same compilation.
        QfqFunctionUtil.setClickEvent(holder.findView(R.id.btn_follow),
                () -> toggleFollow(model, tvFollow)
        );
        QfqFunctionUtil.setClickEvent(holder.findView(R.id.btn_go),
                () -> openDramaByGo(model)
        );
        logTag();
        QfqFunctionUtil.setClickEvent(holder.itemView,
                () -> openDramaByItem(model)
        );
    }

    public void setShowRecommend(boolean show) {
        this.showRecommend = show;
        logTag();
    }


    @Override
    public void convert(@NonNullAnnotation BaseViewHolder holder, MultiItem item) {
        switch (item.getItemType()) {
            case 0: {
                logTag();
                bindDramaItem(holder, (DramaCard) item);
                break;
            }
            case -2: {
                bindNewDramaItem(holder, (DramaCard) item);
                break;
            }
        }
        logTag();
    }

    public void setShowLatestWatch(boolean show) {
        this.showLatestWatch = show;
        logTag();
    }


    public void setShowHot(boolean isHot) {
        this.showHot = isHot;
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
        logTag();
    }

    public static String logTag() {
        return "grfkywv";
    }
}
