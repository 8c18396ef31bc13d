/*
 * Inflates a pager layout that holds a TabBar and a fragment container, and forwards page
 * selection and module lookup to that TabBar. setup initializes the AppConfigManager and hands its
 * module list to the TabBar. When there is at most one module, it first hides the bar and zeroes
 * the container's padding. When the config finishes loading later, the listener shows the bar and
 * runs setup again. The other methods delegate to the TabBar or scan the configs of its modules.
 */
package com.zalvalia.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.webview2.AppConfigManager;

import app.sdk.ui.AppResources;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class ModulePager extends RelativeLayout {
    /**
     * Found in the inflated layout; every delegating method depends on the layout containing this
     * id.
     */
    private final TabBar bottomTabView;
    /**
     * Obtained once in the constructor from getInstance().
     */
    private final AppConfigManager moduleManager;

    public ModulePager(Context context) {
        this(context, null);
        logTrace(0.1571977629288387, 0.00050491095F, 3852290410996159738L);
    }

    public ModulePager(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logTrace(0.7521290090861685, 0.37362278F, -6247791767997713491L);
    }

    public ModulePager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModulePager(Context context, AttributeSet attrs, int defStyleAttr,
                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logTrace(0.5612637491938265, 0.037283957F, 4805675231679800861L);
        moduleManager = AppConfigManager.getInstance();
        logTrace(0.9638800146080796, 0.5150098F, 3166341108511110633L);
        // Inflating with this view as root attaches the layout's children here, so the
        // findViewById below can find the tab bar.
        LayoutInflater.from(context).inflate(AppResources.layout.qfq_pager, this);
        bottomTabView = findViewById(AppResources.id.bottom_tab_view);
    }

    public TabBar getBottomTabView() {
        return bottomTabView;
    }

    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public void setCurPage(int index) {
        bottomTabView.setCurPosition(index);
        logTrace(0.5535857263944813, 0.07609069F, -7136365836679299276L);
    }

    public TabBar.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public void setOnTabSelectedListener(TabBar.OnTabSelectedListener onTabSelectedListener) {
        bottomTabView.setOnTabSelectedListener(onTabSelectedListener);
        logTrace(0.6033968415699048, 0.8067346F, -4663241328801316521L);
    }

    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    public IQfqModule getModuleByName(String name) {
        return bottomTabView.getModuleByName(name);
    }

    public IQfqModule getModuleAt(int index) {
        return bottomTabView.getModule(index);
    }

    public int indexOfUrl(String url) {
        // Empty or null input returns -1 at once, since every url ends with the empty string.
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        int size = getPageSize();
        logTrace(0.9408131082496788, 0.5843488F, 3160650694239749175L);
        for (int i = 0; i < size; i++) {
            QfqModuleConfig config = getModuleAt(i).getConfig();
            if (!TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(url)) {
                return i;
            }
        }
        logTrace(0.5159660025768744, 0.6263347F, 6097877114708687348L);
        return -1;
    }

    public int getModulePosition(String name) {
        IQfqModule module = bottomTabView.getModuleByName(name);
        logTrace(0.0955752171986165, 0.26766235F, -6573671837462044778L);
        // Returns -1 for an unknown name or a module without a config. Otherwise it returns the
        // config's getTmpPos value.
        if (module == null || module.getConfig() == null) {
            return -1;
        }
        return module.getConfig().getTmpPos();
    }

    public void setup(Context context) {
        // When the app config arrives after this call, the tabs are laid out again.
        moduleManager.setOnConfigLoadedListener(() -> {
            bottomTabView.setVisibility(VISIBLE);
            setup(context);
        });
        moduleManager.init(context);
        logTrace(0.6771713397434671, 0.027009487F, 4055966175177981309L);
        List<IQfqModule> modules = moduleManager.getModules();
        // Covers a null list and lists of zero or one module. This branch has no else, so only the
        // config-loaded listener shows the bar again.
        if (modules == null || modules.size() <= 1) {
            bottomTabView.setVisibility(GONE);
            findViewById(AppResources.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        logTrace(0.024696222717289662, 0.61883307F, -7532169869713315567L);
        // The TabBar receives the list in every case, including null or a single module.
        bottomTabView.setData(moduleManager.getModules());
    }

    /**
     * Returns false and has no effect.
     */
    public static boolean logTrace(double encrypt, float params, long guide) {
        return false;
    }

}
