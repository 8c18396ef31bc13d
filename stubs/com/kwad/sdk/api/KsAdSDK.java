// Stand-in for the Kuaishou content SDK com.kwad.sdk (not served): gives the load manager of the local tube-page stand-in.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import java.util.ArrayList;
import java.util.List;

public final class KsAdSDK {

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

    /** Answers tube requests from the ids it is given and the channels it handed out. */
    static final class TubePage implements KsTubePage {
        private final KsScene scene;
        private final KSTubeParam param;
        private final List<KSTubeChannelData> channels = new ArrayList<>();
        private KsContentPage.PageListener pageListener;
        private KsContentPage.VideoListener videoListener;
        private InteractListener interactListener;
        private Fragment fragment = KsPageFragment.of(this::itemNames);
        private int selected;

        TubePage(KsScene scene, KSTubeParam param) {
            this.scene = scene;
            this.param = param;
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
                        tubeId = Long.parseLong(id);
                    } catch (Exception e) {
                        listener.onError(-1, "bad tube id: " + id);
                        return;
                    }
                    KSTubeChannelData data = new KSTubeChannelData(tubeId);
                    if (param != null) {
                        data.setTotalEpisodeCount(param.freeEpisodeCount + param.unlockEpisodeCount);
                    }
                    channels.add(data);
                    result.tubeList.add(data);
                }
            }
            listener.onSuccess(result);
        }

        @Override
        public void requestTube(int pageNo, int pageCount, KSTubeLoadListener listener) {
            KSTubeResult result = new KSTubeResult();
            int from = Math.max(0, (pageNo - 1) * pageCount);
            for (int i = from; i < channels.size() && i < from + pageCount; i++) {
                result.tubeList.add(channels.get(i));
            }
            result.hasMore = pageCount > 0 && from + pageCount < channels.size();
            listener.onSuccess(result);
        }

        @Override
        public KsContentPage loadTubeContentPage(KSTubeChannelData channelData) {
            final Fragment page = new EmptyFragment();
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

        @Override
        public void playSelectPage(int index) {
            selected = index;
        }

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public void destroy() {
            fragment = null;
            channels.clear();
        }
    }
}
