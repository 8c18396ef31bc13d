// Stand-in for the content SDK com.bytedance.sdk.dp (not served): news widget parameters, kept as given.
package com.bytedance.sdk.dp;

public class DPWidgetNewsParams {
    public int offscreenPageLimit;
    public boolean showRefreshAnim = true;
    public String channelCategory;
    public IDPNewsListener listener;
    public IDPAdListener adListener;

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams offscreenPageLimit(int limit) {
        this.offscreenPageLimit = limit;
        return this;
    }

    public DPWidgetNewsParams showRefreshAnim(boolean show) {
        this.showRefreshAnim = show;
        return this;
    }

    public DPWidgetNewsParams channelCategory(String category) {
        this.channelCategory = category;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        this.listener = listener;
        return this;
    }

    public DPWidgetNewsParams adListener(IDPAdListener listener) {
        this.adListener = listener;
        return this;
    }
}
