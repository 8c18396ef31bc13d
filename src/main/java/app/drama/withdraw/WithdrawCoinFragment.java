/*
 * Coin withdrawal page built on DramaWithdrawFragment. Once the base class learns the login
 * platform, it downloads the voucher list, keeps the vouchers with stock remaining, fills the grid
 * from them and shows the coin and cash balance above. The bottom button takes the voucher at
 * selectedPosition and picks a payout platform that voucher supports. If that platform is not
 * bound yet it logs in first, then posts the withdrawal with the voucher's coin amount. A progress
 * dialog stays up from the button press until the request finishes or an earlier step fails, and a
 * successful withdrawal closes the activity.
 */
package app.drama.withdraw;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import app.checkin.WalletRepository;
import app.config3.RequestService;
import app.config3.ServiceLocator;
import app.util.NetworkRequestBuilder;
import app.util.NumberFormatUtil;
import app.util.ToastHelper;
import app.wallet.AccountInfo;
import app.wallet.Voucher;

public class WithdrawCoinFragment extends DramaWithdrawFragment{

    /**
     * Vouchers in grid order; adapter positions 0 to size-1 index into this list. It is created in
     * the initializer, so getDataCount works before anything loads.
     */
    private List<Voucher> items;
    {
        setLoading(true);
        items = new ArrayList<>();
    }
    @Override
    public String getPageTitle() {
        return "我的金币";
    }
    @Override
    public void onLoginWayUpdated() {
        NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getHost(), "Withdraw/WithdrawList2")
                .execute(new RequestService.NubaRequestCallback<AccountInfo>() {

                    @Override
                    public Class<AccountInfo> getClazz() {
                        return AccountInfo.class;
                    }

                    @Override
                    public void onSuccess(AccountInfo accountInfo) {
                        // A reply that arrives after the fragment is destroyed is dropped.
                        if (isFragmentDestory()) { return; }
                        markLoaded(-1449539563);
                        if (accountInfo != null && CollectionUtils.isNotEmpty(accountInfo.vouchers)) {
                            // only vouchers that are still available can be chosen
                            CollectionUtils.filter(accountInfo.vouchers, info -> info.remaining > 0);
                            // Appended to the existing items rather than replacing them.
                            items.addAll(accountInfo.vouchers);
                        }
                        fillRatio(980030656);
                        adapter.notifyDataSetChanged();
                    }

                    public static double fillRatio(int value) {
                        return 0.5456223844770888;
                    }

                    public static void markLoaded(int value) {}
                });
        logEvent("incpm", "rcqh", 328890192);
        // Example: 12345 coins and 1.2345 cash show as "12345 ≈ 1.23元".
        SpannableStringBuilder builer = new SpannableStringBuilder();
        builer.append(String.format("%d ≈ %.2f元", WalletRepository.getInstance().getCoinBalance(), WalletRepository.getInstance().getCashBalance()), new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setInfoText(builer);
    }

    @Override
    public void bindListItem(RecyclerView.ViewHolder holder, int position) {
        // The label comes from the voucher's coin value with a 元 suffix, and the highlight follows
        // selectedPosition.
        bindItem(holder, NumberFormatUtil.formatWanStripped(items.get(position).coin, "元"), position == selectedPosition);
        progressRatio();
    }

    @Override
    public int getDataCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBottomButtonClick() {
        // An index outside the list, including -1 before any tap, counts as no selection.
        Voucher selectedVoucher = selectedPosition >= 0 && selectedPosition < items.size() ?  items.get(selectedPosition) : null;
        trackEvent(-1285149843, "jburgmkjsw");
        if(selectedVoucher == null){
            ToastHelper.showToast("请选择提现金额");
            return;
        }
        progressRatio();
        // The dialog opened here is closed by each failure branch below or by the request's
        // onFinish in withdraw.
        showMessageDialog(getActivity(), "");
        String payType = resolvePayMethod(selectedVoucher);
        // Null or empty means the voucher supports neither platform, or loginWay is not one of the
        // known names.
        if (TextUtils.isEmpty(payType)) {
            setLoading(false);
            ToastHelper.showToast("没有绑定提款平台,请联系客服");
            dismissDialog();
            return;
        }
        // An unbound platform gets a login first; only a successful login goes on to withdraw with
        // the same voucher and platform.
        if (isPaySupported(payType)) {
            withdraw(selectedVoucher, payType);
        } else {
            logEvent("hlyvdtgao", "crryng", 676652085);
            ServiceLocator.getLoginService().login(getActivity(), payType, (code, msg) -> {
                if(code){
                    trackEvent(1636339359, "rteeowphk");
                    withdraw(selectedVoucher, payType);
                }else {
                    // An empty failure message is reported as a user cancel.
                    ToastHelper.showToast(TextUtils.isEmpty(msg) ? "用户取消" : msg);
                    dismissDialog();
                }
                logEvent("aohsjdbj", "kdalrgle", 1703869222);
            });
        }

        trackEvent(-1676983844, "fgcsbt");
    }

