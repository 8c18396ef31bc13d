package resolver;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.ringtone.ui.RingtoneListFragment;

import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Home module registry and the ringtone module.
 * <p>
 * {@link #register} keeps module classes by their module id (QfqModuleConfig name) for the home
 * module list; as a module itself it shows the ringtone list page.
 */
public class StringResolver extends QfqFragmentModule {

    private static final Map<String, Class<?>> MODULES = new ConcurrentHashMap<>();
    private static volatile StringResolver instance;

    /**
     * A later registration under the same id replaces the earlier one.
     */
    public static void register(String moduleId, Class<?> moduleClass) {
        if (moduleId != null && moduleClass != null) {
            MODULES.put(moduleId, moduleClass);
        }
    }

    /**
     * The module class registered under moduleId, or null.
     */
    public static Class<?> get(String moduleId) {
        return moduleId == null ? null : MODULES.get(moduleId);
    }

    public static StringResolver getInstance() {
        if (instance == null) {
            synchronized (StringResolver.class) {
                if (instance == null) {
                    instance = new StringResolver();
                }
            }
        }
        return instance;
    }

    @Override
    public Fragment createFragment() {
        return RingtoneListFragment.newInstance();
    }

    /**
     * Version check from the settings page. The app has no update source of its own, so this only
     * tells the user the installed version when showTip is set.
     */
    public void check(Activity activity, boolean showTip) {
        if (activity == null || !showTip) {
            return;
        }
        ToastUtils.showShort("当前版本 V" + QfqSystemUtil.getVersionName(activity));
    }
}
