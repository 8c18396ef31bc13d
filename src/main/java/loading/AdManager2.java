/*
 * Groups the parts of a loading-state view. A ViewFactory builds or reuses a view for a given
 * stage, and it can read the page's Context and optional retry task from an AdCacheManager.
 */
package loading;

import android.content.Context;
import android.view.View;

/**
 * 加载状态视图：由 {@link ViewFactory} 按状态生成视图，{@link AdCacheManager} 保存页面上下文和重试任务。
 */
public final class AdManager2 {

    /**
     * Holder class only; it is never instantiated.
     */
    private AdManager2() {
    }

    /**
     * 按加载状态生成（或复用 convertView）状态视图。
     */
    public interface ViewFactory {
        /**
         * convertView may be reused for the returned view instead of inflating a new one.
         */
        View getView(AdCacheManager adCacheManager, View convertView, int stage);
    }

    /**
     * 一个页面的加载状态持有者。
     */
    public static class AdCacheManager {
        private final Context context;
        private final Runnable runnable;

        public AdCacheManager(Context context, Runnable runnable) {
            this.context = context;
            this.runnable = runnable;
        }

        public Context getContext() {
            return context;
        }

        /** 重试任务，可为 null。 */
        public Runnable getRunnable() {
            return runnable;
        }
    }
}
