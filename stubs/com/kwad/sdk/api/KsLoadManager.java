// Stand-in for the Kuaishou content SDK com.kwad.sdk (not served): loader of tube, content and feed pages.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeParam;

public interface KsLoadManager {
    KsTubePage loadTubePage(KsScene scene, KSTubeParam param);

    /** A content (short video) page for the scene; none for a scene without a content id. */
    default KsContentPage loadContentPage(KsScene scene) {
        if (scene == null || scene.getPosId() <= 0) {
            return null;
        }
        final Fragment page = KsPageFragment.of(() -> KsPageFragment.numbered("快手短视频", scene.getPosId()));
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

    /** A feed page for the scene; none for a scene without a content id. */
    default KsFeedPage loadFeedPage(KsScene scene) {
        if (scene == null || scene.getPosId() <= 0) {
            return null;
        }
        final Fragment page = KsPageFragment.of(() -> KsPageFragment.numbered("快手视频", scene.getPosId()));
        return () -> page;
    }
}
