/*
 * Runs the membership purchase screen: it fetches package options, shows them in a three-column
 * grid and lets the user pay for the one selected. Selection is tracked both by each option's
 * _selected flag and by selectedIndex, and each change re-derives the payment-channel buttons, the
 * agreement text and the countdown. The pay button checks the selection, the channel and the
 * agreement box before calling PayManager; an unticked renewal package goes through a confirmation
 * dialog instead. A 30-minute offer countdown is kept per calendar day in MMKV, paused in onPause
 * and resumed in onResume. The first back press can show a limited-offer dialog instead of
 * leaving.
 */
package app.member.drama;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.heartwarming.R;
import com.tencent.mmkv.MMKV;

import app.membership.model.MembershipOption;
import app.banner.MembershipStatusView;
import app.level.MembershipLevels;

import app.ui.base.BaseToolbarActivity;

import app.util.NetworkRequestBuilder;
import app.util.ResultCallback2;
import app.util.ScreenUtil;
import app.util.ToastHelper;

import app.config3.LaunchDelegate;
import app.config3.RequestService;
import app.config3.ServiceLocator;

import app.drama.DramaManager;

import app.drama3.MemberInfoStore;
import app.drama3.PayManager;

import app.subscription.SubscriptionOptions;

import app.launch.UrlBuilder;

import app.account.MemberInfoResult;

import app.annotation.NonNullAnnotation;
import app.annotation.NullableAnnotation;

import pay.PayHandler;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import org.json.JSONObject;

import dialog.BaseDialog;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 充值
 */
public class MembershipPackageActivity extends BaseToolbarActivity {
    /**
     * Laid out as a three-column grid; the adapter's data list is indexed by selectedIndex.
     */
    private RecyclerView packageList;//会员套餐列表
    private MembershipStatusView membershipView;//权益视图
    private TextView countdownText;//限时倒计时
    /**
     * Built lazily on the first unticked-renewal payment and reused; only its content text is
     * rebuilt on each show.
     */
    private BaseDialog membershipDialog;
    /**
     * Its data is replaced through setList only when the package request succeeds with a non-empty
     * list.
     */
    private BaseQuickAdapter<MembershipOption, BaseViewHolder> packageAdapter;//会员套餐列表适配器
    private RadioGroup paymentGroup;//支付方式选择单选按钮组
    private RadioButton wechatButton, alipayButton;//微信和支付宝支付单选按钮
    private CheckBox privacyCheck;//隐私协议勾选
    private TextView positiveButton;//立即开通按钮

    /**
     * -1 means no package is chosen, and onPayClicked and restoreCountdown return early on it. It
     * becomes 0 after a successful load and the clicked adapter position after each card tap.
     */
    private int selectedIndex = -1;

    /**
     * Written only by onPaymentChannelChanged, so it always mirrors the checked radio button; it
     * is null when neither button is checked.
     */
    private String payChannel;//支付方式

    /**
     * 倒计时
     */
    private final int defaultCountdownSeconds = 1800;//剩余时间(秒)默认30分钟
    /**
     * Holds today's date (yyyy-MM-dd) once restoreCountdown has loaded the value. While it matches
     * today, the in-memory seconds are trusted and MMKV is not read again. saveCountdown writes
     * nothing while it is empty.
     */
    private String countdownDate;//上次剩余时间对应日期
    /**
     * Holds the value the next tick will display; tickCountdown decrements it right after showing
     * it, which is why pauseCountdown adds one back.
     */
    private int countdownSeconds;//剩余时间(秒)
    /**
     * Set by tickCountdown and cleared by pause or expiry; restoreCountdown posts a new tick chain
     * only while this is false, so two chains never run together.
     */
    private boolean countdownRunning;//是否正在倒计时
    /**
     * Created once in restoreCountdown and reused, so removeCallbacks can always find the pending
     * instance on handler.
     */
    private Runnable countdownTask;

    /**
     * While false, a back press shows the offer dialog and is consumed. It becomes true after that
     * first press, after a successful payment, or at start for members whose membership is
     * expired.
     */
    private boolean limitedOfferShown;//返回时不再弹出限时优惠
    private BaseDialog limitedOfferDialog;

    /**
     * Returns true once countdownSeconds is zero or below, so callers stop ticking. The first time
     * this happens during a run, it removes the pending tick and hides the label. It also persists
     * the value, so a reopen on the same day reads 0 from MMKV and does not restart at 1800.
     */
    private boolean handleCountdownExpired() {
        if (countdownSeconds > 0) {
            return false;
        }
        if (countdownRunning) {
            countdownRunning = false;
            if (null != countdownTask) {
                handler.removeCallbacks(countdownTask);
            }
            if (countdownText.getVisibility() == View.VISIBLE) {
                countdownText.setVisibility(View.INVISIBLE);
            }
            saveCountdown();
        }
        return true;
    }

