/*
 * Singleton front for the free-video control config: fetchFreeVideoControl forwards the callback
 * unchanged to DramaManager's instance and keeps no state of its own.
 */
package app.control;

import app.config3.ConfigService;
import app.drama.DramaManager;

/**
 * 免费/锁集及弹窗开关（配置中的 freevideoControl），同 {@link DramaManager#fetchFreeVideoControl}。
 */
public final class FreeVideoControlManager {

    private static final FreeVideoControlManager INSTANCE = new FreeVideoControlManager();

    private FreeVideoControlManager() {
    }

    public static FreeVideoControlManager getInstance() {
        return INSTANCE;
    }

    public void fetchFreeVideoControl(ConfigService.ConfigCallback callback) {
        DramaManager.getInstance().fetchFreeVideoControl(callback);
    }
}
