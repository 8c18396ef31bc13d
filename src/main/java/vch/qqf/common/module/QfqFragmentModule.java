/*
 * Keeps one tab module's page inside the host activity: init stores the context and config, and
 * each onModuleSelected call turns the selection into a fragment transaction on the activity found
 * by unwrapping the given context. The fragment is created lazily and cached in its field, so
 * later selections reuse it, and statistics reports the config's title and name as one
 * navigation_function event.
 */
package vch.qqf.common.module;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drama.heartwarming.R;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * 以 Fragment 展示的模块：第一次被选中时 createFragment() 并加入主页的 fragment_container，
 * 之后选中时 show、切走时 hide。
 */
public abstract class QfqFragmentModule implements IQfqModule {

    protected Context context;
    protected QfqModuleConfig config;
    protected Fragment fragment;
    /**
     * Tracks the last selection request, even when no transaction could be committed.
     */
    private boolean showing;

    /**
     * 创建模块页面；返回 null 时模块不展示页面。
     */
    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean isClick) {
        FragmentActivity activity = findActivity(context);
        if (!selected) {
            // Hiding is skipped when the module was not showing or the fragment is not attached,
            // but showing is still cleared.
            if (showing && activity != null && fragment != null && fragment.isAdded()) {
                activity.getSupportFragmentManager().beginTransaction()
                        .hide(fragment)
                        .commitAllowingStateLoss();
            }
            showing = false;
            return;
        }
        // Set before the activity checks, so isShowing reports true even when the container is
        // missing and nothing gets added.
        showing = true;
        // Adding a fragment to a container id missing from the layout would throw when the
        // transaction runs, so selection stops here instead.
        if (activity == null || activity.isFinishing()
                || activity.findViewById(R.id.fragment_container) == null) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (fragment == null) {
            fragment = createFragment();
            // createFragment may return null; the begun transaction is then dropped without
            // commit, and the next selection calls createFragment again because the field is still
            // null.
            if (fragment == null) {
                return;
            }
            transaction.add(R.id.fragment_container, fragment, config == null ? null : config.getName());
        } else if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fragment_container, fragment, config == null ? null : config.getName());
        }
        // commitAllowingStateLoss lets the switch run after the activity has saved its state, at
        // the cost of the change being lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void statistics(boolean isClick) {
        if (config == null) {
            return;
        }
        QfqStatistics.create("navigation_function")
                .params("function", config.getTitle())
                .params("module", config.getName())
                .params("click", isClick)
                .send();
    }

    /**
     * Walks the ContextWrapper chain to the first Activity; returns null when that Activity is not
     * a FragmentActivity or no Activity is found, for example with an application context.
     */
    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return context instanceof FragmentActivity ? (FragmentActivity) context : null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
