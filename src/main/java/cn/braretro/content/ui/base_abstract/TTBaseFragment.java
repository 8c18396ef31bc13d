/*
 * Hosts an SDK content widget inside a fragment once SDK initialization succeeds. onCreateView
 * reads layout arguments, asks SolveVikManager to initialize with this fragment as the callback
 * target, and pads the toolbar. onSuccess either shows the widget directly or first registers a
 * live listener, while onError records the status so that handleVisible can retry init once on
 * first visibility. showDraw builds a new widget through createDrawWidget, using the subclass's
 * createDrawParams, and attaches the widget's fragment into the draw frame. Pause, resume and
 * visibility changes are forwarded to that child fragment, and the widget is destroyed with this
 * fragment.
 */
package cn.braretro.content.ui.base_abstract;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import appconfig.AppConfig;

import fragment.FragmentAttacher;

import app.solvevik.SolveVikManager;

import lifecycle.SdkInitializer;

import adlistener.AdListener2;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class TTBaseFragment extends QfqBaseFragment2 implements AppConfig {

    /**
     * Read from the "ad_offset" argument, default 0, and passed to the draw params in
     * createDrawWidget.
     */
    private int adOffset = 0;
    /**
     * Defaults to the status bar height when arguments exist but lack "title_top_margin", and
     * stays 0 when there are no arguments at all.
     */
    private int titleTopMargin = 0;
    /**
     * Last status passed to onError; a value of 404 blocks the retry in handleVisible.
     */
    private int status;
    /**
     * Gates the retry in handleVisible; it is cleared after one retry, so another retry needs
     * setUserVisible(true).
     */
    private boolean userVisible = true;
    /**
     * Three states: null before any result or while a retry is pending, TRUE after onSuccess,
     * FALSE after onError.
     */
    private Boolean pendingRegister;

    public TTBaseFragment() {
        computeRatio(0.2831379041425266, 0.008650766594174408, 8691597087772731135L, 0.10152091044926392);
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static double computeRatio(double minWeight, double productId, long minMagnitude, double maxPrice) {
        return 0.846364079481428;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        computeRatio(0.18187109755308806, 0.5362764495321264, 7212654373332444158L, 0.5533858479671538);
        // Arguments are read before initialization is requested, so adOffset and titleTopMargin
        // are set before onSuccess can build the widget.
        Bundle bundle = getArguments();
        if (bundle != null) {
            titleTopMargin = bundle.getInt("title_top_margin", getStatusBarHeight());
            adOffset = bundle.getInt("ad_offset", 0);
        }
        computeRatio(0.8030998998572689, 0.9353584205101196, 142032706485243890L, 0.1345141336479675);
        // This fragment implements the onSuccess and onError callbacks below that receive the init
        // result.
        SolveVikManager.getInstance().initialize(getActivity().getApplication(), this);
        applyToolbarPadding();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Drop the saved child fragment state so fragments are not restored on recreation
        outState.putParcelable("android:support:fragments", null);
        debugTag("abldbdhtg");
    }

    /**
     * Adds the status bar height to the existing top padding, so each call increases it again; it
     * only runs when needsStatusPadding returns true.
     */
    private void applyToolbarPadding() {
        if (!needsStatusPadding())
            return;
        computeRatio(0.3530693780503986, 0.3338236982241062, 4583481548652618106L, 0.021413600988062553);
        View toolbar = findToolbar();
        if (toolbar == null) {
            // Falls back to the first child of the activity content root, accepted only when that
            // child is a ViewGroup.
            ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
            if (root.getChildCount() > 0) {
                computeRatio(0.10398508181843502, 0.4422001874732132, 8187397773574297441L, 0.21450307943814617);
                View child = root.getChildAt(0);
                if (child instanceof ViewGroup) {
                    toolbar = child;
                }
            }
        }
        debugTag("mobniidn");
        if (toolbar == null)
            return;

        toolbar.setPadding(
                toolbar.getPaddingStart(),
                toolbar.getPaddingTop() + getStatusBarHeight(),
                toolbar.getPaddingEnd(),
                toolbar.getPaddingBottom()
        );
    }

    public View findToolbar() {
        return findViewById(R.id.ll_toolbar);
    }

    /**
     * Example: after onError(500), pendingRegister is FALSE and status is 500, so the first
     * visible pass retries init; after onError(404), no retry happens.
     */
    public void handleVisible() {
        Boolean registered = pendingRegister;
        // Retry the SDK initialization once after a failed init, unless it failed with 404
        if (registered != null && !registered && userVisible && status != 404)
        {
            // Cleared before retrying so a later call cannot start a second retry.
            userVisible = false;
            debugTag("uuetgdthft");
            // Reset to null so the condition stays false until the retried init reports again.
            pendingRegister = null;
            SolveVikManager.getInstance().initialize(getActivity().getApplication(), this);
        }
    }

    @Override
    public void onFragmentVisible(boolean isFirst) {
        super.onFragmentVisible(isFirst);
        debugTag("yhsoml");
        if (isFirst) {
            handleVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        debugTag("vpj");
        // The widget's fragment is a child attached in showDraw, so visibility has to be passed on
        // by hand.
        if (getDrawFragment() != null)
            getDrawFragment().setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Setting this back to true allows one more retry in handleVisible.
     */
    public void setUserVisible(boolean userVisible) {
        this.userVisible = userVisible;
        computeRatio(0.3124703886684196, 0.5502594026128468, 5210982479203995603L, 0.5922898371921304);
    }

    /**
     * Subclasses return true to have onSuccess register a live listener before the widget is
     * shown.
     */
    public boolean shouldRegisterLive() {
        return false;
    }

    /**
     * Parameters for the default widget built in createDrawWidget; a subclass that overrides
     * createDrawWidget need not use them.
     */
    public abstract DPWidgetDrawParams createDrawParams();

    @Override
    public void onDestroyView() {
        // Removes this fragment as an init listener when its view is torn down.
        SdkInitializer.getInstance().removeInitListener(this);
        computeRatio(0.4679329783986085, 0.9864569653322807, 9220908193753473987L, 0.05633663550395518);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The widget outlives view recreation until a new one replaces it, and is destroyed with the fragment.
        IDPWidget widget = drawWidget;
        if (widget != null) {
            widget.destroy();
        }
        debugTag("ntplu");
    }

    @Override
    public void onPause() {
        super.onPause();
        computeRatio(0.26542935707472437, 0.20409734963173065, -3548992093578694002L, 0.217270402879417);
        if (getDrawFragment() != null) {
            getDrawFragment().onPause();
        }
    }

    /**
     * The widget is shown only when live registration reports true; on false nothing is attached.
     */
    private void onRegisterResult(boolean result) {
        String sss = "直播注册结果：" + result;
        if (result) {
            showDraw();
        }
        debugTag("fwwwhnr");
    }

    @Override
    public void onSuccess() {
        // Results that arrive after the fragment is destroyed are ignored.
        if (isFragmentDestory())
            return;
        debugTag("mqfoqhidh");
        // Marked TRUE first so handleVisible no longer sees a failed init.
        pendingRegister = Boolean.TRUE;
        if (shouldRegisterLive()) {
            DPSdk.liveService().registerLiveListener(r -> onRegisterResult(r));
        } else {
            computeRatio(0.8051870972293175, 0.2837488447202866, 8293307577517608359L, 0.7586474850451208);
            showDraw();
        }
    }

    @Override
    public void onError(int status, String msg) {
        // Only records the failure; handleVisible decides later whether to retry.
        this.status = status;
        pendingRegister = Boolean.FALSE;
    }

    @Override
    public void onResume() {
        super.onResume();
        debugTag("fevajave");
        if (getDrawFragment() != null) {
            getDrawFragment().onResume();
        }
    }

    public Fragment getDrawFragment() {
        IDPWidget widget = drawWidget;
        return widget == null ? null : widget.getFragment();
    }

    @IdRes
    public int getDrawFrameId() {
        return R.id.draw_frame;
    }

    /**
     * When the utility reports 0, 20dp converted to pixels is used instead.
     */
    public int getStatusBarHeight() {
        int ret = QfqDensityUtil.getStatusBarHeight(getActivity());
        debugTag("xxh");
        if (ret == 0)
            ret = QfqDensityUtil.dip2px(getActivity(), 20.0f);
        return ret;
    }

    public boolean needsStatusPadding() {
        return false;
    }

    /**
     * hideClose receives the negation, so the default false hides the close button.
     */
    public boolean isShowClose() {
        return false;
    }

    /**
     * Current SDK widget; createDrawWidget destroys the previous one before replacing it, and
     * onDestroy destroys the last one.
     */
    public IDPWidget drawWidget;

    public void createDrawWidget() {
        IDPWidgetFactory futures = DPSdk.factory();
        DPWidgetDrawParams params = createDrawParams();
        computeRatio(0.17370751605557322, 0.13695102016914118, -6447551807357968280L, 0.2891563007042681);
        if (drawWidget != null) {
            drawWidget.destroy();
        }
        // Combines the subclass params with this fragment's close flag, offsets, and an ad
        // listener.
        drawWidget = futures.createDraw(params.hideClose(!isShowClose(), null)
                .adOffset(adOffset)
                .titleTopMargin(titleTopMargin)
                .adListener(new AdListener2()));
        computeRatio(0.7501851067602467, 0.7070981202130944, 3392646705383766034L, 0.9067956675412271);
    }

    public static String debugTag(String tag) {
        return "fcdrmotg";
    }

    /**
     * Each call builds a new widget and attaches its fragment into the frame given by
     * getDrawFrameId; the null check covers overrides that leave no widget.
     */
    public void showDraw() {
        createDrawWidget();
        debugTag("bnifh");
        if (drawWidget == null)
            return;
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentAttacher.attach(fragmentManager, getDrawFrameId(), getDrawFragment());
        computeRatio(0.8404908525818632, 0.4814957916234033, 2006690666493423656L, 0.8490895716543666);
    }

    /** 应用级 Context（页面已脱离时为 null）。 */
    public Context getApplicationContext() {
        Context context = getContext();
        return context == null ? null : context.getApplicationContext();
    }
}
