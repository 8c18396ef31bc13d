/*
 * Hosts the novel content inside a frame. When its view is created, it binds NovelManager to the
 * application with a callback. Only when that callback reports success and the manager also says
 * it is loaded does it place the SDK's novel fragment into R.id.novel_frame through the child
 * fragment manager. A posted step then pads that content's first child by the status bar height. A
 * load that fails in either way shows a short failure toast and leaves the frame empty.
 */
package cn.braretro.content.ui.noval;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.novel.pangolin.NovelSDK;

import appconfig.AppConfig;

import fragment.FragmentAttacher;

import app.novel.NovelManager;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * #小说列表Fragment
 *
 */

public class NovelListFragment extends QfqBaseFragment2 {

    /**
     * Creates the fragment with an empty argument bundle, since no values are put into args before
     * it is set.
     */
    public static NovelListFragment newInstance() {

        Bundle args = new Bundle();
        noteArguments(false, false, "tccnjqiknr");

        NovelListFragment fragment = new NovelListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_novel_list;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        super.onCreateView(bundle);

        // getActivity() is dereferenced here, so this must run while the fragment is attached. The
        // anonymous AppConfig's onSuccess and onError decide what the frame ends up showing.
        NovelManager.getInstance().bindTo(getActivity().getApplication(), new AppConfig() {
            @Override
            public void onSuccess() {
                // onSuccess alone is not taken as proof of loading. If the manager still reports
                // not loaded, it toasts and returns before any fragment is attached.
                if (!NovelManager.getInstance().isLoaded()) {
                    codeFor(0.3679453006066755);
                    ToastUtils.showShort("小说内容初始化失败");
                    return;
                }
                //添加小说Fragment到容器中
                FragmentManager childFragmentManager = getChildFragmentManager();
                // The child fragment manager nests the novel fragment under this fragment's
                // lifecycle rather than the activity's, with the frame as its container.
                FragmentAttacher.attach(childFragmentManager, R.id.novel_frame,
                        NovelSDK.INSTANCE.getNovelFragment());
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.novel_frame);
                // Posting delays the padding until after the attach step above has run. The
                // child-count check skips the padding when the frame still has no child view.
                frameLayout.post(() -> {
                    //给小说内容添加状态栏高度的paddingTop
                    if (frameLayout.getChildCount() > 0) {
                        scale();
                        frameLayout.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
                    }
                });
                isFlagged(76647402);
            }

            @Override
            public void onError(int i, String s) {
                ToastUtils.showShort("小说内容初始化失败");
                scale();
            }

            public static boolean isFlagged(int value) {
                return false;
            }

            public static double ratioFor(int value) {
                return 0.3249018959629969;
            }

            public static void record(double value, boolean flag, int count) {}

            public static int codeFor(double value) {
                return -1389455048;
            }

            public static float scale() {
                return 0.02509594F;
            }
        });
        viewStamp(false);

    }

    public static long viewStamp(boolean flag) {
        return 7045748526327600627L;
    }

    public static void noteArguments(boolean first, boolean second, String tag) {}

    public static double weightOf(String tag, int value) {
        return 0.1792818234128376;
    }

}
