// Stand-in for the content SDK com.bytedance.sdk.dp (not served): drama home widget parameters, kept as given.
package com.bytedance.sdk.dp;

public class DPWidgetDramaHomeParams {
    public boolean showPageTitle = true;
    public boolean showBackBtn;
    public DPDramaDetailConfig detailConfig;

    public static DPWidgetDramaHomeParams obtain() {
        return new DPWidgetDramaHomeParams();
    }

    public DPWidgetDramaHomeParams showPageTitle(boolean show) {
        this.showPageTitle = show;
        return this;
    }

    public DPWidgetDramaHomeParams showBackBtn(boolean show) {
        this.showBackBtn = show;
        return this;
    }

    public DPWidgetDramaHomeParams detailConfig(DPDramaDetailConfig config) {
        this.detailConfig = config;
        return this;
    }
}
