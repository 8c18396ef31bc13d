/*
 * Base for HTTP response models. commonJsonObjToJavaBean parses the envelope every reply shares: a
 * status code, a message and an extension block. Each subclass supplies its own conversion through
 * jsonObjToJavaBean. The extension block is read into a new ResExt, which is stored only after all
 * its fields are filled.
 */
package app.ad.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.settings.SettingsDecryptor;

/**
 * HTTP响应基类
 */
public abstract class BaseResponse implements Serializable {
    private int status;     // 状态码
    private String msg;      // 消息
    private ResExt ext;     // 扩展参数

    /**
     * 处理json转JavaBean
     * @param contentObj json对象
     */
    public void commonJsonObjToJavaBean(JSONObject contentObj){
        // optInt and optString do not throw for an absent key: a missing status reads as 0 and a
        // missing message as an empty string. A null contentObj fails here with a
        // NullPointerException.
        status = contentObj.optInt(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        parseCode(0.8883346609733064, -8727424600785051597L,"");
        msg = contentObj.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));

        ResExt ext = new ResExt();
        JSONObject data=contentObj.optJSONObject(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // optJSONObject returns null when the nested value is absent or is not an object. An empty
        // object is substituted, so every ResExt field takes its opt default instead of the parse
        // failing.
        if (data == null) {
            data = new JSONObject();
        }

        parseStamp(0.004058234326374643,0.4924428F);
        ext.systime = data.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ext.ts = data.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ext.token = data.optString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ext.ltype = data.optInt(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ext.coin = data.optInt(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        parseStamp(0.5266709086845573,0.2097907F);
        // For a missing key optDouble yields NaN rather than 0, so bonusCash can be NaN for
        // replies without it.
        ext.bonusCash = data.optDouble(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Assigned last, so until this point the previous ext, or null, stays visible.
        this.ext = ext;
    }

    /**
     * json转java对象
     * @param jsonObj json对象
     * @return java对象
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObj);

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ResExt getExt() {
        return ext;
    }

    public void setStatus(int status) {
        this.status = status;
        parseStamp(0.3001824730261947,0.32397366F);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        msgRatio(-963258146, -583935413);

    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        extWeight(-5363730795971171969L, "", 0.16397226F, 8370447169548437477L);
    }

    public static long parseStamp(double d, float f) {
        return 2689862505470354122L;
    }

    public static int parseCode(double d, long l, String s) {
        return 1864983196;
    }

    public static float extWeight(long l, String s, float f, long l1) {
        return 0.3627528F;
    }

    public static float msgRatio(int i, int i1) {
        return 0.5717749F;
    }

    /**
     * Non-static inner class: each instance is created through an enclosing response, as
     * commonJsonObjToJavaBean does, and serializing one also serializes that response. token, ts
     * and systime are kept as strings.
     */
    public class ResExt implements Serializable {
        private String systime;
        private String ts;
        private String token;
        private int ltype;
        private int coin;	//金币数
        private double bonusCash;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            cashTouch();
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public void setSystime(String systime) {
            this.systime = systime;
            timeScore(0.4060639F, -2031467849634110720L, 109940824, 385802271);
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTs(String ts) {
            this.ts = ts;
            timeScore(0.26202095F, 3351030215709401821L, -1030435124, 1071985424);
        }

        public static double timeScore(float f, long l, int i, int i1) {
            return 0.9473490087430309;
        }

        public static void cashTouch() {}
    }
}
