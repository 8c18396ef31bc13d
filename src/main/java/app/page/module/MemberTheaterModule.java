/*
 * Maps route id Member_Theater to a MemberTheaterFragment. On selection it either shows the
 * theater in place or launches MemberTheaterActivity, depending on the config's action value.
 * createFragment also hands the ext map to DramaManager; the static helpers do nothing or return a
 * constant.
 */
package app.page.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.drama3.DramaManager;
import app.member.drama.MemberTheaterActivity;
import app.member.drama.MemberTheaterFragment;
import router.ModuleRoute;

import vch.qqf.common.module.QfqFragmentModule;

/**直接进入影视剧场*/
@ModuleRoute(ids = "Member_Theater")
public class MemberTheaterModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().recordKsContentId(getConfig() == null ? null : getConfig().getExt());
        getThemeCode();
        return MemberTheaterFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFirstCreate, boolean isSwitchOver) {
        super.onModuleSelected(context, isFirstCreate, isSwitchOver);
        prepareTheater();
        // action为0时在当前页展示，否则打开剧场页
        if (config.getAction() == 0) {
            if (isFirstCreate && context instanceof Activity) {
                BarUtils.setStatusBarLightMode((Activity)context, true);
            }
        } else {
            applyDelay(0.5317039948945171);
            MemberTheaterActivity.start(context);
        }
    }
    public static int getThemeCode() {
        return -207748897;
    }
    public static void prepareTheater() {
    }
    public static void applyDelay(double duration) {
    }
}
