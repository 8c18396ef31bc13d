/*
 * Holds one ad placement's settings, mapped from JSON keys by Gson's SerializedName, plus a
 * measured width and height stored later through setRealSize. toString rebuilds a JSONObject from
 * all fields, including the measured size, and getAdKey joins type and id into a lookup key.
 */
package app.ad3;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvertModel {
    @SerializedName("adCode")
    public String adCode;
    //广告ID
    @SerializedName("id")
    public String adId;

    @SerializedName("posX")
    public float posX;
    @SerializedName("posY")
    public float posY;
    //广告类型
    @SerializedName("adType")
    public String adType;
    //外边距
    @SerializedName("margin")
    public float margin;
    //是否关闭广告
    @SerializedName("closeAdvert")
    public boolean closeAdvert = false;

    private float realHeight;

    private float realWidth;

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id)", adId);
            jsonObject.put("posX", posX);
            jsonObject.put("posY", posY);
            jsonObject.put("margin", margin);
            jsonObject.put("adType", adType);
            jsonObject.put("adCode", adCode);
            jsonObject.put("closeAdvert", closeAdvert);
            jsonObject.put("realHeight", realHeight);
            jsonObject.put("realWidth", realWidth);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Plain concatenation with no separator: adType "banner" and adId "7" give "banner7", and a
     * null part appears as "null".
     */
    public String getAdKey() {
        return adType + adId;
    }

    public void setRealSize(float realwith,float realhight) {
        this.realWidth = realwith;
        this.realHeight = realhight;
    }
}
