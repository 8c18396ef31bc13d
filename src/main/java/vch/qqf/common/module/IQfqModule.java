package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * 主页底部 Tab 的一个模块。
 */
public interface IQfqModule {

    /**
     * 这些 Activity（类名）在前台时不展示开屏广告。
     */
    Set<String> splashWhiteList = new CopyOnWriteArraySet<>();

    void init(Context context, QfqModuleConfig config);

    QfqModuleConfig getConfig();

    /**
     * 模块的页面；还没被选中过时为 null。
     */
    Fragment getFragment();

    /**
     * @param selected 是否被选中（false 表示被切走）
     * @param isClick  是否由点击 Tab 触发
     */
    void onModuleSelected(Context context, boolean selected, boolean isClick);

    boolean isShowing();

    /**
     * 上报一次模块展示/点击统计。
     */
    void statistics(boolean isClick);
}
