package app.drama.withdraw;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.heartwarming.R;

import org.json.JSONObject;

import app.ui.base.BaseLazyFragment;

import app.config3.ServiceLocator;

import dialog.BaseDialog;

import progressdialog.PayProgressDialog;

import annotation.NonNullAnnotation;

import app.checkin.WalletRepository;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Subclasses supply the title, the data items and their binding. This base lays them out in a
 * 3-column grid and always appends one full-width bottom item after the data.
 */
public abstract class DramaWithdrawFragment extends BaseLazyFragment {
    private RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    /**
     * A value of -1 means nothing is selected. Only a tap on a data item changes it.
     */
    public int selectedPosition = -1;
    public String loginWay;
    private BaseDialog dialog;

    @Override public int getContentLayoutId(){return R.layout.fragment_drama_withdraw;}

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setTextView(cn.widget.sdk.R.id.tv_title,getPageTitle());
        initRecyclerView();
        ServiceLocator.getConfigService().fetchLoginInfo(this::onLoginInfoReceived);
    }

    public abstract String getPageTitle();

    public abstract void onBottomButtonClick();

    public abstract void onLoginWayUpdated();

    private void onLoginInfoReceived(JSONObject response){
        // A null response, or one without "loginWay", falls back to "wechat".
        loginWay = response != null ? response.optString("loginWay","wechat") : "wechat";
        onLoginWayUpdated();
    }

    private void updateItemSelection(RecyclerView.ViewHolder holder,boolean selected){
        if(holder == null) return;
        // The root view of each data item must be a TextView, or this cast fails.
        int res = selected?R.drawable.dialog_drama_withdraw_4_yuanbao_2_withdraw_item_bg_selected : R.drawable.dialog_drama_withdraw_4_yuanbao_2_withdraw_item_bg_unselected;
        ((TextView)holder.itemView).setBackgroundResource(res);
    }
    // 初始化 RecyclerView
    private void initRecyclerView() {
        int spacing = SizeUtils.dp2px(10);
        recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only the bottom item (view type 1) fills all 3 columns. Each data item takes one
                // cell.
                if (adapter.getItemViewType(position) != 1) {
                    return 1;
                }
                return 3;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // 添加间距
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NonNullAnnotation Rect outRect, @NonNull @NonNullAnnotation View view,
                                       @NonNull @NonNullAnnotation RecyclerView parent, @NonNull @NonNullAnnotation RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // The bottom item gets only bottom spacing.
                if (position >= adapter.getItemCount() - getBottomItemCount()) {
                    outRect.set(0, 0, 0, spacing);
                } else {
                    // Data items start at position 0, so the right column is positions 2, 5, 8 and
                    // so on. Those get no right gap. With spacing 10dp, position 4 gets a right
                    // and bottom offset of 10dp.
                    boolean isRightColumn = (position + 1) % 3 == 0;
                    outRect.set(0, 0, isRightColumn ? 0 : spacing, spacing);
                }
            }
        });

        // 设置适配器
        adapter = new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return getDataCount() + getBottomItemCount();
            }

            @Override
            public int getItemViewType(int position) {
                // The last position is always the bottom item. When getDataCount() is 0, it is the
                // only item.
                if (getItemCount() - position == 1) {
                    return 1;
                } else {
                    return 0;
                }
            }

            @Override
            public void onBindViewHolder(@NonNull @NonNullAnnotation RecyclerView.ViewHolder holder, int position) {
                if (holder.getItemViewType() != 1) {
                    bindListItem(holder, position);
                    holder.itemView.setOnClickListener(v -> onItemClick(position, holder, v));
                } else {
                    QfqFunctionUtil.setClickEvent(holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive),() -> onBottomClick());
                }
            }

            private void onBottomClick() {
                onBottomButtonClick();
            }

            private void onItemClick(int position, RecyclerView.ViewHolder holder, View v) {
                // Tapping the selected item again does nothing, so a tap can never clear the
                // selection.
                if (selectedPosition == position){
                    return;
                }
                int itemCount = getItemCount();
                int lastSelectedPosition = selectedPosition;
                // 清理之前选中项的背景
                if (lastSelectedPosition >= 0 && lastSelectedPosition < itemCount) {
                    // This holder is null when the old item is scrolled off screen. The old item
                    // is then redrawn only when bindListItem next binds it, so bindListItem must
                    // pass selectedPosition-based state to bindItem.
                    RecyclerView.ViewHolder previousHolder = recyclerView.findViewHolderForAdapterPosition(lastSelectedPosition);
                    updateItemSelection(previousHolder, false);
                }
                // 更新选择状态
                selectedPosition = position;
                // 设置当前选中项的背景
                updateItemSelection(holder, true);
            }

            @NonNull
            @NonNullAnnotation
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
                if (viewType != 1) {
                    return new BaseViewHolder(
                            LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_withdraw_2_choose_item, parent, false)
                    );
                } else {
                    return new BaseViewHolder(
                            LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_withdraw_2_bottom, parent, false)
                    );
                }
            }
        };

        recyclerView.setAdapter(adapter);
    }

    public abstract int getDataCount();

    private int getBottomItemCount() {
        return 1;
    }

    public abstract void bindListItem(RecyclerView.ViewHolder holder, int position);

    /**
     * 检查用户是否已绑定对应支付方式
     * @return true:已绑定, false:未绑定
     */
    public boolean isPaySupported(String pay_type) {
        // A null pay_type throws here, because a switch on a null String does. "wechat" and "xcx"
        // both depend on the WeChat binding. Unknown types count as unbound.
        switch (pay_type){
            case "wechat":
            case "xcx":{
                return WalletRepository.getInstance().getUserInfo().isWechatBound();
            }
            case "alipay":{
                return WalletRepository.getInstance().getUserInfo().isAlipayBound();
            }
            default:{
                return false;
            }
        }
    }

    public int getPayType(String pay_type) {
        // Only "alipay" maps to 2. Every other value, including null, maps to 1.
        return "alipay".equals(pay_type) ? 2 : 1;
    }

    public void showMessageDialog(Activity activity, String message){
        // The dialog is built once, for the first activity passed, and reused until dismissDialog
        // clears it.
        if (dialog == null){
            dialog = new PayProgressDialog(activity) {
                @Override
                public void initDialog() {
                    super.initDialog();
                    setCancelable(true);
                    setCanceledOnTouchOutside(true);
                }
            };
        }
        // When messageView is null, the dialog shows without the new message.
        if (dialog.messageView != null){
            dialog.messageView.setText(message);
        }
        dialog.show();
    }

    public void dismissDialog(){
        if (dialog != null){
            dialog.dismiss();
        }
        // Clearing the dialog makes the next showMessageDialog build a fresh one for the activity
        // it is given.
        dialog = null;
    }

    /**
     * 设置条目文字并更新选中状态
     */
    public void bindItem(RecyclerView.ViewHolder holder, String tag, boolean selected) {
        TextView itemView = (TextView) holder.itemView;
        itemView.setText(tag);
        updateItemSelection(holder, selected);
    }

    // 更新提示文本
    public void setInfoText(CharSequence sequence) {
        setTextView(R.id.tv_info, sequence);
    }

}
