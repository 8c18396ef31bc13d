/*
 * Feed variant of the host fragment. loadPage asks the SDK load manager for a feed page and
 * returns its fragment, or null when no page comes back.
 */
package qlib.core.kssdk.ui.feed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsScene;

import qlib.core.kssdk.ui.QfqKsPageHostFragment;

/**
 * 快手信息流（feed）内容页。
 */
public class QfqKsFeedPageFragment extends QfqKsPageHostFragment {

    /**
     * 按快手内容 id 创建页面。
     */
    public static QfqKsFeedPageFragment 㹶(long posId) {
        // The content id goes into the arguments, so it survives fragment recreation.
        QfqKsFeedPageFragment fragment = new QfqKsFeedPageFragment();
        fragment.setArguments(argsOf(posId));
        return fragment;
    }

    @Override
    public Fragment loadPage(@NonNull KsScene scene) {
        KsFeedPage page = KsAdSDK.getLoadManager().loadFeedPage(scene);
        return page == null ? null : page.getFragment();
    }
}
