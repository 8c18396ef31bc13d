/*
 * Shows a privacy consent screen and reports the user's choice to the launching activity as an
 * activity result under REQUEST_CODE. Callers use requestPrivacyIfNeeded, which launches only when
 * the stored consent flag is unset, or startWithDisagreeFlag, which opens straight on the second,
 * stronger agreement panel. onCreate builds the first panel, and its reject button may switch to
 * the second panel through showAgreementContent, depending on the splash config. Every exit goes
 * through finishWithResult, which on RESULT_OK stores the flag read by isPrivacyShown and notifies
 * the base initializer.
 */
package app.sdk.core.privacy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.sdk.core.AppResources;
import mobile.client.core.login.LoginManager;

import app.device4.ActivityUtils2;
import app.device4.StatusBarUtils;
import app.util.ToastHelper;
import app.device4.WebPageLauncher;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {
    /**
     * Request code used by both launchers; callers match it in onActivityResult to receive
     * RESULT_OK or RESULT_CANCELED.
     */
    public static final int REQUEST_CODE = 70;
    private static final String EXTRA_SHOW_DISAGREE = "SHOW_DISAGREE";
    /**
     * Preference key for the consent flag; set true by finishWithResult on RESULT_OK, set false by
     * resetPrivacyState, and read by isPrivacyShown.
     */
    private static final String KEY_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";
    private CheckBox privacyCheckBox;
    private TextView contentView;
    private TextView positiveButton;
    private TextView negativeButton;
    private ImageView headerImage;
    private TextView titleView;
    private CheckBox privacyCheckBox2;
    /**
     * Copied from the login config in onCreate; when true, both agree buttons refuse to finish
     * until their panel's checkbox is ticked, and the checkboxes are made visible.
     */
    private boolean mustAgree;

    /**
     * Handles a tap on the privacy-policy link in either panel; it writes the same
     * "clickedPrivacyPolicy" flag as recordAgreementClick, so the flag does not tell which
     * document was opened.
     */
    private void recordPrivacyClick() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        WebPageLauncher.openPrivacyProtocol(this);
    }

    /**
     * Agree button of the first panel; with mustAgree unset it finishes at once, otherwise an
     * unticked privacyCheckBox only shows a toast and the screen stays open.
     */
    private void onPositiveClick(View view) {
        if (mustAgree) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastHelper.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    /**
     * Reached from the first panel's reject button. It reads the splash config, not the login
     * config behind mustAgree: when agreement is required the second panel replaces the first,
     * otherwise the activity finishes with RESULT_OK, which also stores the consent flag.
     */
    private void checkMustAgree() {
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (config.isMustAgreeProtocol()) {
            showAgreementContent();
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    /**
     * Single exit point. Only RESULT_OK stores consent and calls notifyPrivacyConfirm;
     * RESULT_CANCELED leaves the flag as it was, so the next requestPrivacyIfNeeded shows the
     * screen again.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), KEY_HAS_SHOW_PRIVACY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        // Called after finish with zero animations so the screen closes without a transition.
        overridePendingTransition(0, 0);
    }

    /**
     * Clears the stored flag so the next requestPrivacyIfNeeded call launches this screen again.
     */
    public static void resetPrivacyState(Context context) {
        QfqPreferencesUtil.putBoolean(context, KEY_HAS_SHOW_PRIVACY, false);
    }

    private void onNegativeClick(View view) {
        checkMustAgree();
    }

    /**
     * Returns true only when consent is already stored. A false return means either a null
     * activity, where nothing is launched, or a launch, after which the caller should wait for the
     * result under REQUEST_CODE.
     */
    public static boolean requestPrivacyIfNeeded(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (isPrivacyShown(activity.getApplicationContext())) {
            return true;
        }
        ActivityUtils2.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * Second panel: hides ll_content_1, shows ll_content_2 and wires that panel's own text,
     * checkbox and buttons, leaving the first panel's listeners as they were.
     */
    private void showAgreementContent() {
        final PrivacyActivity activity = this;
        findViewById(AppResources.id.ll_content_1).setVisibility(View.GONE);
        findViewById(AppResources.id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        // Offsets 3 to 7 select the four-character privacy-policy title after the three-character
        // lead-in; 8 to 12 skip the separator at 7 and cover the service-terms title. Flag 17 is
        // Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        builder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                activity.recordPrivacyClick();
            }
        }, 3, 7, 17);
        builder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                activity.recordAgreementClick();
            }
        }, 8, 12, 17);
        // Base 15dp size over the whole message, added after the link spans, which keep their
        // colour from PrivacyLinkSpan.
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), 17);
        TextView v2 = (TextView) findViewById(AppResources.id.tv_content_2);
        v2.setText(builder);
        // Without LinkMovementMethod the ClickableSpans in this text would not receive taps.
        v2.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder builder2 = new SpannableStringBuilder("隐私政策及权限说明");
        builder2.setSpan(new AbsoluteSizeSpan(16, true), 0, builder2.length(), 17);
        builder2.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, builder2.length(), 17);
        builder2.setSpan(new StyleSpan(Typeface.BOLD), 0, builder2.length(), 17);
        ((TextView) findViewById(AppResources.id.tv_title)).setText(builder2);
        TextView v4 = (TextView) findViewById(AppResources.id.tv_exit_app);
        TextView v5 = (TextView) findViewById(AppResources.id.tv_ok);
        CheckBox privacyCheckBox2 = (CheckBox) findViewById(AppResources.id.cb_privacy2);
        // Reset to unticked each time the panel is shown, so a user arriving from the first panel
        // must tick it again.
        privacyCheckBox2.setChecked(false);
        if (mustAgree) {
            privacyCheckBox2.setVisibility(View.VISIBLE);
        } else {
            privacyCheckBox2.setVisibility(View.GONE);
        }
        SpannableStringBuilder builder3 = new SpannableStringBuilder("拒绝，退出APP");
        builder3.setSpan(new AbsoluteSizeSpan(18, true), 0, builder3.length(), 17);
        v4.setText(builder3);
        SpannableStringBuilder builder4 = new SpannableStringBuilder("同意并继续");
        builder4.setSpan(new AbsoluteSizeSpan(18, true), 0, builder4.length(), 17);
        v5.setText(builder4);
        v4.setOnClickListener(v -> PrivacyActivity.this.onRejectClick(v));
        // The checkbox found above is passed in, so the check reads this panel's box rather than
        // the first panel's privacyCheckBox.
        v5.setOnClickListener(v -> PrivacyActivity.this.onAgreeConfirmClick(privacyCheckBox2, v));
    }

    private void recordAgreementClick() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        WebPageLauncher.openProtocol(this);
    }

    /**
     * Opens directly on the second panel through the extra read in onCreate, and launches whatever
     * the stored consent flag says.
     */
    public static void startWithDisagreeFlag(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_SHOW_DISAGREE, true);
        ActivityUtils2.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static boolean isPrivacyShown(Context context) {
        return QfqPreferencesUtil.getBoolean(context, KEY_HAS_SHOW_PRIVACY);
    }

    // Small-sized blank line between paragraphs
    private void appendSeparator(SpannableStringBuilder spannableStringBuilder) {
        spannableStringBuilder.append("\n", new AbsoluteSizeSpan(4, true), 17);
    }

    /**
     * Agree button of the second panel; same rule as onPositiveClick, but checked against the
     * checkbox passed in.
     */
    private void onAgreeConfirmClick(CheckBox checkBox, View view) {
        if (mustAgree) {
            if (checkBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastHelper.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    /**
     * The only path that finishes with RESULT_CANCELED, so consent stays unstored.
     */
    private void onRejectClick(View view) {
        finishWithResult(RESULT_CANCELED);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_privacy);
        headerImage = findViewById(AppResources.id.iv_header);
        headerImage.setVisibility(View.GONE);
        titleView = findViewById(AppResources.id.tv_title);
        titleView.setVisibility(View.GONE);
        contentView = findViewById(AppResources.id.tv_content);
        positiveButton = findViewById(AppResources.id.tv_positive);
        negativeButton = findViewById(AppResources.id.tv_negative);
        privacyCheckBox = findViewById(AppResources.id.cb_privacy);
        privacyCheckBox.setChecked(false);
        mustAgree = LoginManager.getInstance().getConfig().isMustAgree();
        // A missing intent or an absent extra selects the first panel. When the extra is true,
        // onCreate returns right after building the second panel, so the first panel's text and
        // listeners are never set up.
        boolean showAgreement = getIntent() != null && getIntent().getBooleanExtra(EXTRA_SHOW_DISAGREE, false);
        if (showAgreement) {
            showAgreementContent();
            return;
        }
        SpannableStringBuilder spBuilder = new SpannableStringBuilder();
        spBuilder.append("本隐私政策将向您说明:\n");
        appendSeparator(spBuilder);
        spBuilder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendSeparator(spBuilder);
        spBuilder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendSeparator(spBuilder);
        spBuilder.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendSeparator(spBuilder);
        spBuilder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
        // Offsets 0 to 12 cover the heading line: ten characters, the colon and the newline.
        spBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, 17);
        spBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, 17);
        spBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, 17);
        PrivacyLinkSpan privacySpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                recordPrivacyClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
            }
        };
        // Offsets from the end select the two bracketed document titles in the last paragraph
        spBuilder.setSpan(privacySpan, spBuilder.length() - 38, spBuilder.length() - 32, 17);
        PrivacyLinkSpan serviceSpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                recordAgreementClick();
            }
        };
        // The text after the service title's closing bracket is 23 characters, a full stop plus a
        // 22-character sentence. So length-31 to length-23 covers that title's 8 characters, the
        // connector sits at length-32, and the 6-character privacy title ends there.
        spBuilder.setSpan(serviceSpan, spBuilder.length() - 31, spBuilder.length() - 23, 17);
        spBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, spBuilder.length(), 17);
        contentView.setText(spBuilder);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder agreeText = new SpannableStringBuilder("同意并继续");
        agreeText.setSpan(new AbsoluteSizeSpan(18, true), 0, agreeText.length(), 17);
        positiveButton.setText(agreeText);
        SpannableStringBuilder rejectText = new SpannableStringBuilder("拒绝");
        rejectText.setSpan(new AbsoluteSizeSpan(15, true), 0, rejectText.length(), 17);
        negativeButton.setText(rejectText);
        positiveButton.setOnClickListener(v -> PrivacyActivity.this.onPositiveClick(v));
        negativeButton.setOnClickListener(v -> PrivacyActivity.this.onNegativeClick(v));
        // Checkbox visibility follows mustAgree, matching the check in onPositiveClick.
        if (mustAgree) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
    }

    // The back key is consumed so the screen can only be left through its buttons
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK; returning true stops the default finish.
        if (keyCode == 4) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shared link look with a fixed blue and no underline. The private constructor limits
     * subclasses to this class, as with the anonymous spans built here.
     */
    public abstract static class PrivacyLinkSpan extends ClickableSpan {
        private PrivacyLinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint textPaint) {
            textPaint.setColor(Color.rgb(99, 169, 248));
            textPaint.setUnderlineText(false);
        }
    }
}
