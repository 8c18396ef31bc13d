/*
 * Holds a snapshot of the device environment: OS version, emulator, Wi-Fi, root, USB debugging,
 * accessibility, VPN, charging, hook and Xposed flags, plus lists of accessibility services and
 * Xposed entries. It has only plain fields with getters and setters and does no detection itself;
 * whatever code fills it sets each value. Boolean flags read false, and lists and strings read
 * null, until they are set.
 */
package app.ad.model;

import java.util.List;

/**
 * Des: 设备信息
 */
public class DeviceInfo {

    /**
     * 系统版本
     */
    private int osVersion;
    /**
     * 是否模拟器
     */
    private boolean isSimulator;
    /**
     * 是否wifi连接
     */
    private boolean isWifi;
    /**
     * 是否ROOT设备
     */
    private boolean isRoot;
    /**
     * 是否开启USB调试
     */
    private boolean isUsbDebug;
    /**
     * 是否有无障碍功能
     */
    private boolean isAccessibility;
    /**
     * 是否VPN开启
     */
    private boolean isVpn;
    /**
     * 是否充电中
     */
    private boolean isCharging;

    /**
     * 是否Hook
     */
    private boolean isHook;

    private String md5;

    private String opt;

    /**
     * 无障碍程序列表
     */
    private List<AccessibilityInfo> accessibilityServices;

    /**
     * Returns the stored list itself, so a caller that changes it changes this object's state.
     */
    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    /**
     * Keeps the caller's list by reference without copying. Null is accepted and later returned as
     * is.
     */
    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
    }


    public boolean isAccessibility() {
        return isAccessibility;
    }

    /**
     * Sets the device-wide flag only; whether a single service is enabled is held separately in
     * each AccessibilityInfo.
     */
    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
    }

    public boolean isHook() {
        return isHook;
    }

    public void setHook(boolean hook) {
        isHook = hook;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    /**
     * Stored as a whole number with no range check.
     */
    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public void setRoot(boolean root) {
        isRoot = root;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }

    /**
     * 无障碍程序信息
     */
    public static class AccessibilityInfo {
        /**
         * Static nested class, so entries can be created without a DeviceInfo instance. Each entry
         * describes one service: app name, service name, package name, a description and an
         * enabled flag.
         */
        private String appName;
        private String serviceName;
        private String packageName;
        private String desc;
        private boolean isEnabled;

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }
    }

    /**
     * Declared after the nested class, but these are still fields of DeviceInfo itself, read and
     * written like the other flags.
     */
    private boolean runInXposed;

    private List<String> xposedInfo;

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    /**
     * Stores the given list by reference, the same way setAccessibilityServices does.
     */
    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }
}
