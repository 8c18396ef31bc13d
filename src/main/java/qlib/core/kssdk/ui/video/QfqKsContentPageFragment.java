/*
 * Short-video variant of the host fragment. loadPage requests a content page from the SDK and
 * returns its fragment, or null when none comes back.
 */
package qlib.core.kssdk.ui.video;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;

import qlib.core.kssdk.ui.QfqKsPageHostFragment;

/**
 * 快手短视频（滑滑）内容页。
 */
public class QfqKsContentPageFragment extends QfqKsPageHostFragment {

    /**
     * 按快手内容 id 创建页面。
     */
    public static QfqKsContentPageFragment ᆈ(long posId) {
        // As in the other variants, only the content id is stored.
        QfqKsContentPageFragment fragment = new QfqKsContentPageFragment();
        fragment.setArguments(argsOf(posId));
        return fragment;
    }

    @Override
    public Fragment loadPage(@NonNull KsScene scene) {
        KsContentPage page = KsAdSDK.getLoadManager().loadContentPage(scene);
        return page == null ? null : page.getFragment();
    }
}
