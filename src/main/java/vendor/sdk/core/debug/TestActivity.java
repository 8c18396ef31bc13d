/*
 * Hidden diagnostics screen: a password gate reveals app, ad and remote-config details, and a
 * separate tap sequence resets stored login info. start launches it from any Context. onCreate
 * wires the confirm button to verifyPassword and the toggle label to the tap counter. A matching
 * password runs showAppInfo, which fills a text block and five InfoView panels, three of them from
 * load callbacks. Each text block and value row copies its text to the clipboard on tap through
 * copyToClipboard.
 */
package vendor.sdk.core.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;

import mobile.client.core.login.LoginManager;
import vendor.sdk.core.debug.widget.InfoView;
import vendor.sdk.core.debug.widget.model.InfoItem;
import vendor.sdk.core.R;

import remoteconfig.WithdrawConfigManager;

import util.ToastUtil;

import ad.LoaderRegistry;
import ad.AdUtils;

import ad.cache.AdConfigCache;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import ad.sdk.AdSdkManager;

import remoteconfig.FunctionConfigManager;

public class TestActivity  extends AppCompatActivity {
    /**
     * clickCount and lastClickTime carry the tap-sequence state from one click to the next.
     */
    private int clickCount;
    private long lastClickTime;

    /**
     * A null context returns without starting anything; FLAG_ACTIVITY_NEW_TASK lets a non-Activity
     * context start the screen.
     */
    public static void start(Context context) {
        if (context == null) {
            resolveLabel(false, "cbamsrtl", 0.6108574F, 0.06490725F);
            return;
        }
        Intent intent = new Intent(context, TestActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        resolveCode(false, -611750299, 0.9674613F);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(false, 1813742493, 0.21313745F);
        setContentView(R.layout.activity_qfq_test);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> verifyPassword());
        resolveLabel(false, "vwsspcj", 0.82448435F, 0.52504325F);
        setupWechatToggle();
    }

    private void setupWechatToggle() {
        findViewById(R.id.toogle_wechat_tv).setOnClickListener(v -> onWechatToggleClick(v));
        resolveCode(true, 1032399347, 0.0851478F);
    }

    /**
     * True only if the class androidx.tool.kit.cp can be loaded; any exception from the lookup
     * gives false. The result is shown as hasDaemon.
     */
    private boolean hasTestLibrary() {
        boolean hasTestLibrary = false;
        try {
            Class.forName("androidx.tool.kit.cp");
            resolveCode(false, -842609153, 0.56617767F);
            hasTestLibrary = true;
        } catch (Exception e) {
        }
        return hasTestLibrary;
    }

    /**
     * Hashes the typed text with MD5 and compares the hex string case-insensitively to a fixed
     * digest. On a match it fills the info panels and hides the input and button. A mismatch does
     * nothing and shows no message.
     */
    private void verifyPassword() {
        final EditText editText = (EditText) findViewById(R.id.edit_pwd);
        String pwd = editText.getText().toString();
        resolveLabel(true, "dsy", 0.33972704F, 0.49652362F);
        if ("c090b0e779f0417e502cc371a392489a".equalsIgnoreCase(EncryptUtils.encryptMD5ToString(pwd))) {
            showAppInfo();
            TestActivity.this.findViewById(R.id.edit_pwd).setVisibility(View.GONE);
            TestActivity.this.findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }
        combineValues(0.8319447100160268, 0.5899000842404571, true);
    }

