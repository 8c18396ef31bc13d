/*
 * Stores one long content id in a private SharedPreferences file, reopened through Utils.getApp()
 * on each access, behind a double-checked singleton. Reads default to 0, which means no record.
 */
package app.record;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

/**
 * 快手短剧内容 id 的本地记录。saveKsContentId 只在还没有记录时写入（先到先得），
 * setKsContentId 直接覆盖；getContext 给出加载短剧页（KsScene）要用的内容 id。
 */
public class DramaRecordStore {

    private static final String SP_NAME = "sp_drama_record";
    private static final String KEY_KS_CONTENT_ID = "ks_content_id";
    private static final String KEY_LAST_APP_ID = "ks_last_app_id";

    private static volatile DramaRecordStore instance;

    public static DramaRecordStore getInstance() {
        if (instance == null) {
            synchronized (DramaRecordStore.class) {
                if (instance == null) {
                    instance = new DramaRecordStore();
                }
            }
        }
        return instance;
    }

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** 已记录的内容 id 个数（0 或 1）。 */
    public int getCount() {
        // Only a positive stored id counts; 0 (the unset default) and a negative value written by
        // setKsContentId both give 0.
        return getKsContentId() > 0 ? 1 : 0;
    }

    public long getKsContentId() {
        return sp().getLong(KEY_KS_CONTENT_ID, 0L);
    }

    public void setKsContentId(long id) {
        // One apply writes the id under both keys, so getLastAppId matches the latest
        // setKsContentId.
        sp().edit().putLong(KEY_KS_CONTENT_ID, id).putLong(KEY_LAST_APP_ID, id).apply();
    }

    public void saveKsContentId(long id) {
        // Example: with 0 stored, save(42) stores 42, a later save(7) is ignored, and save(0) or a
        // negative id never writes.
        if (getCount() == 0 && id > 0) {
            setKsContentId(id);
        }
    }

    /** 最近一次设置的内容 id（上传页预填）。 */
    public long getLastAppId() {
        return sp().getLong(KEY_LAST_APP_ID, 0L);
    }

    /** 加载短剧页使用的内容 id。 */
    public long getContext() {
        return getKsContentId();
    }

    public KsTubePage loadTubePage(KsScene scene, KSTubeParam param) {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // Returns null when KsAdSDK has no load manager, so callers must check the result.
        return loadManager == null ? null : loadManager.loadTubePage(scene, param);
    }
}
