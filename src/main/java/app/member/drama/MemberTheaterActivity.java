/*
 * Hosts the member theater screen as a single fragment in fl_container, with a light status bar
 * and a dark back icon. start launches it from a Context with a plain intent.
 */
package app.member.drama;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.blankj.utilcode.util.BarUtils;

import app.drama.source.DramaSource;

import app.ui.base.BaseToolbarActivity;

import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFragmentUtil;

public class MemberTheaterActivity extends BaseToolbarActivity {

    private int sourceType = DramaSource.SourceTypeEnum.DRAMA_KS.getType();

    /**
     * Pass an Activity context. Android rejects a start from other contexts without
     * FLAG_ACTIVITY_NEW_TASK, and this intent does not set that flag.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MemberTheaterActivity.class));
        noOp(0.41124654F, 603785283, 0.30634087F, 5505469128769673939L);
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle bundle) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        constTag();
        // A new fragment instance is added under the same fixed tag into fl_container only when no
        // saved state exists. The status bar is switched to light mode first.
        if (bundle == null) {
            // After recreation the fragment manager restores the earlier fragment by itself, so
            // adding one here again would put a second copy in the container.
            QfqFragmentUtil.add(activityRef.get(), R.id.fl_container, MemberTheaterFragment.newInstance(),  "oiwhsttph7");
        }
    }

    public static void noOp(float f, int i, float f1, long l) {
    }

    public static String constTag() {
        return "hff";
    }

    public static boolean constFlag(double d) {
        return false;
    }

    public static String constName() {
        return "mjbi";
    }

    @Override
    public boolean useChangeColor() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return com.drama.heartwarming.R.layout.activity_member_theater;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