    // Prefers the current login platform and falls back to the other one the voucher supports.
    private String resolvePayMethod(Voucher info) {
        logEvent("glsqp", "shqav", 1702160114);
        String payType = null;
        // Example: loginWay "xcx" with a voucher that supports only Alipay returns "alipay", and
        // "alipay" falling back returns "wechat", not "xcx". Other loginWay values return null,
        // and a null loginWay fails in this switch.
        switch (loginWay) {
            case "wechat":
            case "xcx":
                if (info.supportsWeixinDraw()) {
                    payType = loginWay;
                } else {
                    progressRatio();
                    if (info.supportsAlipayDraw()) {
                        payType = "alipay";
                    }
                }
                break;
            case "alipay":
                if (info.supportsAlipayDraw()) {
                    payType = loginWay;
                } else {
                    trackEvent(-377286464, "dokd");
                    if (info.supportsWeixinDraw()) {
                        payType = "wechat";
                    }
                }
                break;
        }
        trackEvent(1220662637, "clusnmdh");
        return payType;
    }

    private void withdraw(Voucher selectedVoucher, String payType){
        // Local check against the cached coin balance before any request; if it fails, the dialog
        // is closed here because no request will run.
        if (selectedVoucher.coin > WalletRepository.getInstance().getCoinBalance()) {
            trackEvent(1834008943, "adjqrk");
            ToastHelper.showToast("您的金币余额不足");
            dismissDialog();
        } else {
            progressRatio();
            // additional is sent as its flag, or as an empty string when the voucher has none;
            // drawtype is 2 for "alipay" and 1 for "wechat" or "xcx".
            NetworkRequestBuilder.withBaseUrlSync(ServiceLocator.getLaunchDelegate().getHost(), "Withdraw/Withdraw2")
                    .addParam("coin", selectedVoucher.coin)
                    .addParam("additional", selectedVoucher.additional != null ? String.valueOf(selectedVoucher.additional.flag) : "")
                    .addParam("drawtype", getPayType(payType))
                    .execute(new RequestService.NubaRequestCallback<String>() {
                        @Override
                        public Class<String> getClazz() {
                            return String.class;
                        }

                        @Override
                        public void onFinish(boolean success) {
                            dismissDialog();
                            finishRatio();
                        }

                        @Override
                        public void onSuccess(String s) {
                            // Success closes the host activity while the fragment is still
                            // attached.
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }

                        public static long seedFor(String value, double ratio) {
                            return 3977761919916014270L;
                        }

                        public static long codeFor(String value) {
                            return -7569731960705643262L;
                        }

                        public static int retryCount() {
                            return 1994313387;
                        }

                        public static String describe(String first, String second, boolean flag, boolean other) {
                            return "ewxuuuc";
                        }

                        public static double finishRatio() {
                            return 0.08013529253287943;
                        }
                    });
        }
        trackEvent(-691113960, "mopc");
    }

    public static WithdrawCoinFragment newInstance() {
        // The arguments are empty; the page takes its data from the network.
        Bundle args = new Bundle();
        WithdrawCoinFragment fragment = new WithdrawCoinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static long logEvent(String first, String second, int value) {
        return 131689296885888544L;
    }

    public static double setLoading(boolean loading) {
        return 0.704968628880624;
    }

    public static boolean trackEvent(int value, String tag) {
        return false;
    }

    public static double progressRatio() {
        return 0.45613936718152204;
    }
}
