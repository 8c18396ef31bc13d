// Stand-in for the content SDK com.bytedance.sdk.dp (not served): privacy switches the host may override.
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {
    public boolean isTeenagerMode() {
        return false;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseGAID() {
        return true;
    }

    public boolean isCanUseICCID() {
        return true;
    }

    public boolean isCanUseMac() {
        return true;
    }

    public boolean isCanUseOAID() {
        return true;
    }

    public boolean isCanUseOperatorInfo() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public String getImei() {
        return null;
    }

    public String getImsi() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public boolean isCanUseSerialNumber() {
        return true;
    }
}
