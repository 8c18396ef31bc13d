package app.ad.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A coin reward pop-up: the reward text, the account balance, an icon and the ad shown after it.
 */
public class AdProfile implements Serializable {
    public TextInfo textInfo = new TextInfo();
    public AccountInfo accountInfo;
    public AdDetail.Icon icon;
    public AdDetail.AdConfig adConfig = new AdDetail.AdConfig();

    public static class TextInfo implements Serializable {
        public String preDesc = "";
        public String number = "";
        public String unit = "";
    }

    public static class AccountInfo implements Serializable {
        public String accountDesc;
    }

    /**
     * Fills this profile from a coin reward pop-up's JSON. A null json changes nothing.
     */
    public void jsonToObject(JSONObject json) {
        if (json == null) {
            return;
        }
        JSONObject text = json.optJSONObject("textInfo");
        if (text != null) {
            // Text keys missing from the JSON become empty strings rather than keeping earlier
            // values. A second parse with a partial textInfo therefore clears the other text
            // fields.
            textInfo.preDesc = text.optString("preDesc", "");
            textInfo.number = text.optString("number", "");
            textInfo.unit = text.optString("unit", "");
        }
        JSONObject account = json.optJSONObject("accountInfo");
        if (account != null) {
            // Each parse that has accountInfo replaces the object. A missing accountDesc becomes
            // null.
            accountInfo = new AccountInfo();
            accountInfo.accountDesc = account.optString("accountDesc", null);
        }
        JSONObject iconJson = json.optJSONObject("icon");
        // icon, like accountInfo, stays null until the JSON carries it, while textInfo and
        // adConfig start non-null.
        if (iconJson != null) {
            icon = new AdDetail.Icon();
            icon.iconUrl = iconJson.optString("iconUrl", null);
        }
        JSONObject config = json.optJSONObject("adConfig");
        // Keys missing from adConfig keep their earlier values. For example, {"adType":2} changes
        // only adType and leaves time and adCode as they were.
        if (config != null) {
            adConfig.time = config.optInt("time", adConfig.time);
            adConfig.adType = config.optInt("adType", adConfig.adType);
            adConfig.adCode = config.optString("adCode", adConfig.adCode);
        }
    }
}
