/*
 * Renders a horizontal bottom tab bar from a list of modules, with one inflated item view per
 * module, and tracks the selected position in curPageIndex. setData picks the height, the starting
 * index and the clipping mode from AppConfigManager and each module's ext, then addTab creates
 * each holder through getOrCreateHolder and binds it with bindTab. Every click goes through
 * onTabClick into updateSelection, which notifies the old and new modules and the listener, then
 * rebinds both tabs so colors, icons and sizes follow module.isShowing(). Dot badges and tip
 * popups come from the PageParams looked up for each module: updateTabView sets them up when the
 * window gains focus, and updateTabDot clears them after a selection.
 */
package com.zalvalia.core.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shell.home.core.AppResources;

import app.ui.TipPopup;

import app.device4.AdConfigReader;
import app.device4.ScreenUtils;

import app.webview2.PageParams;
import app.webview2.AppConfigManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * State shared by all methods: modules holds the configs by tab position, tabHolders caches views
 * by the same index, and curPageIndex is the selected position. All three must stay in step, and
 * modules is only replaced through setData.
 */
public class TabBar extends LinearLayout {
    private List<IQfqModule> modules = new ArrayList<>();
    /**
     * Index into modules of the selected tab; starts at 0 and is overwritten with the configured
     * selected index in setData.
     */
    private int curPageIndex = 0;
    private OnTabSelectedListener onTabSelectedListener;

    /**
     * Holders keyed by tab position; cleared in setData and filled by getOrCreateHolder, so a
     * lookup for an index with no bound tab returns null.
     */
    private final SparseArray<TabHolder> tabHolders = new SparseArray<>();
    /**
     * Starts true and is switched off at most once, by the first module whose ext has clipChildren
     * false. Nothing sets it back to true, even across later setData calls, and it decides which
     * item layout is inflated.
     */
    private boolean clipChildren = true;

    /**
     * Bar height in pixels that onMeasure enforces; recomputed from protrudingEnabled by
     * updateTabHeight.
     */
    private int tabHeight;
    /**
     * Read from AppConfigManager in setData; false until then.
     */
    private boolean protrudingEnabled;

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    public TabBar(Context context) {
        this(context, null);
    }

