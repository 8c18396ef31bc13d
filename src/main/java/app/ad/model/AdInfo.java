/*
 * Serializable holder for one ad's identity and display data. The constructor fills the ad ID,
 * channel and render type, and the other fields stay null until their setters run. Getters return
 * fields as stored. No setter validates or normalizes its value, so callers can overwrite any
 * field at any time, including those set by the constructor.
 */
package app.ad.model;

import java.io.Serializable;

/**
 * 广告基础信息模型
 */
public class AdInfo implements Serializable {
    private String adId;           // 广告ID
    private String channel;        // 渠道
    private String source;
    private String desc;           // 描述备注
    private String adModule;
    private String adModuleName;
    /**
     * Plain int with no range check in the constructor or the setter; any value passed in is kept
     * unchanged.
     */
    private int renderType;

    /**
     * Source, description, module and module name are not set here, so an instance built this way
     * reports null for each of them until its setter is called.
     */
    public AdInfo(String adId, String channel, int renderType) {
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
        renderScore(-476705618657106084L, -541795837, "");
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        infoTouch();

    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        moduleWeight(0.07835922376525095, "", 0.47506618F, -7385450555541263985L);

    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        infoTouch();

    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        renderScore(-4360414255010446356L, 338483988, "");

    }

    public void setSource(String source) {
        this.source = source;
        sourceCode(0.48869816793128995,0.33389592F);

    }

    public static double moduleWeight(double d, String s, float f, long l) {
        return 0.3458425916324873;
    }

    public static int sourceCode(double d, float f) {
        return -57747630;
    }

    public static double renderScore(long l, int i, String s) {
        return 0.06340791145160585;
    }

    public static void infoTouch() {}
}
