// Stand-in for the content SDK com.bytedance.sdk.dp (not served): detail widget parameters, kept as given.
package com.bytedance.sdk.dp;

public class DPWidgetDramaDetailParams {

    public enum DPDramaEnterFrom {
        DEFAULT, SKIT_MIXED, HOME_PAGE
    }

    public long id;
    public int index;
    public DPDramaEnterFrom from = DPDramaEnterFrom.DEFAULT;
    public DPDramaDetailConfig detailConfig;

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams id(long id) {
        this.id = id;
        return this;
    }

    public DPWidgetDramaDetailParams index(int index) {
        this.index = index;
        return this;
    }

    public DPWidgetDramaDetailParams from(DPDramaEnterFrom from) {
        this.from = from;
        return this;
    }

    public DPWidgetDramaDetailParams detailConfig(DPDramaDetailConfig config) {
        this.detailConfig = config;
        return this;
    }
}
