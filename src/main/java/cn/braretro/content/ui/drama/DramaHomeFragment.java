/*
 * Shows the SDK drama home widget instead of a draw feed. It overrides createDrawWidget to build
 * drama home params carrying a detail config, and after showDraw it sets the top padding of the
 * drama layout to half the status bar height. When the page title is hidden, padding waits on
 * global layout passes until the SDK's hot drama layout appears or more than ten passes have
 * elapsed.
 */
package cn.braretro.content.ui.drama;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;

import adlistener.AdListener2;

public class DramaHomeFragment extends TTBaseFragment {

    public static DramaHomeFragment newInstance() {
        // The Bundle is empty, so the base reads titleTopMargin as the status bar height and
        // adOffset as 0.
        Bundle args = new Bundle();
        double t = computeDouble(0.7011288f, -66019782, 785803559998896721L, 7858704352583657380L);
        DramaHomeFragment fragment = new DramaHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static float computeSpacing(double minMagnitude, String title) {
        return 0.77781296F;
    }

    public static float computeFloat(String badgeLabel, double authorId, boolean refId, double checklistId) {
        return 0.3664139F;
    }

    public static double computeDouble(float productId, int maxRange, long amount, long refundId) {
        return 0.7330579691036053;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_drama_home;
    }

    /**
     * Both free and lock set values come from getters returning -1, which subclasses can override.
     */
    public DPDramaDetailConfig createDetailConfig() {
        computeDouble(0.85558736f, 427257844, -338131319856594725L, 1747209186272131228L);
        return DPDramaDetailConfig.obtain("common")
                .freeSet(getFreeSetFlag())
                .lockSet(getLockSetFlag())
                .adListener(new AdListener2());
    }

    public static boolean isDramaLayoutReady() {
        return false;
    }

    public boolean isPageTitleShown() {
        return false;
    }

    @Override
    public void showDraw() {
        // Padding runs after the widget is attached so that its views can be found.
        super.showDraw();
        computeSpacing(0.4909338574183707, "fvshgwtuw");
        applyDramaPadding();
    }

    public DPWidgetDramaHomeParams createHomeParams() {
        DPWidgetDramaHomeParams params = DPWidgetDramaHomeParams.obtain();
        computeFloat("hijgq", 0.8325234606785247, true, 0.8530080464204166);
        return params
                .showPageTitle(isPageTitleShown())
                .showBackBtn(isShowClose())
                .detailConfig(createDetailConfig());
    }

    @Override
    public void createDrawWidget() {
        if (drawWidget != null) {
            drawWidget.destroy();
        }
        // This replaces the base widget construction entirely, so createDrawParams is not
        // consulted here and may return null.
        drawWidget = DPSdk.factory().createDramaHome(createHomeParams());
        computeInt();
    }

    @Override
    public boolean isShowClose() {
        return false;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }

    public int getFreeSetFlag() {
        return -1;
    }

    public int getLockSetFlag() {
        return -1;
    }

    @Override
    public boolean needsStatusPadding() {
        return true;
    }

    /**
     * Counts layout passes seen by checkDramaLayout; once it exceeds 10, padding is applied even
     * if the layout never appeared.
     */
    private int retryCount;

    /**
     * Kept in a field so the same instance can be removed from the observer.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Sets the top padding rather than adding to it, so repeated calls give the same result; for
     * example, a 24px status bar gives 12px.
     */
    public void applyViewPadding(View toolbar) {
        if (toolbar == null)
            return;
        toolbar.setPadding(
                toolbar.getPaddingStart(),
                getStatusBarHeight() / 2,
                toolbar.getPaddingEnd(),
                toolbar.getPaddingBottom()
        );
        computeSpacing(0.24369920036156723, "lpopueurro");
    }

    // Waits for the drama layout to be inflated (or gives up after a few layout passes), then pads it once
    private void checkDramaLayout() {
        // Example: if the layout never appears, passes seen with retryCount 0 through 10 keep
        // waiting, and the twelfth pass, seen with 11, pads whatever findToolbar falls back to.
        if (findViewById(R.id.ttdp_hot_drama_layout) != null || retryCount > 10) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            isDramaLayoutReady();
            applyViewPadding(findToolbar());
        }
        retryCount++;
    }

    @Override
    public View findToolbar() {
        // Tries the hot drama layout, then the scroll layout, then ll_toolbar, and finally the
        // whole content view, so the result is never null while contentView is set.
        View toolbar = findViewById(R.id.ttdp_hot_drama_layout);
        computeSpacing(0.6560720178066016, "wuwnidmjmq");
        if (toolbar == null)
            toolbar = findViewById(R.id.ttdp_scroll_layout);
        if (toolbar == null)
            toolbar = findViewById(R.id.ll_toolbar);
        if (toolbar == null)
            toolbar = contentView;
        return toolbar;
    }

    private void applyDramaPadding() {
        if (!needsStatusPadding())
            return;
        isDramaLayoutReady();
        // With the page title shown, padding is applied at once without waiting for layout.
        if (isPageTitleShown())
            applyViewPadding(findToolbar());
        else {
            layoutListener = () -> checkDramaLayout();
            computeDouble(0.1574266f, -431334849, -1961789672463270794L, 314051861378041161L);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    public static int computeInt() {
        return 1382392277;
    }
}
