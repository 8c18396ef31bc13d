package app.ad.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A reward pop-up with two lines of text, an icon and the ad shown after it.
 */
public class AdDetail implements Serializable {
    public String text1;
    public String text2;
    public Icon icon;
    public AdConfig adConfig = new AdConfig();

    public static class Icon implements Serializable {
        public String iconUrl;
    }

    /** The ad shown after the pop-up: its type and code, after time seconds. */
    public static class AdConfig implements Serializable {
        public int time;
        public int adType;
        public String adCode;

        void jsonToObject(JSONObject json) {
            if (json == null) {
                return;
            }
            time = json.optInt("time", time);
            adType = json.optInt("adType", adType);
            adCode = json.optString("adCode", adCode);
        }
    }

    public void jsonToObject(JSONObject json) {
        if (json == null) {
            return;
        }
        text1 = json.optString("text1", text1);
        text2 = json.optString("text2", text2);
        JSONObject iconJson = json.optJSONObject("icon");
        if (iconJson != null) {
            icon = new Icon();
            icon.iconUrl = iconJson.optString("iconUrl", null);
        }
        adConfig.jsonToObject(json.optJSONObject("adConfig"));
    }
}
