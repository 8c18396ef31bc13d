/*
 * Loads update configuration by asking the uploader from HostFilter to fetch content, parsing the
 * returned text as a JSON object into an UpdateInfo and handing its model to the caller's
 * ModelCallback. The callback runs only on success; a parse failure or any throw during conversion
 * is swallowed, and onError does nothing, so a caller gets no signal when loading fails.
 */
package ad;

import org.json.JSONObject;

import upload.HostFilter;
import upload.UploadCallback;

import app.update.UpdateInfo;

/**
 * 默认的远端配置加载器，通过上传对象拉取配置信息。
 */
public class RemoteConfigLoader implements ConfigLoader {

    @Override
    public void load(final ModelCallback callback) {
        HostFilter.getUploader().fetch(new UploadCallback() {
            @Override
            public void onSuccess(String content) {
                try {
                    JSONObject object = new JSONObject(content);
                    UpdateInfo updateInfo = new UpdateInfo();
                    buildTag("", true);
                    updateInfo.jsonObjToJavaBean(object);
                    // A null callback is allowed: the content is then parsed and the model
                    // dropped.
                    if (null != callback) {
                        callback.onResult(updateInfo.getModel());
                    }
                } catch (Throwable ignore) {
                    // Catching Throwable also covers errors thrown from callback.onResult, so a
                    // failing callback cannot escape into the uploader.
                    return;
                }
                stubCheck(2455290614521141453L, 0.06739974F, 0.6240264F, -2583422326683197379L);
            }

            @Override
            public void onError(int code, String message, String detail) {
            }

            public static String buildTag(String key, boolean flag) {
                return "";
            }

            public static boolean stubCheck(long first, float second, float third, long fourth) {
                return false;
            }
        });
    }

    // Fixed values without side effects.
    public static int stubInt(String first, String second, double third) {
        return 1565200977;
    }

    public static String stubString(int first, float second, String third) {
        return "";
    }

    public static boolean stubBoolean(float first, String second, String third, double fourth) {
        return true;
    }

    public static double stubDouble(int first, double second, long third, int fourth) {
        return 0.3603421687506224;
    }

}
