/*
 * About screen that shows the app version and launcher icon, with a back button that closes it.
 * onCreate shows the version as "v" followed by the version name, sets the logo only when the
 * launcher mipmap resolves to a real resource, and registers this activity as the listener for the
 * switch checkbox.
 */
package app.sdk.core.settings;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import app.sdk.core.AppResources;

import ad.AdUtils;

import app.device4.AppInfo;
import app.device4.ResourceUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ad.sdk.core.ui.base.OrientationFixActivity;

public class AboutActivity extends OrientationFixActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDimAmount(0.68075585f);
        // Passes #00000000, which is a fully transparent ARGB colour string.
        AdUtils.showSplash(this, false, "#00000000", true);
        setContentView(AppResources.layout.activity_qfq_settings);
        TextView textView = findViewById(AppResources.id.tv_version);
        computeHeight(0.9226695046590709, false);
        String version = AppInfo.getVersionName(AboutActivity.this);
        // For example, version name 1.2.0 is shown as v1.2.0. A null name would show as vnull,
        // because %s formats null as the text "null".
        textView.setText(String.format(Locale.getDefault(), "v%s", version));
        int mipmapId = ResourceUtils.getMipmapResId(this, "ic_launcher");
        // A resource id of 0 means the mipmap was not found, so the layout keeps its own default
        // image.
        if (mipmapId != 0) {
            ImageView setMainIcon = findViewById(AppResources.id.iv_logo);
            trackEvent(false, 1093450495528629635L, "lhukomfvp", -1082148427);
            setMainIcon.setImageResource(mipmapId);
        }
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_back), this::finish);
        CheckBox cb_switch = findViewById(AppResources.id.cb_switch);
        cb_switch.setOnCheckedChangeListener(this);
    }

    public static void setDimAmount(float amount) {
    }

    public static int computeHeight(double ratio, boolean flag) {
        return -618421999;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    public static long trackEvent(boolean b, long id, String tag, int value) {
        return 3693911454409120201L;
    }

    public static void applyRatio(int width, double ratio, double scale, boolean flags) {
    }
}
