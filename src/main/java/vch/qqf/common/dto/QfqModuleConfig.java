/*
 * Holds one bottom tab's settings as Gson fills them from JSON, read through getters by modules
 * such as QfqFragmentModule, which uses the name as the fragment tag and the title and name for
 * statistics. Only supportPreloading and tmpPos have setters; everything else is fixed once
 * parsed.
 */
package vch.qqf.common.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * 底部 Tab 模块的配置，来自应用配置 bottomNavigationList 的一项（按字段名解析 JSON）。
 */
public class QfqModuleConfig {

    /**
     * 模块 id，按它找到模块类。
     */
    private String name;
    private String title;
    private String url;
    /**
     * 1：点击时只通知模块，不切换选中状态。
     */
    private int action;
    private String normalImg;
    private String selectedImg;
    private String normalColor;
    private String selectedColor;
    private boolean useIconTint;
    private boolean protruding;
    private boolean showTabDot;
    /**
     * The JSON key is isDark rather than the field name, so the annotation value must match the
     * config for the theme flag to parse.
     */
    @SerializedName("isDark")
    private boolean darkTheme;
    /**
     * -1 表示未设置。
     */
    private int supportPreloading = -1;
    /**
     * Gson picks the value types inside the map, for example numbers as Double; the map is null
     * when the key is missing.
     */
    private Map<String, Object> ext;
    /**
     * 模块在 Tab 栏中的位置，由 Tab 栏填写。
     */
    private transient int tmpPos = -1;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getAction() {
        return action;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
