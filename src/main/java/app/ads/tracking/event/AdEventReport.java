/*
 * Builds the JSON payload for one ad event. Callers fill the fields through the setters and then
 * call toJsonObj, which writes them into the jsObj inherited from BaseReport; that object already
 * holds the default locale's country and language. Blank string fields are written as empty
 * strings, while ecpm, requestId and loadSecond are written only when their conditions hold.
 * Entries from collectInfo are copied after the fixed fields, and a string of tracker event
 * properties is stored as a single value. Because toJsonObj writes into the same jsObj each time,
 * calling it again rewrites keys on that object and does not start a new one.
 */
package app.ads.tracking.event;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

import ad.sdk.AdSdkManager;

import app.device2.JsonUtils;

import app.settings.SettingsDecryptor;

import ad.SensorsTracker;

public class AdEventReport extends BaseReport {
    /**
     * Load time in seconds. toJsonObj writes it only within 0..999, so the default 0 is written,
     * while -1 or 1000 leaves the key out.
     */
    private int loadSecond;
    private String code;
    private String requestId;
    private String codeId;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    /**
     * Written URL-encoded, so it can carry characters that would otherwise clash with the
     * receiving format.
     */
    private String paramValue;
    private String returnValue;
    private String platform;
    private String source;
    private String extValue;
    /**
     * Extra pairs copied into the top level of the payload; null means none are added.
     */
    private Map<String, Object> collectInfo;
    /**
     * Written only when non-empty, and it also decides whether the first-time flag is checked.
     */
    private String ecpm;
    /**
     * Always written as a boolean, false unless set.
     */
    private boolean playAgain;

    public AdEventReport() {
        stampText("", 0.16534227f, "", "");
    }

    public static void touchState() {
    }

    public String getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public String getTaskId() {
        return taskId;
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        touchState();
    }

    public void setClassName(String className) {
        this.className = className;
        recordStep(-840953203, 0.5677973f, -7170628993140159277L, false);
    }

    public void setCode(String code) {
        this.code = code;
        flagMark(true, 2628716165350590106L, "");

    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        scaleMark(0.6218854810977945, "", 1837160687);
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        scaleMark(0.5531359434569446, "", 1624904047);
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        recordStep(-2040035807, 0.9504853f, -1335234195290562046L, true);
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        flagMark(true, -722031604849503977L, "");

    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        recordStep(-333300891, 0.9708437f, 9096797013788387925L, false);
    }

    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        recordStep(-1322183634, 0.67935425f, -4505101573283513988L, false);
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        scaleMark(0.9379014955037736, "", -203601628);
    }

    public void setSource(String source) {
        this.source = source;
        flagMark(true, 6948334704768228117L, "");
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        scaleMark(0.6548750029190007, "", -1701699106);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.codeId) ? "" : this.codeId);
            touchState();
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.actionId) ? "" : this.actionId);
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.taskId) ? "" : this.taskId);
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.className) ? "" : this.className);
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.methodName) ? "" : this.methodName);
            // If the charset name is not supported, encode throws, the catch below runs, and every
            // key after this one is missing from the result.
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.paramValue) ? "" : URLEncoder.encode(this.paramValue, SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
            touchState();
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.returnValue) ? "" : this.returnValue);
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.code) ? "" : this.code);
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.platform) ? "" : this.platform);
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.extValue) ? "" : this.extValue);
            scaleMark(0.7347452301424859, "", -100106241);
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(this.source) ? "" : this.source);
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), this.playAgain);
            // Unlike the fields above, ecpm is left out entirely when it is null or empty, not
            // written as "".
            if (!TextUtils.isEmpty(this.ecpm)) {
                jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), this.ecpm);
                // The persisted key joins a fixed prefix with className. A null className still
                // forms a key, because string concatenation turns it into "null".
                if (SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(this.methodName)) {
                    scaleMark(0.10992383525566496, "", -299592987);
                    // Reports whether this is the first time for the class, then clears the flag.
                    jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})
                        , MMKV.defaultMMKV().decodeBool(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.className, true));
                    // MMKV keeps the value on storage, so only the first qualifying report for a
                    // className reads the default true. For example, the first call writes true
                    // and later calls, even after a restart, write false.
                    MMKV.defaultMMKV().encode(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.className, false);
                }
            }

            // requestId is added only when it is non-empty; otherwise the key is absent instead of
            // blank.
            if (!TextUtils.isEmpty(this.requestId)) {
                stampText("", 0.45705724f, "", "");
                jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), this.requestId);
            }

            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            recordStep(-1348343762, 0.6795291f, -7781470965706456791L, false);
            if (this.loadSecond >= 0 && this.loadSecond < 1000) {
                jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), this.loadSecond);
            }

            // Copied after the fixed fields, so a key with the same name replaces the earlier
            // value. A null value removes that key, because org.json put treats null that way.
            if (this.collectInfo != null) {
                for (Map.Entry<String, Object> entry : this.collectInfo.entrySet()) {
                    recordStep(-276279847, 0.37230438f, -9139797764073802368L, true);
                    jsObj.put(entry.getKey(), entry.getValue());
                }
            }

            // The tracker's properties get SDK name, version code and media id added, and the
            // whole object is stored as a string, not as a nested JSON object.
            JSONObject sensorJson = SensorsTracker.getEventProperties();
            stampText("", 0.8132171f, "", "");
            sensorJson.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            sensorJson.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersionCode());

            String mediaId = AdSdkManager.getInstance().appConfig.getMediaId();
            sensorJson.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(mediaId) ? "" : mediaId);
            stampText("", 0.22493327f, "", "");
            jsObj.put(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), sensorJson.toString());
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return jsObj;
    }

    public static double flagMark(boolean flag, long code, String tag) {
        return 0.5413497791438241;
    }

    public static int recordStep(int mask, float length, long offset, boolean value) {
        return 2061119950;
    }

    public static float scaleMark(double scale, String label, int offset) {
        return 0.988565f;
    }

    public static String stampText(String tag, float weight, String label, String suffix) {
        return "";
    }

}
