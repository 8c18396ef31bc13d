/*
 * Collects the fields of one ad event through chained setters and uploads them as an AdEventReport
 * via HostFilter's uploader. A builder comes from the plain create(), or from create(AdParams,
 * int, AdInfo), which copies ids from the ad parameters and ad info and stamps a start time.
 * report() records each method name it sends and skips repeats. clone() hands the same name list
 * to the copy, so a builder and its clones share one record of what was already sent.
 */
package app.ad.model;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import upload.HostFilter;

import app.device2.JsonUtils;

import app.ads.tracking.event.AdEventReport;

public class AdReportBuilder {

    /**
     * Method names already sent by report(). A name in here blocks every later upload under that
     * name, and clones share this list object.
     */
    private List<String> methodNameList;

    /**
     * Set only by create(AdParams, int, AdInfo) and read through getType(); report() does not send
     * it.
     */
    private int type;
    /**
     * Uptime in milliseconds taken by create(AdParams, int, AdInfo); stays zero for builders made
     * by create() or clone().
     */
    private long beginTime;

    private String actionId;
    private String taskId;
    private String code;
    private String codeId;

    private String platform;

    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String source;
    private String extValue;
    private String ecpm;
    private String requestId;

    private Map<String, Object> collectInfo;

    private boolean playAgain;

    private int loadSecond;//加载广告耗时


    private AdReportBuilder() {
        methodNameList = new ArrayList<>();
    }

    public static AdReportBuilder create() {
        return new AdReportBuilder();
    }

    public AdReportBuilder actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public AdReportBuilder className(String className) {
        this.className = className;
        return this;
    }

    public AdReportBuilder code(String code) {
        this.code = code;
        return this;
    }

    public AdReportBuilder codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public AdReportBuilder collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        return this;
    }

    public AdReportBuilder ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public AdReportBuilder extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    public AdReportBuilder loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    /**
     * Replaces the list instead of copying it, so builders given one list suppress each other's
     * repeats. A null list makes report() throw inside its try and send nothing.
     */
    public AdReportBuilder methodList(List methodList) {
        this.methodNameList = methodList;
        return this;
    }

    public AdReportBuilder methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public AdReportBuilder paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public AdReportBuilder platform(String platform) {
        this.platform = platform;
        return this;
    }

    public AdReportBuilder playAgain(boolean playAgain) {
        this.playAgain = playAgain;
        return this;
    }

    public void report() {
        try {
            // Example: the first report() with methodName "onShow" adds the name and uploads. A
            // later report() on this builder, or on any clone sharing the list, returns here. A
            // null methodName is tracked the same way.
            if (methodNameList.contains(this.methodName)) {
                return;
            } else {
                methodNameList.add(this.methodName);
            }
            // The name is recorded before this point, so if building or uploading fails below, it
            // still counts as sent and is not retried.
            AdEventReport report = new AdEventReport();
            report.setCodeId(codeId);
            report.setActionId(actionId);
            report.setTaskId(taskId);
            report.setClassName(className);
            report.setMethodName(methodName);
            report.setParamValue(JsonUtils.isBlank(paramValue) ? "" : paramValue);
            report.setReturnValue(returnValue);
            report.setCode(code);
            report.setPlatform(platform);
            report.setExtValue(extValue);
            report.setSource(source);
            // Ecpm and request id are set only when non-empty; otherwise the report keeps its own
            // values for them.
            if (!TextUtils.isEmpty(ecpm)) {
                report.setEcpm(ecpm);
            }
            if (!TextUtils.isEmpty(requestId)) {
                report.setRequestId(requestId);
            }
            report.setLoadSecond(loadSecond);
            report.setCollectInfo(collectInfo);
            report.setPlayAgain(playAgain);

            HostFilter.getUploader().upload(report);

        } catch (Exception ex) {
            // Any failure, upload errors included, is printed and swallowed, so report() never
            // throws to its caller.
            ex.printStackTrace();
        }
    }

    public AdReportBuilder requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public AdReportBuilder returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    /**
     * Same effect as playAgain(boolean), but it does not return the builder for chaining.
     */
    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
    }

    public AdReportBuilder source(String source) {
        this.source = source;
        return this;
    }

    public AdReportBuilder taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public static AdReportBuilder create(AdParams adParams, int type, AdInfo adInfo) {
        AdReportBuilder builder = new AdReportBuilder();
        builder.actionId = adParams.getActionId();
        builder.taskId = adParams.getTaskId();
        builder.code = adParams.getAdCode();
        builder.type = type;
        // uptimeMillis counts from boot and pauses in deep sleep, so it measures intervals, not
        // wall-clock time.
        builder.beginTime = SystemClock.uptimeMillis();
        // Without ad info, codeId and platform stay null until their setters are called.
        if (adInfo != null) {
            builder.codeId = adInfo.getAdId();
            builder.platform = adInfo.getChannel();
        }
        return builder;
    }

    @Override
    public AdReportBuilder clone() {

        // The copy shares this builder's methodNameList and collectInfo objects. Type, beginTime,
        // source and loadSecond are not carried over and keep their defaults.
        AdReportBuilder builder = create()
                .codeId(codeId)
                .actionId(actionId)
                .taskId(taskId)
                .className(className)
                .methodName(methodName)
                .paramValue(paramValue)
                .returnValue(returnValue)
                .code(code)
                .platform(platform)
                .extValue(extValue)
                .ecpm(ecpm)
                .requestId(requestId)
                .methodList(methodNameList)
                .collectInfo(collectInfo)
                .playAgain(playAgain);

        return builder;
    }
}
