// Stand-in for the content SDK com.bytedance.sdk.dp (not served): init/start state and a factory
// whose drama requests answer from the dramas the callers have named (ids) — no content server.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DPSdk {

    /** Live-room registration: it succeeds once the SDK has started with a live config naming an app id. */
    public interface LiveListener {
        void onRegisterResult(boolean success);
    }

    public static final class LiveService {
        public void registerLiveListener(LiveListener listener) {
            if (listener != null) {
                listener.onRegisterResult(started && sdkConfig != null && sdkConfig.liveConfig != null
                        && !android.text.TextUtils.isEmpty(sdkConfig.liveConfig.generalAppId));
            }
        }
    }

    private static final LiveService LIVE_SERVICE = new LiveService();

    public static LiveService liveService() {
        return LIVE_SERVICE;
    }

    public interface StartListener {
        void onStartComplete(boolean success, String msg);
    }

    private static Context appContext;
    private static DPSdkConfig sdkConfig;
    private static boolean started;
    private static final Factory FACTORY = new Factory();

    private DPSdk() {
    }

    public static void init(Context context, String configName, DPSdkConfig config) {
        appContext = context == null ? null : context.getApplicationContext();
        sdkConfig = config;
    }

    /** 已 init 则启动成功，否则失败。 */
    public static void start(StartListener listener) {
        started = sdkConfig != null;
        if (listener != null) {
            listener.onStartComplete(started, started ? "success" : "DPSdk not initialized");
        }
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return started ? FACTORY : null;
    }

    /** Dramas known to the stand-in: those whose ids the callers requested. */
    static final class Factory implements IDPWidgetFactory {
        private final Map<Long, DPDrama> known = new LinkedHashMap<>();

        private synchronized DPDrama obtain(long id) {
            DPDrama drama = known.get(id);
            if (drama == null) {
                drama = new DPDrama(id);
                known.put(id, drama);
            }
            return drama;
        }

        private synchronized List<DPDrama> page(List<DPDrama> all, int page, int count) {
            if (count <= 0) {
                return all;
            }
            int from = Math.max(0, (page - 1) * count);
            if (from >= all.size()) {
                return new ArrayList<>();
            }
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + count)));
        }

        @Override
        public void requestAllDrama(int page, int count, boolean isAsc, DramaCallback callback) {
            List<DPDrama> all;
            synchronized (this) {
                all = new ArrayList<>(known.values());
            }
            if (!isAsc) {
                Collections.reverse(all);
            }
            callback.onSuccess(page(all, page, count), new LinkedHashMap<>());
        }

        @Override
        public void requestDrama(List<Long> ids, DramaCallback callback) {
            List<DPDrama> list = new ArrayList<>();
            if (ids != null) {
                for (Long id : ids) {
                    if (id != null) {
                        list.add(obtain(id));
                    }
                }
            }
            callback.onSuccess(list, new LinkedHashMap<>());
        }

        @Override
        public void searchDrama(String query, boolean isFuzzy, int page, int count, DramaCallback callback) {
            List<DPDrama> hits = new ArrayList<>();
            synchronized (this) {
                for (DPDrama d : known.values()) {
                    if (d.title != null && query != null
                            && (isFuzzy ? d.title.contains(query) : d.title.equals(query))) {
                        hits.add(d);
                    }
                }
            }
            callback.onSuccess(page(hits, page, count), new LinkedHashMap<>());
        }

        @Override
        public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
            SimpleWidget widget = new SimpleWidget();
            if (params != null) {
                widget.currentIndex = params.index;
            }
            return widget;
        }

        @Override
        public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
            return new DramaHomeWidget(params, this);
        }

        @Override
        public IDPWidget createDraw(DPWidgetDrawParams params) {
            return new DrawWidget(params);
        }

        @Override
        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return new NewsWidget(params, true);
        }

        @Override
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
            return new NewsWidget(params, false);
        }

        /** No content server behind the stand-in: card loading reports an error. */
        @Override
        public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
            if (callback != null) {
                callback.onError(-1, "no video card content");
            }
        }
    }

    /** A widget whose fragment is an empty player area. */
    static final class SimpleWidget implements IDPWidget {
        private Fragment fragment = new PlayerFragment();

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        private int currentIndex;
        private int currentPage;

        @Override
        public void destroy() {
            fragment = null;
        }

        @Override
        public void setCurrentDramaIndex(int index) {
            currentIndex = index;
        }

        @Override
        public int getCurrentDramaIndex() {
            return currentIndex;
        }

        @Override
        public void setCurrentPage(int page) {
            currentPage = page;
        }

        /** Back leaves the widget unless it has moved past the first page. */
        @Override
        public boolean canBackPress() {
            return currentPage <= 0;
        }
    }

    public static final class PlayerFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }
}
