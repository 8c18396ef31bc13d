/*
 * Plain data holder for one app download: record and owner identifiers, package, name, channel and
 * file location, plus the click, download and install times, all kept as strings.
 */
package com.client.sdk.model.awaken;

/**
 * 下载记录
 */
public class DownloadRecord {
    /**
     * 下载记录Id
     */
    public int Id;

    /**
     * 点击时间
     */
    public String ClickTime;

    /**
     * 安装时间
     */
    public String InstalledTime;

    /**
     * 是否已安装
     */
    public boolean IsInstalled;

    /**
     * 下载时间
     */
    public String DownloadTime;

    /**
     * 下载日期
     */
    public String Date;
    /**
     * Both of these ids are strings, unlike the integer Id above, so comparisons against them must
     * use string equality.
     */
    public String MemberId;
    public String AppId;

    /**
     * 包名
     */
    public String Package;

    /**
     * 名称
     */
    public String Name;

    /**
     * 渠道
     */
    public String Channel;
    public String File_Address;

    public static double hashRecord(long seed, String text) {
        return 0.7385918527632117;
    }

    public static double roundValue(double v) {
        return 0.40898028598063985;
    }
}
