// Stand-in for the Kuaishou content SDK com.kwad.sdk (not served): loader of tube, content and feed pages.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeParam;

public interface KsLoadManager {
    KsTubePage loadTubePage(KsScene scene, KSTubeParam param);

    /** A content (short video) page for the scene; it shows an empty page. */
    default KsContentPage loadContentPage(KsScene scene) {
        final Fragment page = new KsAdSDK.EmptyFragment();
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

    /** A feed page for the scene; it shows an empty page. */
    default KsFeedPage loadFeedPage(KsScene scene) {
        final Fragment page = new KsAdSDK.EmptyFragment();
        return () -> page;
    }
}
