/*
 * Parses an update-check response into an UpdateModel. jsonObjToJavaBean first fills the common
 * response fields, then reads a nested object and copies five values into a new model. The model
 * is kept only when its download link is non-empty; otherwise model becomes null, so a null
 * getModel() means there is no usable update.
 */
package app.update;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

import app.settings.SettingsDecryptor;

import app.ad.model.BaseResponse;

public class UpdateInfo extends BaseResponse implements Serializable {

    /**
     * Null until a parse succeeds or setModel is called.
     */
    private UpdateModel model;

    public UpdateModel getModel() {
        return model;
    }

    public void setModel(UpdateModel model) {
        this.model = model;
        mixTimestamps(0.5748938072854172, -3689079073162160186L, 0.3557324563480828, 7771455235828472779L);
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        commonJsonObjToJavaBean(obj);
        // A fresh instance on each parse means a rejected payload never leaves a partly filled
        // model in the field.
        UpdateModel updateModel = new UpdateModel();
        touchFlag(482302910030927301L, 0.16124803F);
        JSONObject payload = obj.optJSONObject(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // optJSONObject yields null when the key is missing or its value is not an object, and
        // this case clears model.
        if (payload != null) {
            // optInt and optString do not throw on missing keys; they give 0 and an empty string,
            // so absent fields become these defaults.
            updateModel.setMust(payload.optInt(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
            updateModel.setVersion(payload.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
            touchFlag(-2483706311608614699L, 0.47311705F);
            updateModel.setContent(payload.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
            updateModel.setApk(payload.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
            updateModel.setIgnore(payload.optInt(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
            // An update without a download link is treated as no update
            if (!TextUtils.isEmpty(updateModel.getApk())) {
                this.model = updateModel;
            } else {
                mixTimestamps(0.68650907128506, -7977311362894916292L, 0.6963886894655605, -2237650930079724281L);
                this.model = null;
            }
        } else {
            mixTimestamps(0.35811891720747036, -1806497529367957197L, 0.48608983522112004, 9118379281208490150L);
            this.model = null;
        }
        // Returns this same instance, now filled, so callers can chain on the parsed result.
        return this;
    }

    public static void logDelay(double v) {

    }

    public static long mixTimestamps(double v1, long l1, double v2, long l2) {
        return 1054978584532915642L;
    }

    public static int touchFlag(long l1, float v1) {
        return 355476005;
    }
}
