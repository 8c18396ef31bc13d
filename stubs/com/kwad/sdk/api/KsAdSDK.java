// Stand-in for the Kuaishou content SDK com.kwad.sdk (not served): gives the load manager of the
// local tube-page stand-in, whose tubes are the one catalogue's dramas (backend.DramaCatalogue)
// and whose content page plays a tube's episodes through the app's page, video and interact
// listeners in a placeholder view.
package com.kwad.sdk.api;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import java.util.ArrayList;
import java.util.List;

import backend.DramaCatalogue;

public final class KsAdSDK {

    /**
     * Every getLoadManager call returns this one manager, and each page it loads is a new TubePage
     * built from the scene and param, with no SDK init needed first; in the Kuaishou SDK the load
     * manager fetches tube content from its service.
     */
    private static final KsLoadManager LOAD_MANAGER = (scene, param) -> new TubePage(scene, param);

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    public static final class EmptyFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }

    /** The catalogue's drama as a tube, or null for an id the catalogue does not hold. */
    static KSTubeChannelData tube(long id) {
        DramaCatalogue.Entry entry = DramaCatalogue.find(id);
        return entry == null ? null : new KSTubeChannelData(entry.id, entry.title, entry.episodes);
    }

    /**
     * Answers tube requests from the one catalogue (backend.DramaCatalogue) and plays a tube's
     * episodes in its content page.
     */
    static final class TubePage implements KsTubePage {
        private final KsScene scene;
        private final KSTubeParam param;
        private KsContentPage.PageListener pageListener;
        private KsContentPage.VideoListener videoListener;
        private final List<KSTubeChannelData> channels = new ArrayList<>();
        private InteractListener interactListener;
        private Fragment fragment;
        private TubePlayer player;

        TubePage(KsScene scene, KSTubeParam param) {
            this.scene = scene;
            this.param = param;
            // The page of a scene that names a catalogue tube plays that tube; any other page lists
            // the tubes it is asked for (or the scene's first ones).
            KSTubeChannelData sceneTube = scene == null ? null : tube(scene.getPosId());
            if (sceneTube != null) {
                player = new TubePlayer(this, sceneTube);
                fragment = player.fragment;
            } else {
                fragment = KsPageFragment.of(this::itemNames);
            }
        }

        @Override
        public void setPageListener(KsContentPage.PageListener listener) {
            this.pageListener = listener;
        }

        @Override
        public void setVideoListener(KsContentPage.VideoListener listener) {
            this.videoListener = listener;
        }

        @Override
        public void setPageInteractListener(InteractListener listener) {
            this.interactListener = listener;
        }

        @Override
        public void requestTube(List<String> tubeIds, KSTubeLoadListener listener) {
            KSTubeResult result = new KSTubeResult();
            if (tubeIds != null) {
                for (String id : tubeIds) {
                    long tubeId;
                    try {
                        tubeId = Long.parseLong(id.trim());
                    } catch (Exception e) {
                        listener.onError(-1, "bad tube id: " + id);
                        return;
                    }
                    KSTubeChannelData data = tube(tubeId);
                    if (data != null) {
                        channels.add(data);
                        result.tubeList.add(data);
                    }
                }
            }
            listener.onSuccess(result);
        }

        @Override
        public void requestTube(int pageNo, int pageCount, KSTubeLoadListener listener) {
            KSTubeResult result = new KSTubeResult();
            List<DramaCatalogue.Entry> all = DramaCatalogue.all();
            // Pages are one-based and cut from the catalogue list. For pageNo 2 and pageCount 10,
            // entries 10 to 19 are returned, and hasMore is true only if the catalogue holds more
            // than 20. A pageNo of 0 or less starts at entry 0. A pageCount of 0 returns nothing
            // and hasMore false.
            int from = Math.max(0, (pageNo - 1) * pageCount);
            for (int i = from; i < all.size() && i < from + pageCount; i++) {
                result.tubeList.add(tube(all.get(i).id));
            }
            result.hasMore = pageCount > 0 && from + pageCount < all.size();
            listener.onSuccess(result);
        }

        @Override
        public KsContentPage loadTubeContentPage(KSTubeChannelData channelData) {
            player = new TubePlayer(this, channelData);
            final Fragment page = player.fragment;
            return new KsContentPage() {
                @Override
                public Fragment getFragment() {
                    return page;
                }

                @Override
                public boolean onBackPressed() {
                    return false;
                }
            };
        }

        /** The tubes the page was asked for, or else its scene's first tubes. */
        private List<String> itemNames() {
            if (channels.isEmpty()) {
                return KsPageFragment.numbered("快手短剧", scene == null ? 0 : scene.getPosId());
            }
            List<String> names = new ArrayList<>();
            for (KSTubeChannelData channel : channels) {
                names.add(channel.getTubeName() != null ? channel.getTubeName() : "快手短剧 " + channel.getTubeId());
            }
            return names;
        }

        /** Shows the episode with this number (one-based, as the app's episode list gives it). */
        @Override
        public void playSelectPage(int index) {
            if (player != null) {
                player.show(index);
            }
        }

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public void destroy() {
            fragment = null;
            player = null;
        }
    }

    /**
     * A tube's episodes in order: the page enters, a locked episode (past the free ones and not
     * unlocked by a reward) asks the app (isNeedBlock, showAdIfNeeded) and plays once the reward
     * arrives; a tap on the placeholder stands for watching the episode to its end.
     */
    static final class TubePlayer {
        private final TubePage page;
        private final KSTubeChannelData channel;
        private final List<Integer> unlocked = new ArrayList<>();
        final PlayerFragment fragment = new PlayerFragment();
        private int shown;
        private int playing;

        TubePlayer(TubePage page, KSTubeChannelData channel) {
            this.page = page;
            this.channel = channel;
            fragment.player = this;
        }

        private KsContentPage.ContentItem item(int number) {
            KsContentPage.ContentItem item = new KsContentPage.ContentItem();
            item.id = channel.getTubeId() + "_" + number;
            item.position = number - 1;
            item.tubeData = new KSTubeData();
            item.tubeData.setEpisodeNumber(number);
            item.tubeData.setUnlockEpisodeCount(page.param == null ? 0 : page.param.unlockEpisodeCount);
            // The lock is computed here rather than reported by the service. With freeEpisodeCount
            // 3, episode 4 is locked until a reward adds it to unlocked. A null param never locks
            // any episode.
            item.tubeData.setLocked(page.param != null && number > page.param.freeEpisodeCount
                    && !unlocked.contains(number));
            return item;
        }

        void show(int number) {
            if (number < 1 || number > channel.getTotalEpisodeCount()) {
                return;
            }
            shown = number;
            playing = 0;
            KsContentPage.ContentItem item = item(number);
            if (page.pageListener != null) {
                page.pageListener.onPageEnter(item);
            }
            fragment.showLabel();
            if (page.interactListener != null && page.interactListener.isNeedBlock(item)) {
                page.interactListener.showAdIfNeeded(fragment.getActivity(), item, new KsTubePage.RewardCallback() {
                    @Override
                    public void onRewardArrived() {
                        // One reward unlocks max(1, unlockEpisodeCount) episodes from this one on.
                        // For episode 4 with a count of 3, that is episodes 4, 5 and 6. The
                        // episode plays only if it is still the one shown and nothing has started
                        // playing since.
                        for (int i = 0; i < Math.max(1, item.tubeData.getUnlockEpisodeCount()); i++) {
                            unlocked.add(number + i);
                        }
                        if (shown == number && playing == 0) {
                            play(item);
                        }
                    }

                    @Override
                    public void onRewardFail(int code) {
                    }
                });
            } else {
                play(item);
            }
        }

        private void play(KsContentPage.ContentItem item) {
            playing = item.tubeData.getEpisodeNumber();
            fragment.showLabel();
            if (page.videoListener != null) {
                page.videoListener.onVideoPlayStart(item);
            }
        }

        void finishEpisode() {
            if (playing == 0) {
                return;
            }
            int number = playing;
            if (page.videoListener != null) {
                page.videoListener.onVideoPlayCompleted(item(number));
            }
            if (page.pageListener != null) {
                page.pageListener.onPageLeave(item(number));
            }
            show(number + 1);
        }

        String label() {
            return channel.getTubeName() + " 第" + shown + "集" + (playing > 0 ? "" : " 未解锁");
        }
    }

    /** The content page: a placeholder view naming the episode shown. */
    public static final class PlayerFragment extends Fragment {
        TubePlayer player;
        private TextView label;
        private boolean started;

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
                if (player != null) {
                    player.finishEpisode();
                }
            });
            return root;
        }

        @Override
        public void onResume() {
            super.onResume();
            // The episode the app asked for (setWatchEpisodeNum) starts when the page first shows.
            if (!started && player != null) {
                started = true;
                player.show(Math.max(1, player.channel.getWatchEpisodeNum()));
            }
        }

        void showLabel() {
            if (label != null && player != null && player.shown > 0) {
                label.setText(player.label());
            }
        }
    }
}