    /**
     * Works out which channels the option allows: only Alipay and WeChat entries count, an empty
     * or missing channel list allows both, and a null option allows neither. It then shows or
     * hides each button and picks the checked one. Example: channels with only the Alipay constant
     * while payChannel is WeChat hides WeChat and checks Alipay, and the group listener then
     * switches payChannel to Alipay.
     */
    private void updateChannelButtons(MembershipOption option) {
        boolean ali = false, wx = false;
        if (null != option) {
            if (!CollectionUtils.isEmpty(option.channels)) {
                for (String channel : option.channels) {
                    if (TextUtils.equals(PayHandler.PayConstants.ALIPAY, channel)) {
                        ali = true;
                    } else if (TextUtils.equals(PayHandler.PayConstants.WECHAT, channel)) {
                        wx = true;
                    }
                }
            } else {
                //未指定渠道时全部可用
                ali = true;
                wx = true;
            }
        }
        // Visibility is only touched when it actually differs, so repeated calls from card taps
        // cause no needless relayout.
        if (ali && alipayButton.getVisibility() != View.VISIBLE) {
            alipayButton.setVisibility(View.VISIBLE);
        } else if (!ali && alipayButton.getVisibility() == View.VISIBLE) {
            alipayButton.setVisibility(View.GONE);
        }
        if (wx && wechatButton.getVisibility() != View.VISIBLE) {
            wechatButton.setVisibility(View.VISIBLE);
        } else if (!wx && wechatButton.getVisibility() == View.VISIBLE) {
            wechatButton.setVisibility(View.GONE);
        }
        // With no usable channel the group is unchecked; the listener then receives -1 and sets
        // payChannel to null, so onPayClicked asks the user to choose a method.
        if (!wx && !ali) {
            paymentGroup.clearCheck();
        } else {
            // The current channel is kept when the option still allows it; otherwise the only
            // allowed one is taken.
            if (wx && (!ali || TextUtils.equals(PayHandler.PayConstants.WECHAT, payChannel))) {
                if (!wechatButton.isChecked()) {
                    paymentGroup.check(wechatButton.getId());
                }
            } else if (ali && (!wx || TextUtils.equals(PayHandler.PayConstants.ALIPAY, payChannel))) {
                if (!alipayButton.isChecked()) {
                    paymentGroup.check(alipayButton.getId());
                }
            } else {
                // Both channels are allowed but payChannel is neither, as on the first load when
                // it is null, so WeChat becomes the default.
                paymentGroup.check(wechatButton.getId());
            }
        }
    }

    /**
     * Removes any queued tick even when not running. If a run was active, it undoes the decrement
     * made after the last displayed value and saves it. Example: the label shows 1200, the field
     * becomes 1199, and a pause stores 1200, so resuming shows 1200 again.
     */
    private void pauseCountdown() {
        if (null != countdownTask) {
            handler.removeCallbacks(countdownTask);
        }
        if (countdownRunning) {
            countdownRunning = false;
            countdownSeconds = countdownSeconds + 1;
            saveCountdown();
        }
    }

    /**
     * Target of the renewal banner's button installed in updateRenewalView.
     */
    private void onRenewalProtocolClick() {
        openRenewalProtocol();
    }

    /**
     * Appends the renewal-agreement path to the launch delegate's app id, passes it through
     * buildUrl and hands the result, together with the current activity, to initialize.
     */
    private void openRenewalProtocol() {
        LaunchDelegate launchDelegate = ServiceLocator.getLaunchDelegate();
        launchDelegate.initialize(activityRef.get(),
                new UrlBuilder().setUrl(launchDelegate.buildUrl(launchDelegate.getAppId() + "page/help/protocol_renew")));
    }

    /**
     * Same route as openRenewalProtocol, but for the membership service agreement page.
     */
    private void openVipProtocol() {
        LaunchDelegate launchDelegate = ServiceLocator.getLaunchDelegate();
        launchDelegate.initialize(activityRef.get(),
                new UrlBuilder().setUrl(launchDelegate.buildUrl(launchDelegate.getAppId() + "page/help/protocol_vip")));
    }