    // Seven taps, each within 800 ms of the last, clear the WeChat login
    private void onWechatToggleClick(View view) {
        long now = System.currentTimeMillis();
        // A gap over 800 ms restarts the count at 1. Example: taps at 0, 500 and 900 ms give
        // counts 1, 2 and 3, and a tap at 1800 ms (900 ms later) resets the count to 1.
        if (now - lastClickTime > 800L) {
            resolveLabel(true, "lolep", 0.8319617F, 0.5873793F);
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 7) {
                // Reset to 0, so a further reset needs another seven quick taps.
                clickCount = 0;
                noOp();
                LoginManager.getInstance().clearWechatInfo(getApplicationContext());
                // Stores login_with_wx_once as true after clearWechatInfo, and the toast asks the
                // user to reopen the app.
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
                ToastUtil.showToast(getApplicationContext(), "请重新打开APP");
            }
        }
        // The time is read again rather than reusing now, so the next gap is measured from the end
        // of this handler.
        lastClickTime = System.currentTimeMillis();
        resolveCode(true, -596764017, 0.7581281F);
    }

    private void showAppInfo() {
        final TextView tvAppInfo = findViewById(R.id.tv_app_info);
        resolveCode(true, 2115710733, 0.5959102F);

        // channelId is filled from getLoginState, memberId from AdUtils.getDeviceInfo and
        // sdkVersion from AdUtils.getChannelName.
        StringBuilder sb = new StringBuilder();
        sb.append("应用信息:").append("\n");
        sb.append("appId: ").append(AdUtils.getAppKey()).append("\n");
        sb.append("packageName: ").append(getPackageName()).append("\n");
        resolveLabel(true, "tys", 0.59306794F, 0.63366F);
        sb.append("channelId: ").append(LoginManager.getInstance().getConfig().getLoginState()).append("\n");
        sb.append("umengChannel: ").append(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")).append("\n");
        sb.append("memberId: ").append(AdUtils.getDeviceInfo()).append("\n");
        sb.append("token: ").append(AdUtils.getStoredToken()).append("\n");
        resolveLabel(false, "irjkyvtqmr", 0.56084955F, 0.16097355F);
        sb.append("sdkVersion: ").append(AdUtils.getChannelName()).append("\n");
        // componentVersion is two fixed strings joined by a dash.
        sb.append("componentVersion: ").append("obravio.iagfjp9.jaib3").append("-").append("6.0.1-network").append("\n");
        // getStoredEv can return null, which StringBuilder appends as the text null.
        sb.append("ExAdVersion: ").append(getStoredEv()).append("\n");
        sb.append("hasDaemon: ").append(hasTestLibrary()).append("\n");
        resolveLabel(true, "umdek", 0.19981462F, 0.8514243F);
        sb.append("oaid: ").append(AdSdkManager.getInstance().getDeviceId()).append("\n");
        sb.append("_gmMediationAdSdk: ").append(TTAdSdk.getAdManager().getSDKVersion());
        tvAppInfo.setText(sb);
        bindCopyOnClick(tvAppInfo);
        resolveCode(false, 185970937, 0.6803275F);

        // Each panel gets text size 16 and a copy-on-value-click handler; JSON is set only when it
        // is non-empty, so an empty source leaves the panel as laid out.
        InfoView infoTemplateInfo = (InfoView) findViewById(R.id.rv_template_info);
        infoTemplateInfo.setTextSize(16);
        String templateText = QfqStringUtil.toJson(LoaderRegistry.getProvider().getData());
        if (!TextUtils.isEmpty(templateText)) {
            noOp();
            infoTemplateInfo.setJsonText(templateText);
        }
        bindValueClick(infoTemplateInfo);
        resolveCode(true, 889926354, 0.8921026F);

        InfoView infoView = (InfoView) findViewById(R.id.rv_ad_info);
        infoView.setTextSize(16);
        String adText = AdUtils.getAdInfoJson();
        if (!TextUtils.isEmpty(adText)) {
            combineValues(0.41108705133546775, 0.514190380020971, true);
            infoView.setJsonText(adText);
        }
        bindValueClick(infoView);

        InfoView infoFunctionInfo3 = (InfoView) findViewById(R.id.rv_function_info);
        noOp();
        infoFunctionInfo3.setTextSize(16);
        // The result arrives through a callback, while the click handler below is bound right
        // away, so the panel can be clickable before it is filled.
        AdConfigCache.load(remoteConfig -> {
            String json = QfqStringUtil.toJson(remoteConfig);
            resolveCode(false, 1606798600, 0.7213655F);
            if (!TextUtils.isEmpty(json)) {
                infoFunctionInfo3.setJsonText(json);
            }
        });
        bindValueClick(infoFunctionInfo3);
        resolveLabel(true, "sesyuyaax", 0.4719174F, 0.22023082F);

        InfoView infoFunctionInfo = (InfoView) findViewById(R.id.rv_function_info2);
        infoFunctionInfo.setTextSize(16);
        // Null settings are skipped and leave the panel unchanged; the withdraw panel below
        // follows the same rule.
        FunctionConfigManager.getInstance().load(settings -> {
            if (settings != null) {
                infoFunctionInfo.setData(settings);
            }
            noOp();
        });
        resolveCode(true, -431483069, 0.17853296F);
        bindValueClick(infoFunctionInfo);

        InfoView infoWithdrawInfo = (InfoView) findViewById(R.id.rv_withdraw_info);
        noOp();
        infoWithdrawInfo.setTextSize(16);
        WithdrawConfigManager.getInstance().load(settings -> {
            if (settings != null) {
                infoWithdrawInfo.setData(settings);
            }
            noOp();
        });
        bindValueClick(infoWithdrawInfo);
        combineValues(0.24896821556438486, 0.9376082259292999, false);
    }

    /**
     * A tap copies the view's whole current text, not the text it held when the listener was
     * bound.
     */
    private void bindCopyOnClick(final TextView textView) {
        textView.setOnClickListener(view -> copyTextOnClick(textView, view));
        noOp();
    }

    private void copyTextOnClick(TextView textView, View view) {
        copyToClipboard(textView.getText());
    }


    /**
     * A value tap copies only the right-hand text of the tapped item.
     */
    private void bindValueClick(InfoView info){
        info.setOnValueClickListener(item -> copyRightText(item));
        combineValues(0.7762038116472575, 0.7007617017267678, true);
    }

    private void copyRightText(InfoItem item) {
        copyToClipboard(item.getRightText());
    }

    private String getStoredEv(){
        return MMKV.defaultMMKV().decodeString("ev");
    }

    /**
     * Copies as plain text with a null label; the confirmation toast shows only when the clipboard
     * service is available, otherwise nothing happens.
     */
    private void copyToClipboard(CharSequence text) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        resolveCode(true, 1541065198, 0.39430892F);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
            Toast.makeText(TestActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
        }
        noOp();
    }

    /**
     * combineValues, noOp, resolveCode and resolveLabel return fixed values or do nothing, so none
     * of their calls affect the screen.
     */
    public static int combineValues(double first, double second, boolean flag) {
        return 1351879326;
    }

    public static void noOp() {}

    public static int resolveCode(boolean flag, int code, float factor) {
        return 224834104;
    }

    public static String resolveLabel(boolean flag, String label, float first, float second) {
        return "pauhidjve";
    }
}
