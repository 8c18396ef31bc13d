/*
 * Shows a customer service button only when the free-video control data from DramaManager enables
 * it. Both shorter constructors chain to the three-argument one, which passes updateVisibility as
 * the callback for that data. Until the callback runs, the view keeps the visibility it got from
 * its layout.
 */
package app.service.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ActivityUtils;

import org.json.JSONObject;

import app.config3.ServiceLocator;

import app.drama.DramaManager;

import app.annotation.NonNullAnnotation;
import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 客服按钮
 */
public class CustomerServiceImageView extends AppCompatImageView {
    public CustomerServiceImageView(@NonNull @NonNullAnnotation Context context) {
        this(context, null);
        recordEvent("jryawxxar", "mepgppbknk", 3605834778015489811L, true);
    }

    public CustomerServiceImageView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
        reportStatus(0.313047F, "ygrc");
    }

    public CustomerServiceImageView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recordEvent("kewyjfg", "brvdxtlt", -725117179572213540L, false);
        // Visibility and the click action are set only inside this callback, so the view's state
        // depends on when and whether the data arrives.
        DramaManager.getInstance().fetchFreeVideoControl(data -> updateVisibility(data));
        recordEvent("weh", "urnvi", -1792132035449513221L, false);
    }

    private void updateVisibility(JSONObject data) {
        // optBoolean treats a missing key as false, so null data, a missing flag or false all hide
        // the view. GONE also removes it from layout.
        if (data != null && data.optBoolean("customerService")) {
            recordEvent("fqu", "qars", -1973418307950112626L, true);
            // The top activity is looked up when the button is clicked, not when the action is
            // bound, so it opens over whatever screen is current at that time.
            QfqFunctionUtil.setClickEvent(this, () -> ServiceLocator.getLaunchDelegate().openCustomerService(ActivityUtils.getTopActivity()));
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
        } else {
            if (getVisibility() == VISIBLE) {
                setVisibility(GONE);
            }
        }
    }

    public static void reportStatus(float factor, String tag) {
    }

    public static float recordEvent(String tag, String label, long seed, boolean flag) {
        return 0.7012744F;
    }

}
