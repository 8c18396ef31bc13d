/*
 * Shows the user's yuanbao balance and a fixed list of withdrawal amounts, and runs a withdrawal
 * when the bottom button is pressed. Balance updates arrive through a FollowEventHolder observer
 * that is registered in onCreateView and removed in onDestroyView. Each update refreshes
 * yuanbaoBalance, maxWithdrawable and the info text. onLoginWayUpdated requests assets and, on a
 * non-null result, fills the amount list. On click, the selected amount is checked, a dialog is
 * shown, and then either the payment is requested directly or a login runs first and
 * onWithdrawResult continues. Every path after the dialog appears ends by dismissing it.
 */
package app.drama.withdraw;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.json.JSONObject;

import assets.UserAssets;

import app.util.NumberFormatUtil;
import app.util.ToastHelper;

import app.config3.ServiceLocator;

import follow.FollowEventHolder.ResultCallback;

import follow.FollowEventHolder;

public class WithdrawFragment extends DramaWithdrawFragment {
    /**
     * Threshold in yuanbao at and above which updateBalance shows the balance divided by 10000
     * with a 元 unit instead of the raw count.
     */
    private final float unitScale = 10000f;
    /**
     * Null until onLoginWayUpdated gets assets; getDataCount treats null as an empty list.
     */
    private List<Integer> amounts;
    private int yuanbaoBalance;
    /**
     * Taken from UserAssets.draw and checked separately from the balance, so an amount can be
     * affordable yet still be refused.
     */
    private int maxWithdrawable;

    public static WithdrawFragment newInstance() {
        Bundle bundle = new Bundle();
        WithdrawFragment fragment = new WithdrawFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getPageTitle() {
        return "我的元宝";
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // 订阅元宝变化
        FollowEventHolder.getInstance().observe(this, this::updateBalance);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops balance callbacks from reaching a view that no longer exists.
        FollowEventHolder.getInstance().unobserve(this);
    }

    @Override
    public void onLoginWayUpdated() {
        // The amount list is fixed rather than read from the result; a null result or an error
        // leaves the list as it was and shows a toast.
        FollowEventHolder.getInstance().requestAssets(new ResultCallback<UserAssets>() {
            @Override
            public void onSuccess(UserAssets result) {
                if (result != null) {
                    amounts = CollectionUtils.newArrayList(1000000, 2000000, 3000000);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastHelper.showToast("获取元宝信息失败");
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastHelper.showToast("获取元宝信息失败");
            }
        });
    }

    @Override
    public void bindListItem(RecyclerView.ViewHolder holder, int pos) {
        // pos indexes amounts, and the item is marked selected when it matches selectedPosition
        // from the base class.
        bindItem(holder, NumberFormatUtil.formatWanStripped(amounts.get(pos), "元"), pos == selectedPosition);
    }

    @Override
    public int getDataCount() {
        return amounts == null ? 0 : amounts.size();
    }

    @Override
    public void onBottomButtonClick() {
        // A negative or out-of-range selectedPosition yields null, so no amount is read outside
        // the list.
        Integer amount = (selectedPosition >= 0 && selectedPosition < amounts.size()) ? amounts.get(selectedPosition) : null;
        if (amount == null) {
            ToastHelper.showToast("请选择提现金额");
            return;
        }
        // The balance check comes before the limit check, so with balance 1500000 and amount
        // 2000000 the user sees the balance message even if the limit would also fail.
        if (yuanbaoBalance < amount) {
            ToastHelper.showToast("元宝余额不足,赶紧去看剧挣元宝吧");
            return;
        }
        if (amount > maxWithdrawable) {
            ToastHelper.showToast("元宝可提现额度不足,赶紧去看剧挣元宝吧");
            return;
        }

        // The dialog is shown before any async work; each success, error and failed-login path
        // below dismisses it.
        showMessageDialog(getActivity(), "");

        // 确保需要的登录方式已经登录
        if (isPaySupported(loginWay)) {
            requestWithdraw();
        } else {
            // The login result goes to onWithdrawResult, which requests the payment only if the
            // login succeeded.
            ServiceLocator.getLoginService().login(getActivity(), loginWay, this::onWithdrawResult);
        }
    }

    private void requestWithdraw() {
        // The pay type is derived from the current loginWay, the same value used to decide whether
        // a login was needed.
        FollowEventHolder.getInstance().requestPayment(getPayType(loginWay), new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject paymentResult) {
                ToastHelper.showToast("恭喜，成功提现\n预计1-3个工作日到账");
                // The callback can arrive after the fragment has detached, so the activity is
                // finished only if it still exists.
                if (getActivity() != null) {
                    getActivity().finish();
                }
                dismissDialog();
            }

            @Override
            public void onError(String errorMsg) {
                ToastHelper.showToast(errorMsg);
                dismissDialog();
            }
        });
    }

    private void onWithdrawResult(boolean success, String message) {
        if (!success) {
            ToastHelper.showToast(message);
            dismissDialog();
        } else {
            requestWithdraw();
        }
    }

    /**
     * 更新元宝数量显示
     *
     * @param userAssets 用户资产
     */
    private void updateBalance(UserAssets userAssets) {
        // With null assets the previous values are kept, but the text is still redrawn.
        if (userAssets != null) {
            yuanbaoBalance = userAssets.yuanbao;
            maxWithdrawable = userAssets.draw;
        }
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // For example, 12345 becomes 1.2345 and 20000 becomes 2.0000, which is stripped to 2;
        // FLOOR with 4 decimals is exact here because the divisor is 10000.
        if (yuanbaoBalance >= unitScale) {
            ssb.append(BigDecimal.valueOf(yuanbaoBalance).divide(BigDecimal.valueOf(10000.0), 4, RoundingMode.FLOOR).stripTrailingZeros().toPlainString(), boldSpan, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.append("元", new AbsoluteSizeSpan(15, true), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // Below the threshold the raw count is shown bold with no unit suffix.
            ssb.append(String.valueOf(yuanbaoBalance), new StyleSpan(Typeface.BOLD), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        setInfoText(ssb);
    }
}
