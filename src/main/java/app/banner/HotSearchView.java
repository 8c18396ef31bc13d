/*
 * Shows a paged "top search" drama list, fetched from the server, in a three-column grid. A
 * refresh control loads the next page, and setSourceType starts again from page 1. The fields
 * pageNo, loading and detached are shared between the click handler, requestData and the
 * asynchronous callback: loading lets only one request run at a time, and detached drops responses
 * that arrive while the view is off-window. onFinishInflate must run before any response arrives,
 * because it creates the adapter. setSourceType must be called before the refresh click, because
 * every request reads the source type.
 */
package app.banner;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.heartwarming.R;

import app.drama.model.DramaCard;
import app.level.MemberEnums;

import org.json.JSONObject;

import app.util.NetworkRequestBuilder;

import app.config3.RequestService;
import app.config3.ServiceLocator;

import app.drama3.DramaManager;

import app.annotation.NonNullAnnotation;

import response.ChoicenessResponse;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class HotSearchView extends FrameLayout {
    /**
     * One-based page to request next; it can be set to 0 so that the next refresh increments it
     * back to page 1.
     */
    private int pageNo;
    private int pageSize;
    private boolean loading;
    /**
     * Starts true so that responses arriving before the view is attached are ignored;
     * onAttachedToWindow clears it.
     */
    private boolean detached;
    private MemberEnums.SourceTypeEnum sourceType;
    private HotSearchAdapter adapter;

    public HotSearchView(@NonNull Context context) {
        this(context, null);
    }

    public HotSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HotSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        pageNo = 1;
        pageSize = 30;
        detached = true;
        inflate(context, R.layout.view_drama_hot_search_list, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Each tap advances one page, and loadNextPage ignores taps while a request is in flight.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_refresh), this::loadNextPage);
        RecyclerView rv_hot_search = findViewById(R.id.rv_hot_search);
        rv_hot_search.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rv_hot_search.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Positions 1, 2, 4 and 5 get a 20dp left inset, while 0, 3 and 6 get none, so
                // gaps appear only between the three columns.
                int index = parent.getChildAdapterPosition(view);
                if (index % 3 != 0) {
                    outRect.set((int) SizeUtils.dp2px(20), 0, 0, 0);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        });
        // requestData's success path writes into this adapter, so it must exist before the first
        // response.
        adapter = new HotSearchAdapter();
        rv_hot_search.setAdapter(adapter);
    }

    /**
     * 设置数据源，并从第一页开始请求
     */
    public void setSourceType(MemberEnums.SourceTypeEnum sourceType) {
        // If a request is already in flight, only the page number and source change here, and
        // requestData returns without sending.
        pageNo = 1;
        this.sourceType = sourceType;
        requestData();
    }

    public class HotSearchAdapter extends BaseMultiItemQuickAdapter<DramaCard, BaseViewHolder> {

        public HotSearchAdapter() {
            addItemType(0, R.layout.view_drama_hot_search_list_4_item);
        }

        @Override
        public void convert(@NonNullAnnotation BaseViewHolder holder, DramaCard item) {
            // Every three consecutive positions share one rank: positions 0–2 show 1 and positions
            // 3–5 show 2.
            int number = (holder.getBindingAdapterPosition() / 3 + 1);
            TextView tv_number = holder.findView(R.id.tv_number);
            tv_number.setText(String.valueOf(number));
            // Ranks 1 to 3 (positions 0–8) use the red badge, and rank 4 onward uses the blue one.
            tv_number.setBackgroundResource(number > 3 ? R.mipmap.drama_hot_search_4_tag_num_blue : R.mipmap.drama_hot_search_4_tag_num_red);
            holder.setText(cn.widget.sdk.R.id.tv_title, item.title);
            ImageView iv_drama_cover = holder.findView(R.id.iv_drama_cover);
            QfqImageUtil.load(
                    iv_drama_cover,
                    item.coverImgUrl,
                    SizeUtils.dp2px(62),
                    SizeUtils.dp2px(100),
                    SizeUtils.dp2px(4));
            holder.setText(R.id.tv_tag_play_count, item.getViewCountDisplay());
            holder.setText(R.id.tv_tag_classify, item.getClassifyDisplayName());
            holder.findView(R.id.iv_vip_tag).setVisibility(item.isVipSource() ? VISIBLE : GONE);
            holder.setText(cn.braretro.content.R.id.tv_desc, item.introduce);
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                DramaManager.getInstance().openCompilation(item, "热搜榜");
            });
        }

        @Override
        @NonNullAnnotation
        public BaseViewHolder onCreateDefViewHolder(@NonNullAnnotation ViewGroup parent, int viewType) {
            BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
            if (viewType == 0) {
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                // Width is the screen width minus 110dp, floored at 260dp; on a 360dp-wide screen
                // 250dp is below the floor, so the item gets 260dp.
                int minimum = SizeUtils.dp2px(260);
                int maximum = QfqDensityUtil.getScreenWidth(parent.getContext()) - SizeUtils.dp2px(110);
                // 宽度取屏幕剩余宽度，但不小于260dp
                params.width = maximum >= minimum ? maximum : minimum;
                holder.itemView.setLayoutParams(params);
            }
            return holder;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        // Set before the superclass call so that any callback arriving from here on is discarded.
        detached = true;
        super.onDetachedFromWindow();
    }

    private void loadNextPage() {
        // Returning before the increment keeps pageNo from advancing on taps that would send no
        // request.
        if (loading) {
            return;
        }
        pageNo++;
        requestData();
    }

    private void requestData() {
        if (loading) {
            return;
        }
        // Cleared in onFinish, or handed over to the retry request when an empty later page
        // restarts from page 1.
        loading = true;
        NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getBaseUrl(), "playlet/top-search")
                .addParam("pn", pageNo)
                .addParam("ps", pageSize)
                .addParam("source", sourceType.getTypeStr())
                .execute(new RequestService.RequestCallback<ChoicenessResponse>() {
                    // Belongs to this callback instance only; the retry request gets a fresh
                    // callback whose flag starts false.
                    private boolean retrying;

                    @Override
                    public Class<ChoicenessResponse> getClazz() {
                        return ChoicenessResponse.class;
                    }

                    @Override
                    public void onSuccess(ChoicenessResponse data) {
                        // Dropped responses still reach onFinish, which releases the loading
                        // guard.
                        if (data == null || detached) {
                            return;
                        }
                        int size = data.dramas == null ? 0 : data.dramas.size();
                        // 请求下一页，但没有任何数据返回，那么重置到第一页重新请求
                        if (pageNo > 1 && size == 0) {
                            loading = false;
                            pageNo = 1;
                            // Tells this callback's onFinish not to clear loading, because the
                            // page-1 request just started owns it.
                            retrying = true;
                            requestData();
                            return;
                        }
                        // For example, if page 2 returns 12 of 30 items, pageNo becomes 0 and the
                        // next refresh asks for page 1.
                        if (pageNo > 1 && size < pageSize) {
                            // 数据不足一页，下次刷新从第一页开始
                            pageNo = 0;
                        }
                        adapter.setList(data.dramas);
                    }

                    // Undoes loadNextPage's increment; a failure on page 1 leaves pageNo at 0, so
                    // the next refresh retries page 1.
                    @Override
                    public void onFailure(int errorCode, String errorMessage, JSONObject extResponse) {
                        // 请求失败，回退页码
                        pageNo--;
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        // Clears the in-flight guard after success and failure alike, unless a
                        // page-1 retry now holds it.
                        if (!retrying) {
                            loading = false;
                        }
                    }
                });
    }
}
