package app.ad.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A native pop-up page's content: title, description, reward, button and the ad behind it,
 * with the page it was opened from.
 */
public class AdDialog implements Serializable {
    public String fromUrl;
    public String title;
    public String desc;
    public String rewardCount;
    public String rewardUnit;
    public String buttonText;
    public String iconUrl;
    public String adCode;
    public int adType;

    public void jsonToObject(JSONObject json) {
        if (json == null) {
            return;
        }
        title = json.optString("title", title);
        desc = json.optString("desc", desc);
        rewardCount = json.optString("rewardCount", rewardCount);
        rewardUnit = json.optString("rewardUnit", rewardUnit);
        buttonText = json.optString("buttonText", buttonText);
        iconUrl = json.optString("iconUrl", iconUrl);
        adCode = json.optString("adCode", adCode);
        adType = json.optInt("adType", adType);
        fromUrl = json.optString("fromUrl", fromUrl);
    }
}
