// Stand-in for the Kuaishou content SDK com.kwad.sdk (not served): tube (drama) page: requests channel data for the ids the caller gives.
package com.kwad.sdk.api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;

import java.util.List;

public interface KsTubePage {

    interface RewardCallback {
        void onRewardArrived();

        void onRewardFail(int code);
    }

    interface InteractListener {
        boolean isNeedBlock(KsContentPage.ContentItem item);

        void onTubeChannelClick(KSTubeChannelData channelData);

        void showAdIfNeeded(Activity activity, KsContentPage.ContentItem item, RewardCallback callback);
    }

    void setPageListener(KsContentPage.PageListener listener);

    void setVideoListener(KsContentPage.VideoListener listener);

    void setPageInteractListener(InteractListener listener);

    void requestTube(List<String> tubeIds, KSTubeLoadListener listener);

    void requestTube(int pageNo, int pageCount, KSTubeLoadListener listener);

    KsContentPage loadTubeContentPage(KSTubeChannelData channelData);

    void playSelectPage(int index);

    Fragment getFragment();

    void destroy();
}
