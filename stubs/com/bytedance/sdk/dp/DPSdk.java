// Stand-in for the content SDK com.bytedance.sdk.dp (not served): init/start state and a factory
// whose drama lists, searches and players come from one catalogue (backend.DramaCatalogue, the
// same dramas the backend stand-in serves); the player is a placeholder view that plays episodes
// in order through the app's IDPDramaListener (lock check, reward callback, play, completion).
package com.bytedance.sdk.dp;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.DramaCatalogue;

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

    /** Dramas of the one catalogue (backend.DramaCatalogue), listed, searched and played by id. */
    static final class Factory implements IDPWidgetFactory {

        /** The catalogue's drama with this id, or null for an id the catalogue does not hold. */
        static DPDrama drama(long id) {
            DramaCatalogue.Entry entry = DramaCatalogue.find(id);
            if (entry == null) {
                return null;
            }
            DPDrama drama = new DPDrama(entry.id);
            drama.title = entry.title;
            drama.desc = entry.intro;
            drama.total = entry.episodes;
            drama.type = String.valueOf(entry.genre);
            drama.coverImage = "";
            drama.status = 1;
            drama.index = 1;
            return drama;
        }

        private static List<DPDrama> all() {
            List<DPDrama> list = new ArrayList<>();
            for (DramaCatalogue.Entry entry : DramaCatalogue.all()) {
                list.add(drama(entry.id));
            }
            return list;
        }

        /** One-based page of count items; count 0 or less: everything. */
        private static List<DPDrama> page(List<DPDrama> all, int page, int count) {
            if (count <= 0) {
                return all;
            }
            int from = Math.max(0, (page - 1) * count);
            if (from >= all.size()) {
                return new ArrayList<>();
            }
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + count)));
        }

        private static Map<String, Object> total(int total) {
            Map<String, Object> extra = new LinkedHashMap<>();
            extra.put("total", total);
            return extra;
        }

        @Override
        public void requestAllDrama(int page, int count, boolean isAsc, DramaCallback callback) {
            List<DPDrama> all = all();
            if (!isAsc) {
                Collections.reverse(all);
            }
            callback.onSuccess(page(all, page, count), total(all.size()));
        }

        @Override
        public void requestDrama(List<Long> ids, DramaCallback callback) {
            List<DPDrama> list = new ArrayList<>();
            if (ids != null) {
                for (Long id : ids) {
                    DPDrama drama = id == null ? null : drama(id);
                    if (drama != null) {
                        list.add(drama);
                    }
                }
            }
            callback.onSuccess(list, total(list.size()));
        }

        @Override
        public void searchDrama(String query, boolean isFuzzy, int page, int count, DramaCallback callback) {
            List<DPDrama> hits = new ArrayList<>();
            for (DPDrama d : all()) {
                if (query != null && (isFuzzy ? d.title.contains(query) : d.title.equals(query))) {
                    hits.add(d);
                }
            }
            callback.onSuccess(page(hits, page, count), total(hits.size()));
        }

        @Override
        public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
            if (params == null) {
                return new SimpleWidget();
            }
            DPDrama drama = drama(params.id);
            if (drama == null) {
                return new SimpleWidget();
            }
            return new PlayerWidget(drama, params);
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

    /**
     * The drama player: a plain placeholder view in place of the video. It plays one episode at a
     * time as the SDK does: page change, then the lock check (isNeedBlock); a locked episode asks
     * showAdIfNeeded and plays once its callback reports the reward. A tap on the placeholder
     * stands for watching the episode to its end: completion and over, then the next episode.
     */
    static final class PlayerWidget implements IDPWidget {
        private final DPDrama drama;
        private final IDPDramaListener listener;
        private PlayerFragment fragment;
        /** One-based episode shown, 0 before the first. */
        private int currentIndex;
        /** One-based episode that plays (unlocked), 0 while none. */
        private int playing;
        private int currentPage;

        PlayerWidget(DPDrama drama, DPWidgetDramaDetailParams params) {
            this.drama = drama;
            this.listener = params.detailConfig == null ? null : params.detailConfig.listener;
            this.currentIndex = Math.max(1, Math.min(drama.total, params.index <= 0 ? 1 : params.index));
            this.fragment = new PlayerFragment();
            this.fragment.widget = this;
        }

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public void destroy() {
            if (fragment != null) {
                fragment.widget = null;
            }
            fragment = null;
        }

        private Map<String, Object> extra(int index) {
            Map<String, Object> extra = new LinkedHashMap<>();
            extra.put("drama_id", drama.id);
            extra.put("title", drama.title);
            extra.put("index", index);
            extra.put("total", drama.total);
            return extra;
        }

        /** Shows episode index (one-based) and plays it unless it is locked. */
        void show(int index) {
            if (index < 1 || index > drama.total) {
                return;
            }
            currentIndex = index;
            playing = 0;
            drama.index = index;
            if (listener == null) {
                playing = index;
                return;
            }
            listener.onDPPageChange(index - 1, extra(index));
            showLabel();
            if (listener.isNeedBlock(drama, index, extra(index))) {
                listener.showAdIfNeeded(drama, () -> {
                    // The reward arrived: the episode plays if it is still the one shown.
                    if (currentIndex == index && playing == 0) {
                        play(index);
                    }
                }, extra(index));
            } else {
                play(index);
            }
        }

        private void play(int index) {
            playing = index;
            showLabel();
            if (listener != null) {
                listener.onDPVideoPlay(extra(index));
            }
        }

        private void showLabel() {
            if (fragment != null) {
                fragment.updateLabel();
            }
        }

        /** The playing episode ran to its end: completion, over, then the next episode. */
        void finishEpisode() {
            if (playing == 0 || listener == null) {
                return;
            }
            int index = playing;
            listener.onDPVideoCompletion(extra(index));
            listener.onDPVideoOver(extra(index));
            if (index < drama.total) {
                show(index + 1);
            }
        }

        /** The episode playing (one-based), 0 while the one shown is locked. */
        int playingIndex() {
            return playing;
        }

        @Override
        public void setCurrentDramaIndex(int index) {
            show(index);
        }

        @Override
        public int getCurrentDramaIndex() {
            return currentIndex;
        }

        @Override
        public void setCurrentPage(int page) {
            currentPage = page;
        }

        @Override
        public boolean canBackPress() {
            return currentPage <= 0;
        }
    }

    /** The player area: a placeholder view that says which episode plays. */
    public static final class PlayerFragment extends Fragment {
        PlayerWidget widget;
        private boolean started;
        private TextView label;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            root.setBackgroundColor(Color.DKGRAY);
            label = new TextView(inflater.getContext());
            label.setTextColor(Color.WHITE);
            label.setGravity(Gravity.CENTER);
            root.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            root.setOnClickListener(v -> {
                if (widget != null) {
                    widget.finishEpisode();
                }
            });
            return root;
        }

        @Override
        public void onResume() {
            super.onResume();
            // The first episode starts when the player first shows.
            if (!started && widget != null) {
                started = true;
                widget.show(widget.getCurrentDramaIndex());
            }
            updateLabel();
        }

        private void updateLabel() {
            if (label != null && widget != null) {
                int playing = widget.playingIndex();
                label.setText(playing > 0 ? widget.drama.title + " 第" + playing + "集"
                        : widget.drama.title + " 第" + widget.getCurrentDramaIndex() + "集 未解锁");
            }
        }
    }
}
