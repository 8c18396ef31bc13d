/*
 * Builder sets each field on one held instance, and build hands that instance back. All fields are
 * String, int or boolean, so the object serializes as plain values. Only title and url have
 * getters here.
 */
package app.sdk.core.ui.model;

import java.io.Serializable;

/**
 * 网页页面的标题栏设置：标题、地址、方向、刷新/返回/关闭按钮、标题栏状态与状态栏颜色。
 */
public class SdkToolBarInfo implements Serializable {

    /**
     * Unset fields keep Java defaults: null strings, 0 for ints and false for flags.
     */
    private String title;
    private String url;
    private int orientation;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private int toolbarStatus;
    private String statusBarColor;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * build returns the same object every time, not a copy. Setters called after build still
     * change the built info, and two builds give one shared object.
     */
    public static class Builder {
        private final SdkToolBarInfo info = new SdkToolBarInfo();

        public Builder title(String title) {
            info.title = title;
            return this;
        }

        public Builder url(String url) {
            info.url = url;
            return this;
        }

        public Builder orientation(int orientation) {
            info.orientation = orientation;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            info.hasRefresh = hasRefresh;
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            info.hasBack = hasBack;
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            info.hasClose = hasClose;
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            info.toolbarStatus = toolbarStatus;
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            info.statusBarColor = statusBarColor;
            return this;
        }

        public SdkToolBarInfo build() {
            return info;
        }
    }
}