    /**
     * Stores one "yyyy-MM-dd_seconds" string under a single key, for example today's date followed
     * by _1200. restoreCountdown splits it on the underscore. Nothing is written before
     * restoreCountdown has set countdownDate.
     */
    private void saveCountdown() {
        if (!TextUtils.isEmpty(countdownDate)) {
            MMKV.defaultMMKV().encode("today_membership_package_list_pay_countdown", countdownDate + "_" + countdownSeconds);
        }
    }

    @Override
    public void onDestroy() {
        if (null != positiveButton) {
            positiveButton.clearAnimation();
        }
        MemberInfoStore.getInstance().stopObserving(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Freezes and persists the countdown so time spent outside the screen is not counted.
        super.onPause();
        pauseCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        //剩余时间
        restoreCountdown();
        if (membershipView != null) {
            membershipView.refresh(true);
        }
    }

    @Override
    public boolean allowsBack() {
        if (!limitedOfferShown) {
            showLimitedOfferDialog();
            limitedOfferShown = true;
            return false;
        }
        boolean allowsBack = super.allowsBack();
        if (allowsBack) {
            QfqStatistics.create("vipmember_page")
                    .params("vipmember_page_desc", "close")
                    .send();
        }
        return allowsBack;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_membership_package_list;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        //初始化会员状态视图
        initMembershipView();
        //初始化充值选项列表
        initPackageList();
        //初始化限时倒计时
        countdownText = findViewById(R.id.tv_countdown);
        //初始化支付方式选择
        paymentGroup = findViewById(R.id.rgb_payment);
        wechatButton = findViewById(R.id.rb_wechat);
        alipayButton = findViewById(R.id.rb_alipay);
        // Keeps payChannel in step with every check change, including those made in code by
        // updateChannelButtons.
        paymentGroup.setOnCheckedChangeListener((group, checkedId) -> onPaymentChannelChanged(group, checkedId));
        //初始化隐私协议勾选
        initPrivacyCheck();
        //初始化其他控件
        initExtraViews();
        //初始化底部按钮
        positiveButton = findViewById(cn.widget.sdk.R.id.btn_positive);
        // Expired members see a renewal label, everyone else an open-now label.
        positiveButton.setText(MemberInfoStore.getInstance().isExpired() ? "立即续费" : "立即开通");
        // Pulses the button from full size to 90% about its centre, 500 ms each way, reversing
        // forever; it is cleared in onDestroy.
        ScaleAnimation scaleAni = new ScaleAnimation(1, 0.9f, 1, 0.9f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAni.setDuration(500);
        scaleAni.setFillAfter(true);
        scaleAni.setRepeatMode(Animation.REVERSE);
        scaleAni.setInterpolator(new LinearInterpolator());
        scaleAni.setRepeatCount(Animation.INFINITE);
        positiveButton.startAnimation(scaleAni);
        QfqFunctionUtil.setClickEvent(positiveButton, () -> onPayClicked());
        // Menu clicks are routed to onMenuItemSelected.
        setToolbarMenuListener(item -> onMenuItemSelected(item), R.menu.menu_member_package_list);
        //监听会员状态
        limitedOfferShown = MemberInfoStore.getInstance().isExpired();
        // Each member-info update shows or hides the auto-renewal banner through
        // onMemberInfoChanged.
        MemberInfoStore.getInstance().observeMemberInfo(this, memberInfoResult -> onMemberInfoChanged(memberInfoResult));
    }

    private void initMembershipView() {
        membershipView = findViewById(R.id.view_membership);
        membershipView.bindLifecycle(this);
    }

    private void initPackageList() {
        // Ten dp left gap, applied to the second and third column only.
        final int spacing = SizeUtils.dp2px(10);
        packageList = findViewById(R.id.rv_charge);
        packageList.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        packageList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NonNullAnnotation Rect outRect, @NonNull @NonNullAnnotation View view,
                                       @NonNull @NonNullAnnotation RecyclerView parent, @NonNull @NonNullAnnotation RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Position modulo 3 gives the column; for example, position 4 is column 1 and gets
                // the gap, while positions 0 and 3 get none.
                outRect.set(position % 3 == 0 ? 0 : spacing, 0, 0, 0);
            }
        });
        // convert fills one card per option. The last text line is "can cancel anytime" for
        // renewal packages; otherwise it shows amount divided by getRealDays(), cut to two
        // decimals rounding down. For example, 30 over 7 days shows 4.28.
        packageList.setAdapter((packageAdapter = new BaseQuickAdapter<MembershipOption, BaseViewHolder>(R.layout.view_drama_membership_package) {
            @Override
            public void convert(@NonNullAnnotation BaseViewHolder holder, MembershipOption option) {
                //第一行 价格
                SpannableStringBuilder priceSb = new SpannableStringBuilder();
                // A full-width yuan sign at 12 dp, because the last argument of AbsoluteSizeSpan
                // marks the size as dip; the amount follows at the view's own size.
                priceSb.append("\uFFE5", new AbsoluteSizeSpan(12, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // stripTrailingZeros plus toPlainString removes needless zeros without scientific
                // notation: 19.90 shows 19.9, and 30.0 shows 30 rather than 3E+1.
                priceSb.append(BigDecimal.valueOf(option.amount).stripTrailingZeros().toPlainString());
                holder.setText(R.id.tv_money, priceSb);
                //第二行 原价
                SpannableStringBuilder prePriceSb = new SpannableStringBuilder();
                // The level's list price is struck through as an original price, except for
                // renewal subscriptions and the DAY_MULTI level, where it is shown plain.
                if (option.isRenewalSubscribe() || option.getMembershipLevelEnum() == MembershipLevels.MembershipLevelEnum.DAY_MULTI) {
                    prePriceSb.append(option.getMembershipLevelEnum().getMoney());
                } else {
                    prePriceSb.append(option.getMembershipLevelEnum().getMoney(), new StrikethroughSpan(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                holder.setText(cn.braretro.content.R.id.tv_desc, prePriceSb);
                //标签
                TextView tagView = holder.findView(R.id.tv_tips);
                // INVISIBLE keeps the tag's space, so cards with and without a tag stay aligned.
                if (TextUtils.isEmpty(option.tag)) {
                    tagView.setVisibility(View.INVISIBLE);
                } else {
                    tagView.setVisibility(View.VISIBLE);
                    tagView.setText(option.tag);
                }
                //第三行 标题
                holder.setText(cn.widget.sdk.R.id.tv_title, option.getDisplayDesc());
                //第四行 提示
                holder.setText(R.id.tv_info,
                        option.isRenewalSubscribe() ?
                                "可随时取消" :
                                String.format("低至%s元/天",
                                        BigDecimal.valueOf(option.amount).divide(BigDecimal.valueOf(option.getRealDays()),
                                                        2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()));
                //更新套餐状态
                updateItemStyle(holder, option);
                // A tap on the selected card is ignored. Otherwise flags and selectedIndex move to
                // this card, both cards are restyled, and the channels, agreement text and
                // countdown are re-derived for the new package.
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                    //点击布局切换选中状态(选中状态不可点击)
                    if (option._selected) {
                        return;
                    }
                    option._selected = true;
                    int prevSelect = selectedIndex;
                    // Read before selectedIndex is overwritten, so the previous option can be
                    // cleared.
                    MembershipOption prevOption = packageAdapter.getItem(prevSelect);
                    selectedIndex = holder.getBindingAdapterPosition();
                    //更新当前套餐选中状态
                    updateItemStyle(holder, option);
                    //恢复之前套餐状态
                    prevOption._selected = false;
                    // Returns null when the old card is scrolled off screen; its cleared flag is
                    // then applied when convert binds it again.
                    BaseViewHolder prevHolder = (BaseViewHolder) packageList.findViewHolderForAdapterPosition(prevSelect);
                    if (prevHolder != null) {
                        updateItemStyle(prevHolder, prevOption);
                    }
                    //更新支付渠道按钮状态
                    updateChannelButtons(option);
                    //协议变更
                    updateAgreementText(option);
                    //恢复倒计时状态
                    restoreCountdown();
                });
            }

            // Styles purely from option._selected, so a rebind always shows the correct state: the
            // selected background, a white title and an accent price, or the reverse.
            public void updateItemStyle(BaseViewHolder holder, MembershipOption option) {
                //主布局背景
                holder.setBackgroundResource(R.id.ll_content, option._selected ?
                        R.drawable.view_drama_membership_package_4_main_selected_bg :
                        R.drawable.view_drama_membership_package_4_main_unselected_bg);
                //标题文案
                holder.setTextColor(cn.widget.sdk.R.id.tv_title, option._selected ?
                        0xFFFFFFFF : -6776680);
                //价格文案
                holder.setTextColor(R.id.tv_money, option._selected ?
                        -117935 : 0xFFFFFFFF);
            }
        }));
        //获取套餐列表
        NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getChannelName(), "playlet/recharge-index")
                .execute(new RequestService.RequestCallback<SubscriptionOptions>() {
                    // Tells the request layer which type to parse the response body into.
                    @Override
                    public Class<SubscriptionOptions> getClazz() {
                        return SubscriptionOptions.class;
                    }

                    @Override
                    public void onSuccess(SubscriptionOptions data) {
                        if (data != null && CollectionUtils.isNotEmpty(data.options)) {
                            // The list is tested again after filterPayableMembers. An empty result
                            // leaves selectedIndex at -1 and def null, so the agreement loses its
                            // renewal wording and both pay buttons are hidden.
                            PayManager.getInstance().filterPayableMembers(data.options);
                            MembershipOption def = null;
                            if (CollectionUtils.isEmpty(data.options)) {
                                selectedIndex = -1;
                            } else {
                                //系统默认选中第一个
                                selectedIndex = 0;
                                // The flag is set before setList, so the first card is drawn
                                // highlighted on its first bind.
                                data.options.get(selectedIndex)._selected = true;
                                def = data.options.get(selectedIndex);
                            }
                            //更新协议文案
                            updateAgreementText(def);
                            //更新支付方式选择状态
                            updateChannelButtons(def);
                            //更新套餐列表内容
                            packageAdapter.setList(data.options);
                            //恢复倒计时
                            restoreCountdown();
                        }
                    }
                });
    }

    //region /*------------隐私协议------------*/

    /**
     * 隐私协议文案
     */
    private void initPrivacyCheck() {
        privacyCheck = findViewById(R.id.cb_privacy);
        // Without LinkMovementMethod, the ClickableSpans in the agreement text would not receive
        // taps.
        privacyCheck.setMovementMethod(new LinkMovementMethod());
        // Starts with the generic wording and a ticked box until a package is loaded.
        updateAgreementText(null);
    }

    /**
     * Always links the membership agreement. A renewal package adds the renewal-agreement link and
     * a line built from subscribeInterval hours, the renewal price and the period, and leaves the
     * box state to the server flag. Any other package ticks the box. Example: an interval of 24
     * reads as "after 24 hours of use, renew at ...".
     */
    private void updateAgreementText(MembershipOption pick) {
        SpannableStringBuilder sb = new SpannableStringBuilder("开通前请阅读")
                .append("《会员服务协议》", new AgreementSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        openVipProtocol();
                        // A highlight colour of 0 is transparent, so the tapped link does not stay
                        // tinted.
                        privacyCheck.setHighlightColor(0);
                    }
                }, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        if (null != pick && pick.isRenewalSubscribe()) {
            sb.append("和")
                    .append("《自动续费协议》", new AgreementSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            openRenewalProtocol();
                            privacyCheck.setHighlightColor(0);
                        }
                    }, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            sb.append(String.format("\n%d小时使用到期后，以%s续费，后续每隔%s自动续费，可以随时取消",
                    pick.subscribe.subscribeInterval, pick.getSubscribeMoney(),
                    pick.getPeriodDayDesc()));
            // The box state for renewal packages arrives asynchronously through
            // onFreeControlResponse, so it can change after the text is set.
            DramaManager.getInstance().getIsDramaEnabled(videoControl -> onFreeControlResponse(videoControl));
        } else {
            privacyCheck.setChecked(true);
        }

        privacyCheck.setText(sb);
    }