    public TabBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every constructor chains here; the bar inflates its own base layout into itself before any
     * data arrives.
     */
    public TabBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater.from(context).inflate(AppResources.layout.qfq_tab_layout, this);
        // protrudingEnabled is still false at this point, so the first height is the 49dp one;
        // setData computes it again.
        updateTabHeight();
    }

    private void updateTabHeight() {
        tabHeight = protrudingEnabled ? ScreenUtils.dp2px(getContext(), 72) : ScreenUtils.dp2px(getContext(), 49);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is discarded: the bar is always exactly tabHeight tall,
        // whatever the layout asks for.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(tabHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Dot views are set up only while no popup set exists; once updateDotBadge has created
        // dotBadges, later focus gains skip this pass.
        if (hasWindowFocus && dotBadges == null) {
            for (int i = 0; i < tabHolders.size(); i++) {
                // tabHolders.get(i) expects holders at keys 0..size-1, which setData provides by
                // adding tabs in order.
                updateTabView(i, tabHolders.get(i));
            }
        }
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    /**
     * Programmatic selection takes the same path as a click but with isClicked false, so no click
     * statistics are recorded.
     */
    public void setCurPosition(int position) {
        updateSelection(position, false);
    }

    private void onTabClick(int position) {
        updateSelection(position, true);
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    /**
     * Returns null instead of throwing for an empty list or any index outside 0..size-1.
     */
    public IQfqModule getModule(int index) {
        if (modules == null || modules.size() <= 0 || index >= modules.size() || index <= -1) return null;
        return modules.get(index);
    }

    /**
     * Linear search returning the first module whose config name equals moduleName; modules with a
     * null config are skipped.
     */
    public IQfqModule getModuleByName(String moduleName) {
        if (TextUtils.isEmpty(moduleName)) {
            return null;
        }

        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config == null || !moduleName.equals(config.getName()))
                continue;
            return module;
        }
        return null;
    }

    /**
     * Central selection routine. Example: with curPageIndex 0, clicking tab 2 deselects and
     * rebinds tab 0, selects module 2, notifies the listener, records statistics if video is
     * enabled, rebinds tab 2, then stores 2 and updates its dot.
     */
    private void updateSelection(int position, boolean isClicked) {
        IQfqModule moduleSelected = modules.get(position);
        QfqModuleConfig moduleConfig = moduleSelected.getConfig();
        String title = moduleConfig.getTitle();
        String normalImg = moduleConfig.getNormalImg();
        String selectedImg = moduleConfig.getSelectedImg();

        // 3个数据都是空，不处理
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(normalImg) && TextUtils.isEmpty(selectedImg))
            return;

        // Read once so both statistics branches below see the same value.
        boolean vEnabled = AdConfigReader.isVideoEnabled();

        if (1 == moduleConfig.getAction()) { // action为1， 主动通知当前模块，并不改变状态
            moduleSelected.onModuleSelected(getContext(), false, isClicked);
            if (isClicked && vEnabled) {
                moduleSelected.statistics(true);
            }
            return;
        }

        // Selecting the current tab again does nothing for ordinary modules; only action-1
        // modules, handled above, get callbacks on repeat clicks.
        if (curPageIndex == position)
            return;

        //前一个选中的改为未选中
        IQfqModule moduleUnselected = modules.get(curPageIndex);
        moduleUnselected.onModuleSelected(getContext(), false, false);
        // bindTab reads module.isShowing(), so the tab is rebound only after its module has been
        // told it is no longer selected.
        refreshTab(curPageIndex);

        //刚选中的改为选中
        moduleSelected.onModuleSelected(getContext(), true, isClicked);

        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(position);
        }
        if (isClicked && vEnabled) {
            moduleSelected.statistics(true);
        }

        refreshTab(position);
        // curPageIndex changes only at the end, so the listener called above still sees the old
        // index through getCurPageIndex.
        curPageIndex = position;
        updateTabDot(position, moduleConfig);
    }

    /**
     * Runs after a selection when the dot is enabled and the params are visible. A pending source
     * text hides the dot and is consumed by setting it to null, a referrer dismisses and forgets
     * that tab's tip popup, and loaded params are saved as JSON in preferences.
     */
    private void updateTabDot(int position, QfqModuleConfig moduleConfig) {
        // 小红点需同时满足：页面参数有效、visible为true、isShowTabDot为true
        PageParams params = AppConfigManager.getInstance().getPageParams(moduleConfig.getUrl(), moduleConfig.getName());
        if (null != params && params.visible && moduleConfig.isShowTabDot()) {
            if (null != params.source) {
                setDotState(position, View.GONE);
                params.source = null;
            }
            if (!TextUtils.isEmpty(params.referrer)) {
                updateDotBadge(position, params, false);
            }
            if (params.loaded) {
                // 以url为key存储，url为空时用title
                String key = TextUtils.isEmpty(params.url) ? params.title : params.url;
                // Key example: url "a/b" gives TAB_DOT_KEY_PREFIX_a/b; with an empty url and title
                // "Home" the key becomes TAB_DOT_KEY_PREFIX_Home.
                QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + key, QfqStringUtil.toJson(params));
            }
        }
    }

    /**
     * Null or empty input leaves the current tabs untouched. Otherwise the whole bar is rebuilt,
     * and the module at the configured selected index is notified with onModuleSelected(true) and
     * isClicked false.
     */
    public void setData(List<IQfqModule> data) {
        if (data == null || data.isEmpty()) {
            return;
        }

        protrudingEnabled = AppConfigManager.getInstance().isProtrudingEnabled();
        curPageIndex = AppConfigManager.getInstance().getSelectedIndex();

        // Must follow the protrudingEnabled update, because onMeasure only reads tabHeight.
        updateTabHeight();

        modules = data;
        // tabHolders is cleared, so addTab creates a fresh holder for each index and adds its
        // new view.
        tabHolders.clear();
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            // 是否需要裁剪：模块ext中配置；true:裁剪、false:不裁剪；默认裁剪true
            if (clipChildren) {
                Map<String, Object> ext = data.get(i).getConfig().getExt();
                if (null != ext) {
                    // The cast expects a Boolean; only an explicit false turns clipping off, and a
                    // missing key keeps it on.
                    Boolean clip = (Boolean) ext.get("clipChildren");
                    if (null != clip && clip == false) {
                        clipChildren = false;
                        // The parent must stop clipping as well, so enlarged selected items can
                        // draw beyond the bar's bounds.
                        ViewGroup parent = (ViewGroup) getParent();
                        parent.setClipChildren(false);
                        // Once clipping is off, the background comes from backgroundColor in the
                        // same ext. A missing value arrives here as the string "null", and like
                        // any unparseable value safeParseColor turns it into transparent.
                        setBackgroundColor(safeParseColor(String.valueOf(ext.get("backgroundColor"))));
                    }
                }
            }

            if (curPageIndex == i) {
                IQfqModule module = data.get(i);
                // This runs before addTab(i), so the module has already been notified when its tab
                // is first bound.
                module.onModuleSelected(getContext(), true, false);

                if (AdConfigReader.isVideoEnabled()) {
                    module.statistics(false);
                }
            }

            // Records the module's own position in its config.
            data.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }
    }

    /**
     * Indexes outside modules return without adding anything; the holder's view is appended after
     * the views already in the bar.
     */
    public void addTab(int index) {
        TabHolder holder = getOrCreateHolder(index);
        if (holder == null) return;
        bindTab(holder, index);
        addView(holder.itemView);
    }

    public void selectTab(int index, boolean isClicked) {
        updateSelection(index, isClicked);
    }

    /**
     * Protruding modules get their own item layout; the others use the clipping or no-clip layout,
     * whichever clipChildren selects when the holder is created. Views are inflated without being
     * attached, so addTab controls the order in which they are added.
     */
    private TabHolder getOrCreateHolder(int index) {
        if (index < 0 || index >= modules.size()) return null;
        IQfqModule module = modules.get(index);
        QfqModuleConfig config = module.getConfig();

        TabHolder holder = tabHolders.get(index);
        if (holder == null) {
            View view;
            if (config.isProtruding()) {
                view = LayoutInflater.from(getContext()).inflate(AppResources.layout.qfq_protruding_item_tab, this, false);
            } else {
                view = clipChildren ? LayoutInflater.from(getContext()).inflate(AppResources.layout.qfq_item_tab, this, false) :
                        LayoutInflater.from(getContext()).inflate(AppResources.layout.qfq_no_clip_children_item_tab, this, false);
            }
            holder = new TabHolder(view);
            tabHolders.append(index, holder);
        }
        return holder;
    }

    /**
     * Rebinds only tabs that already have a holder.
     */
    private void refreshTab(int pos) {
        TabHolder holder = tabHolders.get(pos);
        if (holder == null) return;

        bindTab(holder, pos);
    }

    /**
     * Applies the module's visual state. Selected: the selected image, falling back to the normal
     * image, tinted with selectedColor only when tinting is on and no selected image exists.
     * Unselected: the normal image, tinted with normalColor when tinting is on. Colors that fail
     * to parse become transparent.
     */
    private void bindTab(TabHolder holder, int index) {
        if (index < 0 || index >= modules.size()) return;

        IQfqModule module = modules.get(index);
        QfqModuleConfig config = module.getConfig();

        boolean isUseIconTint = config.isUseIconTint();
        String iconUrl;
        if (module.isShowing()) {
            iconUrl = config.getSelectedImg();
            if (isUseIconTint && TextUtils.isEmpty(iconUrl)) {
                holder.icon.setImageTintList(ColorStateList.valueOf(safeParseColor(config.getSelectedColor())));
            } else {
                holder.icon.setImageTintList(null);
            }
            if (TextUtils.isEmpty(iconUrl)) {
                iconUrl = config.getNormalImg();
            }
            holder.title.setTextColor(safeParseColor(config.getSelectedColor()));
        } else {
            iconUrl = config.getNormalImg();
            holder.icon.setImageTintList(isUseIconTint ? ColorStateList.valueOf(safeParseColor(config.getNormalColor())) : null);
            holder.title.setTextColor(safeParseColor(config.getNormalColor()));
        }

        // 模块被选中时 图标及字体放大；未选中时 图标及字体缩小
        if (!clipChildren) {
            // In no-clip mode, constraintSet holds the constraints cloned when the holder was
            // created, so each bind edits that copy and applies it again to resize the icon.
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (module.isShowing()) {
                params.height = ScreenUtils.dp2px(getContext(), 66);
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.icon.getId(), ScreenUtils.dp2px(getContext(), 48));
                    holder.constraintSet.constrainHeight(holder.icon.getId(), ScreenUtils.dp2px(getContext(), 44));
                }
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int size = ScreenUtils.dp2px(getContext(), 32);
                if (holder.constraintSet != null) {
                    holder.constraintSet.constrainWidth(holder.icon.getId(), size);
                    holder.constraintSet.constrainHeight(holder.icon.getId(), size);
                }
            }
            holder.itemView.setLayoutParams(params);
            if (holder.constraintSet != null) {
                holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
            }
        }

        QfqImageUtil.load(holder.icon, iconUrl, 0, 0, 0, AppResources.drawable.icon_default_tab);

        // Protruding items get a transparent background and separate handlers on icon and title;
        // other items take clicks on the content view. Listeners are set again on every bind, and
        // each one leads to onTabClick(index).
        if (config.isProtruding()) {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            holder.icon.setOnClickListener(view -> onIconClick(index, view));
            holder.title.setOnClickListener(view -> onDotClick(index, view));
        } else {
            if (clipChildren) {
                holder.itemView.setBackgroundResource(AppResources.drawable.bg_bottom_tab_view);
            }
            holder.content.setOnClickListener(view -> onContentClick(index, view));
        }
        holder.title.setText(config.getTitle());
    }

    /**
     * Called on focus gain for each held tab. It stacks tabs by z, then, if the module shows dots
     * and has page params, fills the dot's text, background and animation from source, category
     * and label, sizes it, and schedules a tip popup when referrer is set.
     */
    private void updateTabView(int position, TabHolder holder) {
        QfqModuleConfig moduleConfig = modules.get(position).getConfig();
        PageParams dotTarget = AppConfigManager.getInstance().getPageParams(moduleConfig.getUrl(), moduleConfig.getName());
        if (holder != null && holder.itemView != null) {
            holder.itemView.setZ(0 - position); // index越小的tab层级越高
        }

        // 无页面参数或不显示小红点时不处理
        if (dotTarget == null || !moduleConfig.isShowTabDot()) {
            return;
        }

        if (dotTarget.source != null) {
            holder.dotView.setText(dotTarget.source);
            if (holder.constraintSet != null) {
                holder.constraintSet.setVisibility(holder.dotView.getId(), View.VISIBLE);
                holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
            }

            // Image Resource
            if (!StringUtils.isEmpty(dotTarget.category)) {
                try {
                    // category and label name resources looked up at runtime; an id of 0 means no
                    // match and leaves the dot unchanged.
                    int category = QfqResourceUtil.getDrawableId(getContext(), dotTarget.category);
                    if (0 != category) {
                        holder.dotView.setBackground(getResources().getDrawable(category));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Animation Resource
            if (!StringUtils.isEmpty(dotTarget.label)) /*有动画配置*/ {
                try {
                    int animId = QfqResourceUtil.getAnimId(getContext(), dotTarget.label);
                    if (animId != 0) {
                        Animation animation = AnimationUtils.loadAnimation(getContext(), animId);
                        if (null != animation) {
                            holder.dotView.startAnimation(animation);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        if (holder.constraintSet != null) {
            // true: h,1:1 小方块; false: 高度自适应
            if (dotTarget.cacheable) {
                holder.constraintSet.setDimensionRatio(holder.dotView.getId(), "h,1:1");
                holder.constraintSet.constrainHeight(holder.dotView.getId(), 0);
            } else {
                holder.constraintSet.setDimensionRatio(holder.dotView.getId(), "");
                holder.constraintSet.constrainHeight(holder.dotView.getId(), ConstraintLayout.LayoutParams.WRAP_CONTENT);
            }
            holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
        }

        if (!TextUtils.isEmpty(dotTarget.referrer)) {
            // 延时显示提示弹窗
            holder.dotView.postDelayed(() -> {
                showTabDotDelayed(position, dotTarget);
            }, 0x1f4);
        }
    }

    /**
     * Empty and unparseable strings both map to Color.TRANSPARENT: "#FF0000" parses to opaque red,
     * "red" also parses, while "null" or "#12" give transparent.
     */
    private int safeParseColor(String color) {
        if (TextUtils.isEmpty(color)) return Color.TRANSPARENT;
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    /**
     * The three click handlers differ only in the view they are attached to; each selects the tab
     * as a click.
     */
    private void onContentClick(int index, View view) {
        onTabClick(index);
    }

    private void onIconClick(int index, View view) {
        onTabClick(index);
    }

    private void onDotClick(int index, View view) {
        onTabClick(index);
    }

    /**
     * Any state other than VISIBLE hides the dot as GONE, first cancelling a running animation.
     * Holders without a ConstraintSet get only the animation cancel.
     */
    public void setDotState(int index, int state) {
        TabHolder holder = tabHolders.get(index);
        if (holder != null) {
            if (state != View.VISIBLE &&
                    holder.dotView.getAnimation() != null) {
                holder.dotView.getAnimation().cancel();
            }

            if (holder.constraintSet != null) {
                holder.constraintSet.setVisibility(holder.dotView.getId(),
                        (state) == View.VISIBLE ? View.VISIBLE : View.GONE);
                holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
            }
        }
    }

    /**
     * Tip popups keyed by tab index; created lazily by updateDotBadge, and once this exists
     * onWindowFocusChanged stops setting up dots.
     */
    private SparseArray<TipPopup> dotBadges;

    private void showTabDotDelayed(int index, PageParams p) {
        updateDotBadge(index, p, true);
    }

    /**
     * Creates a tab's popup once, using the referrer text and enabled flag of the first params
     * seen; later calls reuse it. Showing anchors it to the tab view, and hiding dismisses it and
     * drops it, so the next show builds a new one. An index without a holder is ignored.
     */
    public void updateDotBadge(int index, PageParams p, boolean needShow2Click) {
        TabHolder holder = tabHolders.get(index);
        if (null == holder) {
            return;
        }

        // init set
        if (null == dotBadges) {
            dotBadges = new SparseArray<>();
        }

        // init popup
        TipPopup tipPopup = dotBadges.get(index);
        if (tipPopup == null) {
            tipPopup = new TipPopup(getContext(), p.enabled).setText(p.referrer);
            dotBadges.put(index, tipPopup);
        }

        if (needShow2Click) {
            tipPopup.show2(holder.itemView);
        } else {
            tipPopup.dismiss();
            dotBadges.remove(index);
        }
    }

    /**
     * View lookups for one tab item; constraintSet exists only when the item's root is a
     * ConstraintLayout.
     */
    public static class TabHolder {
        public View itemView;
        public ImageView icon;
        public TextView title;
        public View content;
        public TextView dotView;
        public ConstraintSet constraintSet;

        public TabHolder(View itemView) {
            this.itemView = itemView;
            icon = itemView.findViewById(AppResources.id.iv_icon);
            title = itemView.findViewById(AppResources.id.tv_name);
            content = itemView.findViewById(AppResources.id.content);
            onHolderCreated();
            dotView = itemView.findViewById(AppResources.id.view_dot);

            if (itemView instanceof ConstraintLayout) {
                constraintSet = new ConstraintSet();
                // The clone captures the inflated constraints, so later edits start from the
                // layout's own values.
                constraintSet.clone((ConstraintLayout) this.itemView);
            }
        }

        public static void onHolderCreated() {
        }
    }
}
