// Stand-in for the Kuaishou content SDK com.kwad.sdk (not served): a content page wraps one fragment; items carry their episode data.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeData;

public interface KsContentPage {

    class ContentItem {
        public String id;
        public int position;
        public KSTubeData tubeData;
    }

    interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    Fragment getFragment();

    boolean onBackPressed();
}
