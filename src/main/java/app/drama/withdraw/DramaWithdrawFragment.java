/*
 * Shows a withdrawal screen with two parts: a grid of amount items supplied by a subclass, and a
 * yuanbao balance with radio-button amounts. onCreateView sets the title, builds the grid and asks
 * the config service for the login platform, then runs initContent. The login reply sets loginWay
 * and calls the subclass hook onLoginWayUpdated, which loads items and refreshes the shared
 * adapter. Grid taps store the chosen index in selectedPosition, which the subclass reads when
 * binding items and when its bottom button is pressed. The yuanbao part loads assets, keeps the
 * balance and withdrawable limit from the asset observer, and sends a withdrawal through
 * FollowEventHolder once the amount checks and the login pass.
 */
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

import loading.PayProgressDialog;

import app.annotation.NonNullAnnotation;

import app.checkin.WalletRepository;

import vch.qqf.common.utils.QfqFunctionUtil;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.RadioGroup;
import androidx.annotation.Nullable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import app.annotation.NullableAnnotation;
import assets.UserAssets;
import follow.FollowEventHolder;
import app.util.ToastHelper;
import vch.qqf.common.bottom_tab.BottomTabManager;
import follow.FollowEventHolder.ResultCallback;

/**
 * Subclasses supply the title, the data items and their binding. This base lays them out in a
 * 3-column grid and always appends one full-width bottom item after the data.
 * It also withdraws yuanbao in fixed amounts of 100, 200 or 300 yuan.
 */
