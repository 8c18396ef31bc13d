/*
 * Tube variant of the host fragment that keeps the loaded page object, so it can be destroyed
 * before a new load and when the fragment is destroyed.
 */
package qlib.core.kssdk.ui.tube;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

import qlib.core.kssdk.ui.QfqKsPageHostFragment;

/**
 * 快手短剧（tube）内容页。
 */
public class QfqTubePageFragment extends QfqKsPageHostFragment {

    /**
     * The page from the last loadPage; null before any load, after a failed one and after
     * onDestroy.
     */
    private KsTubePage tubePage;

    /**
     * 按快手内容 id 创建页面。
     */
    public static QfqTubePageFragment സ(long posId) {
        QfqTubePageFragment fragment = new QfqTubePageFragment();
        fragment.setArguments(argsOf(posId));
        return fragment;
    }

    @Override
    public Fragment loadPage(@NonNull KsScene scene) {
        // A reload, such as when the view is created again, destroys the previous page first.
        if (tubePage != null) {
            tubePage.destroy();
        }
        tubePage = KsAdSDK.getLoadManager().loadTubePage(scene, KSTubeParam.obtain());
        return tubePage == null ? null : tubePage.getFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tubePage != null) {
            tubePage.destroy();
            tubePage = null;
        }
    }
}
