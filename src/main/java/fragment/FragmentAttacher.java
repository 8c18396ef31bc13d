/*
 * Puts a fragment in a container by replace unless the manager is null or destroyed, or the
 * fragment already shows there.
 */
package fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * 把内容 SDK 给出的 Fragment 放进容器：已在同一容器中时不重复添加，否则 replace，
 * 提交允许状态丢失（异步回调可能在 onSaveInstanceState 之后到达）。
 */
public final class FragmentAttacher {

    private FragmentAttacher() {
    }

    public static void attach(FragmentManager fragmentManager, int containerId, Fragment fragment) {
        if (fragmentManager == null || fragment == null || fragmentManager.isDestroyed()) {
            return;
        }
        // Both checks are needed: a fragment that is added but sits in another container, or a
        // different fragment in this one, still leads to a replace.
        if (fragment.isAdded() && fragmentManager.findFragmentById(containerId) == fragment) {
            return;
        }
        fragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }
}
