/*
 * Base for fragments that host one Kuaishou SDK page. argsOf stores the content id in the
 * arguments, and onCreateView builds an empty full-size container. onViewCreated then asks the
 * subclass's loadPage for the SDK fragment and puts it into that container as a child fragment. A
 * missing or zero id loads nothing.
 */
package qlib.core.kssdk.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsScene;

/**
 * 快手内容页的宿主 Fragment：按参数里的内容 id（posId）向快手 SDK 加载页面，
 * 把 SDK 给出的 Fragment 放进自己的容器里。
 */
public abstract class QfqKsPageHostFragment extends Fragment {

    public static final String KEY_POS_ID = "ks_pos_id";

    private FrameLayout container;

    public static Bundle argsOf(long posId) {
        Bundle args = new Bundle();
        args.putLong(KEY_POS_ID, posId);
        return args;
    }

    public long getPosId() {
        // No arguments or no key gives 0, which onViewCreated treats as no page.
        return getArguments() == null ? 0 : getArguments().getLong(KEY_POS_ID, 0);
    }

    /**
     * 向 SDK 加载页面，返回要显示的 Fragment；加载不到时返回 null（容器保持空白）。
     */
    @Nullable
    public abstract Fragment loadPage(@NonNull KsScene scene);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                             @Nullable Bundle savedInstanceState) {
        container = new FrameLayout(inflater.getContext());
        // A generated id gives the child transaction a target that does not clash with other
        // views.
        container.setId(View.generateViewId());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return container;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        long posId = getPosId();
        if (posId == 0) {
            return;
        }
        Fragment page = loadPage(new KsScene.Builder(posId).build());
        if (page != null) {
            // commitAllowingStateLoss lets the commit go through even after state was saved, where
            // commit would throw.
            getChildFragmentManager().beginTransaction()
                    .replace(container.getId(), page)
                    .commitAllowingStateLoss();
        }
    }
}