    private void startPayment() {
        // Needs a valid selectedIndex; every caller reaches it only after a package exists. On
        // success the flag is set before finish, so closing does not trigger the limited offer. A
        // failure shows the offer dialog, and errors are ignored.
        PayManager.getInstance().startPay(activityRef.get(), handler, packageAdapter.getData().get(selectedIndex),
                payChannel, new PayManager.PayCallback() {
                    @Override
                    public void onResult(boolean success) {
                        if (success) {
                            limitedOfferShown = true;
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String trxId, String msg) {
                        showLimitedOfferDialog();
                    }

                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public String getPayType() {
                        return "充值中";
                    }
                });
    }

    /**
     * 根据服务端下发的“clickagreement”字段设置协议默认勾选状态
     *
     * @param videoControl
     */
    private void onFreeControlResponse(JSONObject videoControl) {
        // A missing config or a missing "clickagreement" field leaves the box unticked, because
        // optBoolean defaults to false.
        privacyCheck.setChecked(videoControl != null && videoControl.optBoolean("clickagreement"));
    }

    /**
     * @param shouldWarning 是否追加自动续费协议提醒信息
     */
    private void showMembershipDialog(boolean shouldWarning, MembershipOption subscriptionPackage) {
        // The dialog is built once; later calls only replace its text. Its onShow override ticks
        // the agreement box, calls startPayment and sends the click statistic. rootView is made
        // non-clickable there and clickable again after each show().
        if (null == membershipDialog) {
            membershipDialog = new BaseDialog(activityRef.get()) {
                @Override
                public WindowManager.LayoutParams getWindowParams() {
                    WindowManager.LayoutParams layoutParams = super.getWindowParams();
                    // The height is three quarters of the screen; for example, 2400 px gives 1800.
                    // Together with bottom gravity it forms a bottom sheet.
                    layoutParams.height = ScreenUtil.getScreenHeight(activityRef.get()) * 3 / 4;
                    return layoutParams;
                }

                @Override
                public int getLayoutId() {
                    return R.layout.dialog_drama_membership_package_4_first_subscription;
                }

                @Override
                public void onShow() {
                    rootView.setClickable(false);
                    privacyCheck.setChecked(true);
                    //支付
                    startPayment();
                    //统计
                    QfqStatistics.create("vipmember_page")
                            .params("vipmember_page_desc", "click")
                            .send();
                }

                @Override
                public void initViews() {
                    titleText.setText("支付提醒");
                    contentText.setHighlightColor(Color.TRANSPARENT);
                    contentText.setMovementMethod(new LinkMovementMethod());
                }

                @Override
                public void initWindow() {
                    super.initWindow();
                    getWindow().setGravity(Gravity.BOTTOM);
                }

                @Override
                public void onDismiss() {
                }
            };
        }

        // Rebuilt on every call, since both the warning flag and the package can differ between
        // taps.
        membershipDialog.contentText.setText(buildAgreementText(shouldWarning, subscriptionPackage));
        membershipDialog.show();
        membershipDialog.rootView.setClickable(true);
    }

    /**
     * 构建“开通、续费协议信息”
     *
     * @param shouldWarning 是否追加自动续费协议提醒信息
     */
    private SpannableStringBuilder buildAgreementText(boolean shouldWarning, MembershipOption subscriptionPackage) {
        // With shouldWarning, adds a dark-coloured block listing the trial price, trial hours (0
        // when subscribe is null), renewal price per period and billing terms. It always ends with
        // two tappable agreement links and a closing sentence.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (shouldWarning) {
            String appName = getResources().getString(com.qq.e.R.string.app_name);
            sb.append("重要提示\n")
                    .append("欢迎您使用").append(appName);

            sb.append("优惠试用连续包年服务！请你仔细阅读、理解并遵循如下内容：\n")
                    .append("本次试用会员开通说明如下：\n")
                    .append("一、购买使用会员：\n")
                    .append(String.format("1.价格：%s元，付费则视为购买；\n", BigDecimal.valueOf(subscriptionPackage.amount)
                            .stripTrailingZeros().toPlainString()), new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append(String.format("2.权益：%d小时免广告试用体验。\n", subscriptionPackage.subscribe == null ? 0 : subscriptionPackage.subscribe.subscribeInterval),
                            new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("二、自动续费会员\n")
                    .append(String.format("1.价格：%s/%s；\n", subscriptionPackage.getSubscribeMoney(), subscriptionPackage.getPeriodDayDesc()),
                            new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("2.权益：全部剧集免费畅享；\n", new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            sb.append("3.扣费方式和时间：试用到期后24小时内支付宝自动续费。", new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("\n\n");
        }

        String text = "如需开通请先查看并同意";
        sb.append(text);

        // Unlike updateAgreementText, these links leave the highlight colour alone; initViews
        // already set it transparent on contentText.
        sb.append(" 《会员服务协议》", new AgreementSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openVipProtocol();
            }
        }, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        sb.append("，");

        sb.append("《自动续费协议》", new AgreementSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openRenewalProtocol();
            }
        }, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        sb.append("。开通订阅则视为已阅读并同意协议。");

        return sb;
    }

    //endregion

    private void showLimitedOfferDialog() {
        // With nothing loaded there is no first package to offer, so no dialog is shown.
        if (packageAdapter.getData().size() <= 0) {
            return;
        }
        if (null == limitedOfferDialog) {
            limitedOfferDialog = new BaseDialog(activityRef.get()) {
                @Override
                public int getLayoutId() {
                    return R.layout.dialog_member_limited_time_offer;
                }

                @Override
                public void initViews() {
                    // initViews reads the adapter's first option, which is also the card that
                    // onShow clicks before paying.
                    MembershipOption membershipOption = packageAdapter.getData().get(0);

                    titleText.setText(new SpannableStringBuilder("限量")
                            .append("100", new ForegroundColorSpan(0xFFFF6A2C), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            .append("份，抢完即没"));

                    SpannableStringBuilder descSb = new SpannableStringBuilder("低至\uFFE5");
                    // Uses String.valueOf on the raw double, so 30.0 shows as "30.0", unlike the
                    // cards' stripped format.
                    descSb.append(String.valueOf(membershipOption.amount), new AbsoluteSizeSpan(12, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // Index 3 skips the three characters of the prefix including the yuan sign, so
                    // the bold, colour and 18 dp spans cover only the amount.
                    descSb.setSpan(new StyleSpan(Typeface.BOLD), 3, descSb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    descSb.setSpan(new ForegroundColorSpan(0xFFEC2425), 3, descSb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    descSb.setSpan(new AbsoluteSizeSpan(18, true), 3, descSb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    contentText.setText(descSb);

                    // The close image forwards to the dialog's own closeButton, so both dismiss
                    // the same way.
                    QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> closeButton.performClick());
                }

                @Override
                public void onShow() {
                    //停止动画
                    if (null != rootView.getAnimation()) {
                        rootView.getAnimation().cancel();
                    }
                    //触发购买
                    packageList.findViewHolderForAdapterPosition(0).itemView.performClick();
                    startPayment();
                }

                @Override
                public void onDismiss() {
                    //停止动画
                    if (null != rootView.getAnimation()) {
                        rootView.getAnimation().cancel();
                    }
                }
            };
        }
        // Each show restarts the same 90% pulse on the dialog root; onShow and onDismiss cancel
        // it.
        limitedOfferDialog.show();
        ScaleAnimation scaleAni = new ScaleAnimation(1, 0.9f, 1, 0.9f, ScaleAnimation.RELATIVE_TO_SELF,
                0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAni.setDuration(500);
        scaleAni.setFillAfter(true);
        scaleAni.setRepeatMode(Animation.REVERSE);
        scaleAni.setInterpolator(new LinearInterpolator());
        scaleAni.setRepeatCount(Animation.INFINITE);
        limitedOfferDialog.rootView.startAnimation(scaleAni);
    }

    //region /*------------倒计时------------*/

    private void restoreCountdown() {
        if (selectedIndex == -1) {
            return;
        }
        boolean displayCountdown = packageAdapter.getData().get(selectedIndex).isDisplayCountdown();
        if (!displayCountdown) {
            pauseCountdown();
            if (countdownText.getVisibility() == View.VISIBLE) {
                countdownText.setVisibility(View.INVISIBLE);
            }
            return;
        }
        String nowDate = ResultCallback2.formatDate(new Date(), "yyyy-MM-dd");
        boolean isValidDate = TextUtils.equals(nowDate, countdownDate);
        if (!isValidDate) {
            MMKV mmkv = MMKV.defaultMMKV();
            String recordPayCount = mmkv.decodeString("today_membership_package_list_pay_countdown", "");
            if (TextUtils.isEmpty(recordPayCount)) {
                countdownSeconds = defaultCountdownSeconds;
            } else {
                String[] indexStrs = recordPayCount.split("_");
                String recordDate = indexStrs.length > 0 ? indexStrs[0] : "";
                isValidDate = TextUtils.equals(recordDate, nowDate);
                if (isValidDate) {
                    // isDigitsOnly rejects values such as "-5" or "", which then fall back to the
                    // default.
                    countdownSeconds = indexStrs.length > 1 && !TextUtils.isEmpty(indexStrs[1]) && TextUtils.isDigitsOnly(indexStrs[1]) ?
                            Integer.valueOf(indexStrs[1]) :
                            defaultCountdownSeconds;
                } else {
                    countdownSeconds = defaultCountdownSeconds;
                }
            }
            countdownDate = nowDate;
        }
        // An expired countdown stays hidden for the rest of the day.
        if (handleCountdownExpired()) {
            return;
        }
        // Posts only when no chain is running and the activity is not paused; any queued instance
        // is removed first, so only one tick is ever pending.
        if (!countdownRunning && !isPaused) {
            if (countdownTask == null) {
                countdownTask = () -> tickCountdown();
            } else {
                handler.removeCallbacks(countdownTask);
            }
            handler.post(countdownTask);
        }
    }

    /**
     * Shows the current value, then decrements and reposts after 1000 ms. Starting at 1800, it
     * shows 1800 and stores 1799; the last value shown is 1, and the tick that finds 0 ends the
     * chain.
     */
    private void tickCountdown() {
        if (handleCountdownExpired()) {
            return;
        }
        // A tick already queued when the screen pauses stops here and saves its value instead of
        // counting in the background.
        if (isPaused) {
            pauseCountdown();
            return;
        }
        countdownText.setText("限时优惠: " + ResultCallback2.formatCountdown(countdownSeconds));
        countdownSeconds = countdownSeconds - 1;
        countdownRunning = true;
        if (countdownText.getVisibility() != View.VISIBLE) {
            countdownText.setVisibility(View.VISIBLE);
        }
        handler.postDelayed(countdownTask, 1000);
    }

    //endregion

    //region /*------------会员状态------------*/

    /**
     * 会员状态变更回调
     */
    private void onMemberInfoChanged(MemberInfoResult memberInfoResult) {
        //续订信息更新
        updateRenewalView(memberInfoResult != null && memberInfoResult.isRenewal(),
                memberInfoResult != null ? memberInfoResult.getRenewalPrice() : 0);
    }

    /**
     * @param renewal 是否是自动续费
     * @param price   自动续费金额
     */
    private void updateRenewalView(boolean renewal, double price) {
        // The listener is reinstalled on each update that shows the banner; hiding leaves it in
        // place, but the view is gone.
        findViewById(R.id.ll_renewal).setVisibility(renewal ? View.VISIBLE : View.GONE);
        if (renewal) {
            // The price is stripped like the card prices, so 15.0 reads as 15.
            setTextById(R.id.tv_renewal, String.format("试用到期后将以%s元自动续费，可在我的订单随时取消",
                    BigDecimal.valueOf(price).stripTrailingZeros().toPlainString()));
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_renewal), () -> onRenewalProtocolClick());
        }
    }

    //endregion

    //region /*------------支付方式------------*/
    private void onPaymentChannelChanged(RadioGroup group, int checkedId) {
        // checkedId is -1 after clearCheck, which takes the default branch and sets payChannel to
        // null.
        switch (checkedId) {
            case R.id.rb_alipay:
                payChannel = PayHandler.PayConstants.ALIPAY;
                break;
            case R.id.rb_wechat:
                payChannel = PayHandler.PayConstants.WECHAT;
                break;
            default:
                payChannel = null;
                break;
        }
    }

    //endregion

    private void onPayClicked() {
        //检测是否已勾选同时选择支付方式
        if (selectedIndex == -1) {
            // Also reached when the list is empty or has not loaded, since selectedIndex stays -1.
            ToastHelper.showToast("请选择用充值的会员类型");
            return;
        }
        if (TextUtils.isEmpty(payChannel)) {
            ToastHelper.showToast("请选择支付方式");
            return;
        }
        MembershipOption subscriptionPackage = packageAdapter.getData().get(selectedIndex);
        // A ticked box pays at once. An unticked renewal package fetches server config and opens
        // the confirmation dialog, whose onShow then pays. Other packages only show a toast.
        boolean isChecked = privacyCheck.isChecked();
        if (!isChecked) {
            //弹窗提示 续费协议
            if (subscriptionPackage.isRenewalSubscribe()) {
                DramaManager.getInstance().getIsDramaEnabled(videoControl -> onAgreementChecked(videoControl, subscriptionPackage));
            } else {
                ToastHelper.showToast("请勾选同意协议");
            }
            return;
        }
        startPayment();
        QfqStatistics.create("vipmember_page")
                .params("vipmember_page_desc", "click")
                .send();
    }

    /**
     * 未勾选协议时弹窗提醒，服务端下发的“agreementmsg”字段决定是否追加自动续费协议提醒信息
     *
     * @param videoControl
     */
    private void onAgreementChecked(JSONObject videoControl, MembershipOption subscriptionPackage) {
        // A missing config or "agreementmsg" flag leaves out the warning block, so the dialog
        // shows only the agreement links.
        showMembershipDialog(videoControl != null && videoControl.optBoolean("agreementmsg"), subscriptionPackage);
    }

    private void initExtraViews() {
    }

    //region /*------------菜单------------*/

    /**
     * 点击菜单回调
     */
    private boolean onMenuItemSelected(MenuItem item) {
        // Returns true only for the help item, so the toolbar treats other items as unhandled.
        int itemId = item.getItemId();
        if (itemId == R.id.menu_help) {
            ServiceLocator.getLaunchDelegate().onActivityResumed(activityRef.get());
            return true;
        }
        return false;
    }

    //endregion

    public abstract class AgreementSpan extends ClickableSpan {
        /**
         * Subclasses supply only onClick. Every agreement link is drawn in light blue with no
         * underline, no background and no shadow.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.bgColor = Color.TRANSPARENT;
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }

}
