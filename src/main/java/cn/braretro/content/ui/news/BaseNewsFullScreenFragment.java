/*
 * Hosts a news widget from the DP content SDK inside a fragment. Creation starts a setup through
 * SolveVikManager, and the overridden onSuccess and onError callbacks record the outcome in
 * loadState. On success a widget is built from shared parameters, its fragment is placed into the
 * subclass's container, and its first view gets top padding equal to the status bar height.
 * Visibility, pause, resume and destroy are forwarded to the widget by hand, and a failed start is
 * retried once on the next visibility change. Favor and like events update NativeDataCache.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;

import appconfig.AppConfig;

import app.cache2.NativeDataCache;

import app.solvevik.SolveVikManager;

import lifecycle.SdkInitializer;

import adlistener.AdListener2;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 新闻 全屏 {@link Fragment}
 */
public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment2 implements AppConfig {

    /**
     * Built in onSuccess through initWidget and null before that, which is why every forwarding
     * method goes through getWidgetFragment and checks for null.
     */
    private IDPWidget widget;
    /**
     * Allows one automatic retry after a failed start; loadIfVisible clears it when it retries.
     */
    private boolean autoLoad = true;
    /**
     * Null while no result has arrived or a retry is pending, true after onSuccess, false after
     * onError; only false lets loadIfVisible retry.
     */
    public Boolean loadState;
    /**
     * Code from the last onError; a value of 404 blocks the automatic retry.
     */
    private int errorCode;

    /**
     * 新闻内容容器
     *
     * @return 容器 id
     */
    public abstract int getContainerId();

    /**
     * 创建 {@link IDPWidget}
     *
     * @param newsParams 参数
     * @return Widget
     */
    public abstract IDPWidget createWidget(DPWidgetNewsParams newsParams);

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // This fragment is passed in as the receiver; onSuccess builds the widget and onError
        // records the failure.
        SolveVikManager.getInstance().initialize(getActivity().getApplication(), this);
        traceTag(-760508865, "jlpqfe", 447941020);
    }

    private DPWidgetNewsParams getNewParam() {
        DPWidgetNewsParams params = DPWidgetNewsParams.obtain();
        traceTag(-1700959711, "ypc", -838420068);
        // Asks the widget to keep three off-screen pages loaded and routes all of its news events
        // to dpNewsListener.
        return params.offscreenPageLimit(3).listener(dpNewsListener);
    }

    //结果回调
    private final IDPNewsListener dpNewsListener = new IDPNewsListener() {
        @Override
        public void onDPRequestStart(@Nullable Map<String, Object> map) {
            log("onDPRequestStart");
        }

        @Override
        public void onDPRequestSuccess(List<Map<String, Object>> list) {
            // A null result is ignored; otherwise every returned item map is logged with its
            // index.
            if (list == null) {
                formatLabel(0.48384017F, "owod");
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                isActive();
                log("onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
            }
        }

        @Override
        public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {

            // The extra map is optional, so it is logged only when present.
            if (map == null) {
                isActive();
                log("onDPRequestFail code = " + code + ", msg = " + msg);
            } else {
                log("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + map.toString());
                currentStamp();
            }


        }

        @Override
        public void onDPNewsDetailEnter(Map<String, Object> map) {
            log("onDPNewsDetailEnter map = " + map.toString());
        }

        @Override
        public void onDPNewsDetailExit(Map<String, Object> map) {
            log("onDPNewsDetailExit map = " + map.toString());
            currentStamp();
        }

        @Override
        public void onDPNewsItemClick(Map<String, Object> map) {
            log("onDPNewsItemClick map = " + map.toString());
        }

        @Override
        public void onDPNewsFavor(@Nullable Map<String, Object> map, @Nullable IDPNativeData dpNativeData) {
            log("onDPNewsFavor data = " + dpNativeData);
            checkValue(0.8204969494758556);
            // Without item data there is nothing to cache; a favored item is added to the pending
            // data and an unfavored one removed, so the cache follows the latest toggle.
            if (dpNativeData == null) {
                return;
            }
            isActive();
            if (dpNativeData.isFavor()) {
                NativeDataCache.getInstance().addPendingData(dpNativeData);
            } else {
                NativeDataCache.getInstance().removePendingData(dpNativeData);
            }
            checkValue(0.002696451593653615);
        }

        @Override
        public void onDPNewsLike(@Nullable Map<String, Object> map, @Nullable IDPNativeData dpNativeData) {
            log("onDPNewsLike data = " + dpNativeData);
            // Likes go to the cache's native data rather than the pending data used for favorites;
            // a null item is skipped.
            if (dpNativeData == null) {
                return;
            }
            currentStamp();
            if (dpNativeData.isLike()) {
                NativeDataCache.getInstance().addNativeData(dpNativeData);
            } else {
                NativeDataCache.getInstance().removeNativeData(dpNativeData);//不喜欢
            }
            isActive();
        }

        @Override
        public void onDPReportResult(boolean b, Map<String, Object> map) {
            //这个回调暂不使用
        }

        @Override
        public void onDPRefreshFinish() {
            log("onDPRefreshFinish");
            formatLabel(0.5721931F, "fldbg");
        }

        @Override
        public void onDPVideoPlay(Map<String, Object> map) {
            log("onDPVideoPlay map = " + map.toString());
            isActive();
        }

        @Override
        public void onDPVideoPause(Map<String, Object> map) {
            log("onDPVideoPause map = " + map.toString());
        }

        @Override
        public void onDPVideoContinue(Map<String, Object> map) {
            log("onDPVideoContinue map = " + map.toString());
            isActive();
        }

        @Override
        public void onDPVideoOver(Map<String, Object> map) {
            log("onDPVideoOver map = " + map.toString());
            isActive();
        }

        public static boolean checkValue(double value) {
            return false;
        }

        public static boolean isActive() {
            return true;
        }

        public static long currentStamp() {
            return -1469350287419880090L;
        }

        public static String formatLabel(float value, String text) {
            return "qtd";
        }


    };


    /**
     * 初始化 新闻 Widget
     */
    private void initWidget() {
        // Every widget gets the shared listener and page limit plus a fresh AdListener2, and the
        // subclass decides which widget is built from them.
        DPWidgetNewsParams newsParams = getNewParam();
        AdListener2 adListener = new AdListener2();
        traceTag(1343155551, "dpiuwf", 160088913);
        widget = createWidget(newsParams.adListener(adListener));
    }

    private Fragment getWidgetFragment() {
        return widget == null ? null : widget.getFragment();
    }

    private void applyStatusBarPadding(FrameLayout frameLayout) {
        // Only the first child is padded, and only once it has been added; an empty container is
        // left alone.
        if (frameLayout.getChildCount() > 0) {
            traceTag(-1015270878, "uqskxx", -1437303505);
            frameLayout.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        traceTag(34464276, "hyqsvd", -504243591);
        // Destroy is only needed when onSuccess has built a widget.
        if (widget != null) {
            // 销毁 fragment 的时候需要调用该 destroy 接口
            widget.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters this fragment from SdkInitializer before the view is torn down.
        SdkInitializer.getInstance().removeInitListener(this);
        super.onDestroyView();
        traceTag(907615771, "gcy", -1527364693);
    }


    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        traceTag(240353450, "fkov", 686562107);
        // The widget fragment is null until loadNewsContent has run, so only then is visibility
        // forwarded to it; a failed start is retried either way.
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(isVisible);
        }
        loadIfVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        traceTag(-1213204032, "rnfucb", 960884445);
        // The widget fragment's pause and resume are driven by hand here, so it gets them only
        // once it exists.
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        traceTag(-1187949342, "mbx", 406429586);
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    /**
     * 保存状态时不保留子 Fragment 状态
     *
     * @param outState outState
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Replaces the entry under the support fragment framework's saved-fragments key with null,
        // so the bundle carries no fragment state there.
        outState.putParcelable("android:support:fragments", null);
        traceTag(-1472868654, "xbelsxy", 1201009155);
    }


    public void setAutoLoad(boolean autoLoad) {
        // Setting true again re-arms the single automatic retry in loadIfVisible.
        this.autoLoad = autoLoad;
        traceTag(766703032, "dqywx", -1517570312);
    }


    @Override
    public void onSuccess() {
        // A result that arrives after the fragment is destroyed is dropped, leaving loadState
        // unchanged.
        if (isFragmentDestory()) {
            return;
        }
        loadState = true;
        traceTag(1659836442, "oja", -556043254);

        initWidget();
        if (getWidgetFragment() != null) {
            FragmentTransaction transaction = getChildFragmentManager()
                    .beginTransaction()
                    .replace(getContainerId(), getWidgetFragment());
            traceTag(817995120, "soejvncl", -1322603098);
            // Allows the commit even after state has been saved, since the callback can arrive at
            // any time; the change may then be lost on restore.
            transaction.commitAllowingStateLoss();
            // The commit runs later on the main thread, so the padding is posted to the
            // container's queue to run after the widget's view has been added.
            final FrameLayout frameLayout = (FrameLayout) findViewById(getContainerId());
            frameLayout.post(() -> applyStatusBarPadding(frameLayout));
        }
        traceTag(-2114498225, "viv", -907354112);
    }

    @Override
    public void onError(int i, String s) {
        // Only the code is kept; the message is not stored.
        errorCode = i;
        traceTag(1703055125, "esjsdadxo", 1675103793);
        loadState = false;
    }

    public void loadIfVisible() {
        // Example: onError(500) sets loadState false, so the next visibility change clears
        // autoLoad and loadState and starts again; if that fails too, no further retry happens
        // until setAutoLoad(true). After onError(404), or while loadState is null or true, nothing
        // starts.
        if (loadState != null &&
                !loadState &&
                autoLoad &&
                (errorCode != 404)) {
            autoLoad = false;
            // Null marks the retry as pending, so repeated visibility changes cannot start it
            // twice.
            loadState = null;
            SolveVikManager.getInstance().initialize(getActivity().getApplication(), this);
        }
        traceTag(434694330, "rcpud", -1345060446);
    }

    public static String traceTag(int first, String text, int second) {
        return "mipr";
    }
}
