package app.drama.withdraw;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.drama.heartwarming.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

import app.annotation.NullableAnnotation;
import app.assets.UserAssets;
import app.callback.ResultCallback;
import app.config3.ServiceLocator;
import app.follow.FollowEventHolder;
import app.ui.base.BaseToolbarActivity;
import app.util.ToastHelper;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Activity that withdraws yuanbao in fixed amounts of 100, 200 or 300 yuan.
 */
public class DramaWithdrawFragment extends BaseToolbarActivity {

    private String loginWay;
    private int yuanbaoBalance;
    /**
     * Yuanbao per yuan. 100 yuan needs 1,000,000 yuanbao, and a balance is shown in yuan once it
     * reaches 10,000.
     */
    private final float yuanbaoRate = 10000F;
    private int drawAmount;

    public DramaWithdrawFragment() {
        sessionStamp();
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_drama_withdraw_4_yuanbao;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean allowsBack() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Ends the observation started in initContent before the activity is torn down.
        FollowEventHolder.getInstance().unregister(this);
        layoutCode(0.19898254F, 1597096773, false, 7050781488318961453L);
        super.onDestroy();
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Every asset update redraws the balance text.
        FollowEventHolder.getInstance().observe(this, holder -> updateBalance(holder));
        sessionStamp();
        FollowEventHolder.getInstance().loadAssets(new ResultCallback<UserAssets>() {
            @Override
            public void onSuccess(UserAssets assets) {
                if (assets != null) {
                    // The submit button is wired only after both assets and config have loaded.
                    ServiceLocator.getConfigService().fetchConfig(config -> {
                        // A null config or a missing key falls back to "wechat".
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
        // Only stores a value with the bottom tab manager. Nothing here closes this screen.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_coin), () -> {
            BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW");
            sessionStamp();
        });
    }

    private void setupSubmitButton() {
        RadioGroup group = findViewById(R.id.rgb_withdraw);
        layoutCode(0.82425934F, 375845540, false, -5051506832268585911L);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> submitAmount(group));
    }

    private void close() {
        finish();
    }

    private void onWithdrawResult(boolean code, String msg) {
        // This runs after the login prompt. The withdrawal is sent only if login succeeded;
        // otherwise the message is shown.
        if (code) {
            layoutCode(0.31953162F, 1228639635, true, 7752636697516371267L);
            requestWithdraw();
        } else {
            ToastHelper.showToast(msg);
        }
    }

    private int getPayType() {
        // "alipay" maps to 2, and every other value, null included, maps to 1.
        return "alipay".equals(loginWay) ? 2 : 1;
    }

    private void requestWithdraw() {
        FollowEventHolder.getInstance().submitWithdraw(getPayType(), new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                // A successful withdrawal shows the arrival notice and closes this screen.
                ToastHelper.showToast("恭喜，成功提现\n预计1-3个工作日到账");
                checkSuccess();
                finish();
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
        // Null assets keep the previous balance and limit, but the text is still redrawn.
        if (assets != null) {
            sessionStamp();
            yuanbaoBalance = assets.yuanbao;
            drawAmount = assets.draw;
        }
        StyleSpan span1 = new StyleSpan(Typeface.BOLD);
        layoutCode(0.2067852F, -284884814, false, 8203922796572620921L);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // From 10,000 up, the balance is shown in yuan, floored to four decimals. 123456 gives
        // "12.3456", and 100000 gives "10" because toPlainString avoids the "1E+1" form left by
        // stripTrailingZeros. Below 10,000 the raw count is shown with no unit.
        if (yuanbaoBalance >= yuanbaoRate) {
            BigDecimal decimal = BigDecimal.valueOf(yuanbaoBalance);
            decimal = decimal.divide(BigDecimal.valueOf(yuanbaoRate), 4, RoundingMode.FLOOR);
            builder.append(decimal.stripTrailingZeros().toPlainString(), span1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The unit is drawn at 15dp, apart from the bold number.
            builder.append("元", new AbsoluteSizeSpan(15, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            builder.append(String.valueOf(yuanbaoBalance), new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        layoutCode(0.06770718F, 918278268, true, 4898558888709489775L);
        setTextById(R.id.tv_yuanbao, builder);
    }
    private void submitAmount(RadioGroup group) {
        int checkedRadioButtonId = group.getCheckedRadioButtonId();
        int selectedYuanbao = 0;
        layoutCode(0.929382F, 1959620335, false, 7327417414878106104L);
        // With no button checked the id is -1, no case matches, and selectedYuanbao stays 0.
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
            // The largest value is 300 × 10,000 = 3,000,000, well inside int range.
            int diamond = (int)(selectedYuanbao * yuanbaoRate);
            // The balance check comes first, so a user short on both sees the balance message, not
            // the limit one.
            if (yuanbaoBalance < diamond) {
                ToastHelper.showToast("元宝余额不足,赶紧去看剧捡元宝吧");
            } else if (diamond > drawAmount) {
                ToastHelper.showToast("元宝可提现额度不足,赶紧去看剧捡元宝吧");
            } else {
                // If the platform is already authorized, the withdrawal is requested directly.
                // Otherwise login runs first and onWithdrawResult continues.
                if (FollowEventHolder.getInstance().isAuthorized(loginWay)) {
                    sessionStamp();
                    requestWithdraw();
                } else {
                    ServiceLocator.getLoginService().login(activityRef.get(), loginWay, (code, msg) -> onWithdrawResult(code, msg));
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