public abstract class DramaWithdrawFragment extends BaseLazyFragment {
    private RecyclerView recyclerView;
    /**
     * Public so subclasses can call notifyDataSetChanged after their data loads; it is created in
     * initRecyclerView, so it stays null until onCreateView has run.
     */
    public RecyclerView.Adapter adapter;
    /**
     * -1 means nothing has been chosen yet; onItemClick writes it, and subclasses read it in
     * bindListItem and on the bottom button to find their item.
     */
    public int selectedPosition = -1;
    /**
     * Withdrawal platform name such as "wechat", "xcx" or "alipay"; null until the login-info or
     * config callback sets it, and both callbacks fall back to "wechat".
     */
    public String loginWay;
    /**
     * At most one progress dialog: showMessageDialog creates it lazily and dismissDialog drops it.
     */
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
        // Must come after initRecyclerView: this callback reaches onLoginWayUpdated, where
        // subclasses refresh the adapter built there.
        ServiceLocator.getConfigService().fetchLoginInfo(this::onLoginInfoReceived);
        initContent(savedInstanceState);
    }

    public abstract String getPageTitle();

    public abstract void onBottomButtonClick();

    public abstract void onLoginWayUpdated();

    private void onLoginInfoReceived(JSONObject response){
        // A null response and a missing key both fall back to "wechat".
        loginWay = response != null ? response.optString("loginWay","wechat") : "wechat";
        onLoginWayUpdated();
    }

    /**
     * The holder is null when the item is not laid out on screen; such an item gets its look back
     * when it is rebound through bindListItem. The cast needs the grid item view to be a TextView
     * itself.
     */
    private void updateItemSelection(RecyclerView.ViewHolder holder,boolean selected){
        if(holder == null) return;
        int res = selected?R.drawable.dialog_drama_withdraw_4_yuanbao_2_withdraw_item_bg_selected : R.drawable.dialog_drama_withdraw_4_yuanbao_2_withdraw_item_bg_unselected;
        ((TextView)holder.itemView).setBackgroundResource(res);
    }
    // 初始化 RecyclerView
    private void initRecyclerView() {
        int spacing = SizeUtils.dp2px(10);
        recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
        // The last item (view type 1) spans all three columns, and every data item takes one
        // column.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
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
                // The bottom item gets only a bottom gap. Data positions 2, 5, 8 and so on
                // ((position + 1) % 3 == 0) sit in the right column and get no right gap, so each
                // row of three has two 10 dp gaps between its cells.
                if (position >= adapter.getItemCount() - getBottomItemCount()) {
                    outRect.set(0, 0, 0, spacing);
                } else {
                    boolean isRightColumn = (position + 1) % 3 == 0;
                    outRect.set(0, 0, isRightColumn ? 0 : spacing, spacing);
                }
            }
        });

        // 设置适配器
        adapter = new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                // Data count plus the one bottom item: with 5 data items the count is 6.
                return getDataCount() + getBottomItemCount();
            }

            @Override
            public int getItemViewType(int position) {
                // Only the last position is type 1: with 6 items, position 5 is the bottom item
                // and 0 to 4 are data.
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
                    // The listener keeps the position from bind time; notifyDataSetChanged rebinds
                    // and so refreshes it.
                    holder.itemView.setOnClickListener(v -> onItemClick(position, holder, v));
                } else {
                    // The bottom layout's positive button forwards to the subclass's
                    // onBottomButtonClick.
                    QfqFunctionUtil.setClickEvent(holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive),() -> onBottomClick());
                }
            }

            private void onBottomClick() {
                onBottomButtonClick();
            }

            private void onItemClick(int position, RecyclerView.ViewHolder holder, View v) {
                // A tap on the item already chosen does nothing, so its background is not cleared
                // and set again.
                if (selectedPosition == position){
                    return;
                }
                int itemCount = getItemCount();
                int lastSelectedPosition = selectedPosition;
                // 清理之前选中项的背景
                if (lastSelectedPosition >= 0 && lastSelectedPosition < itemCount) {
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
                // Data items and the bottom item use separate layouts, keyed by the same type 0/1
                // split as getItemViewType.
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

    /**
     * Fixed at one; the span lookup, the view types and the decoration all expect a single
     * trailing item.
     */
    private int getBottomItemCount() {
        return 1;
    }

    public abstract void bindListItem(RecyclerView.ViewHolder holder, int position);

    /**
     * 检查用户是否已绑定对应支付方式
     * @return true:已绑定, false:未绑定
     */
    public boolean isPaySupported(String pay_type) {
        // A switch on a String needs a non-null pay_type. "xcx" uses the same WeChat binding check
        // as "wechat", and any other name counts as not bound.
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
        // Server code for the platform: "alipay" maps to 2, anything else, null included, to 1.
        return "alipay".equals(pay_type) ? 2 : 1;
    }

    public void showMessageDialog(Activity activity, String message){
        // Repeated calls reuse the open dialog and only replace its text; after dismissDialog the
        // next call builds a new one for the given activity. The back key or a tap outside can
        // cancel it.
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
        if (dialog.messageView != null){
            dialog.messageView.setText(message);
        }
        dialog.show();
    }

    public void dismissDialog(){
        if (dialog != null){
            dialog.dismiss();
        }
        // Cleared even when already null, so the next showMessageDialog creates a fresh dialog.
        dialog = null;
    }

    /**
     * 设置条目文字并更新选中状态
     */
    public void bindItem(RecyclerView.ViewHolder holder, String tag, boolean selected) {
        // Subclasses call this from bindListItem; passing position == selectedPosition keeps the
        // highlight right on recycled views.
        TextView itemView = (TextView) holder.itemView;
        itemView.setText(tag);
        updateItemSelection(holder, selected);
    }

    // 更新提示文本
    public void setInfoText(CharSequence sequence) {
        setTextView(R.id.tv_info, sequence);
    }


    /**
     * Balance in yuanbao and the withdrawable limit in the same unit; updateBalance sets both.
     */
    private int yuanbaoBalance;
    /**
     * Yuanbao per yuan: 10000 yuanbao show as 1 元, and each radio amount is multiplied by this to
     * compare against the balance.
     */
    private final float yuanbaoRate = 10000F;
    private int drawAmount;

    public DramaWithdrawFragment() {
        sessionStamp();
    }

    public boolean shouldDisableTransition() {
        return true;
    }

    public int getLayoutId() {
        return R.layout.dialog_drama_withdraw_4_yuanbao;
    }

    public int getThemeColor() {
        return 0;
    }

    public boolean allowsBack() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Pairs with the observe registration made in initContent.
        FollowEventHolder.getInstance().unregister(this);
        layoutCode(0.19898254F, 1597096773, false, 7050781488318961453L);
        super.onDestroy();
    }

    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Each asset update from the holder redraws the balance through updateBalance.
        FollowEventHolder.getInstance().observe(this, holder -> updateBalance(holder));
        sessionStamp();
        // The yuanbao submit handler is attached only after the assets load and the config reply
        // arrives.
        FollowEventHolder.getInstance().loadAssets(new ResultCallback<UserAssets>() {
            @Override
            public void onSuccess(UserAssets assets) {
                // Null assets count as a failure: they show the same toast as onError, and the
                // submit handler is not attached.
                if (assets != null) {
                    ServiceLocator.getConfigService().fetchConfig(config -> {
                        // Overwrites loginWay from the config reply, again defaulting to "wechat".
                        loginWay = config != null ? config.optString("loginWay", "wechat") : "wechat";
                        assetsRatio("olhtxygsx", 5589936173860736494L);
                        setupSubmitButton();
                    });
                } else {
                    assetsStamp(true, -1183443850314494100L, 500515882, 0.41610533219932133);
                    ToastHelper.showToast("获取元宝信息失败");
                }
            }

            @Override
            public void onError(String message) {
                ToastHelper.showToast("获取元宝信息失败");
            }

            public static double assetsRatio(String tag, long value) {
                return 0.20001165847406444;
            }

            public static long assetsStamp(boolean flag, long value, int code, double ratio) {
                return -8198263887557017324L;
            }

            public static float assetsScale(boolean flag, long value, float ratio) {
                return 0.69679445F;
            }

            public static void resetAssets() {}

            public static int assetsCode(double ratio, long first, long second) {
                return -1778947000;
            }
        });
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), () -> close());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_coin), () -> {
            // Records "DRAMA_WIDTH_DRAW" with the bottom tab manager; unlike btn_negative, this
            // does not close the activity.
            BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW");
            sessionStamp();
        });
    }

    private void setupSubmitButton() {
        // The group is looked up once here but read on each tap, so the amount used is the one
        // checked at tap time.
        RadioGroup group = findViewById(R.id.rgb_withdraw);
        layoutCode(0.82425934F, 375845540, false, -5051506832268585911L);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> submitAmount(group));
    }

    private void close() {
        requireActivity().finish();
    }

    private void onWithdrawResult(boolean code, String msg) {
        // Login result: on success the withdrawal request goes out at once, and on failure the
        // login message is shown.
        if (code) {
            layoutCode(0.31953162F, 1228639635, true, 7752636697516371267L);
            requestWithdraw();
        } else {
            ToastHelper.showToast(msg);
        }
    }

    private int getPayType() {
        // Same mapping as getPayType(String), applied to the current loginWay.
        return "alipay".equals(loginWay) ? 2 : 1;
    }

    private void requestWithdraw() {
        // The request carries only the pay type. On success it closes the activity, and on error
        // it shows the server message.
        FollowEventHolder.getInstance().submitWithdraw(getPayType(), new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                ToastHelper.showToast("恭喜，成功提现\n预计1-3个工作日到账");
                checkSuccess();
                // getActivity is null if the fragment was detached before the reply arrived.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }

            public static boolean checkSuccess() { return false; }

            @Override
            public void onError(String message) {
                ToastHelper.showToast(message);
            }

            public static String resultTag() {
                return "yhqyw";
            }

            public static void resetResult() {}

            public static int resultCode(String tag, double ratio, int first, int second) {
                return 929150367;
            }

            public static boolean isResultValid(boolean flag, double ratio, String tag, double limit) {
                return false;
            }
        });
    }

    private void updateBalance(UserAssets assets) {
        // A null update keeps the last balance and limit but still redraws the text.
        if (assets != null) {
            sessionStamp();
            yuanbaoBalance = assets.yuanbao;
            drawAmount = assets.draw;
        }
        StyleSpan span1 = new StyleSpan(Typeface.BOLD);
        layoutCode(0.2067852F, -284884814, false, 8203922796572620921L);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // From 10000 yuanbao upward the balance is shown in 元 with up to four decimals, rounded
        // down: 123456 gives "12.3456元", and 150000 gives "15元" once trailing zeros are stripped.
        // Below that, the raw count is shown in bold without a unit, for example 9999.
        if (yuanbaoBalance >= yuanbaoRate) {
            BigDecimal decimal = BigDecimal.valueOf(yuanbaoBalance);
            decimal = decimal.divide(BigDecimal.valueOf(yuanbaoRate), 4, RoundingMode.FLOOR);
            builder.append(decimal.stripTrailingZeros().toPlainString(), span1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append("元", new AbsoluteSizeSpan(15, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            builder.append(String.valueOf(yuanbaoBalance), new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        layoutCode(0.06770718F, 918278268, true, 4898558888709489775L);
        setTextView(R.id.tv_yuanbao, builder);
    }
    private void submitAmount(RadioGroup group) {
        // With no button checked the id matches no case, so selectedYuanbao stays 0 and the user
        // is asked to pick an amount.
        int checkedRadioButtonId = group.getCheckedRadioButtonId();
        int selectedYuanbao = 0;
        layoutCode(0.929382F, 1959620335, false, 7327417414878106104L);
        switch (checkedRadioButtonId) {
            case R.id.rb_100:
                selectedYuanbao = 100;
                break;
            case R.id.rb_200:
                sessionStamp();
                selectedYuanbao = 200;
                break;
            case R.id.rb_300:
                selectedYuanbao = 300;
                break;
        }
        sessionStamp();
        if (selectedYuanbao > 0) {
            // Converts the chosen 元 amount to yuanbao, so 200 becomes 2,000,000. The balance check
            // runs before the withdrawable-limit check, so a user short on both sees only the
            // balance message.
            int diamond = (int)(selectedYuanbao * yuanbaoRate);
            if (yuanbaoBalance < diamond) {
                ToastHelper.showToast("元宝余额不足,赶紧去看剧捡元宝吧");
            } else if (diamond > drawAmount) {
                ToastHelper.showToast("元宝可提现额度不足,赶紧去看剧捡元宝吧");
            } else {
                // An authorized platform withdraws at once; otherwise login runs first, and
                // onWithdrawResult continues only on success.
                if (FollowEventHolder.getInstance().isAuthorized(loginWay)) {
                    sessionStamp();
                    requestWithdraw();
                } else {
                    ServiceLocator.getLoginService().login(getActivity(), loginWay, (code, msg) -> onWithdrawResult(code, msg));
                }
            }
        } else {
            sessionStamp();
            ToastHelper.showToast("请选择提现金额");
        }
    }

    public static int layoutCode(float ratio, int value, boolean flag, long seed) {
        return 211704017;
    }

    public static long sessionStamp() {
        return -4450977786990836423L;
    }
}
