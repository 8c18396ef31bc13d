// Stand-in for the Pangle/CSJ ad SDK mediation (com.bytedance.sdk.openadsdk.mediation) (not served): com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.Map;

public class MediationNativeAdAppInfo {
    private String appName;
    private String authorName;
    private long packageSizeBytes;
    private String permissionsUrl;
    private String privacyAgreement;
    private String versionName;
    private String functionDescUrl;
    private Map<String, String> permissionsMap;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setPackageSizeBytes(long packageSizeBytes) {
        this.packageSizeBytes = packageSizeBytes;
    }

    public void setPermissionsUrl(String permissionsUrl) {
        this.permissionsUrl = permissionsUrl;
    }

    public void setPrivacyAgreement(String privacyAgreement) {
        this.privacyAgreement = privacyAgreement;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setFunctionDescUrl(String functionDescUrl) {
        this.functionDescUrl = functionDescUrl;
    }

    public void setPermissionsMap(Map<String, String> permissionsMap) {
        this.permissionsMap = permissionsMap;
    }

    public String getAppName() {
        return appName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public long getPackageSizeBytes() {
        return packageSizeBytes;
    }

    public String getPermissionsUrl() {
        return permissionsUrl;
    }

    public String getPrivacyAgreement() {
        return privacyAgreement;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getFunctionDescUrl() {
        return functionDescUrl;
    }

    public Map<String, String> getPermissionsMap() {
        return permissionsMap;
    }
}
