// Stand-in for the content SDK com.bytedance.sdk.dp (not served): detail configuration, kept as given.
package com.bytedance.sdk.dp;

public class DPDramaDetailConfig {
    public final String mode;
    public int scriptTipsTopMargin;
    public int freeSet;
    public int lockSet;
    public int bottomOffset;
    public boolean hideLeftTopTips;
    public IDPDramaListener listener;
    public IDPAdListener adListener;

    private DPDramaDetailConfig(String mode) {
        this.mode = mode;
    }

    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig(mode);
    }

    public DPDramaDetailConfig scriptTipsTopMargin(int margin) {
        this.scriptTipsTopMargin = margin;
        return this;
    }

    public DPDramaDetailConfig freeSet(int freeSet) {
        this.freeSet = freeSet;
        return this;
    }

    public DPDramaDetailConfig lockSet(int lockSet) {
        this.lockSet = lockSet;
        return this;
    }

    public DPDramaDetailConfig bottomOffset(int offset) {
        this.bottomOffset = offset;
        return this;
    }

    public DPDramaDetailConfig adListener(IDPAdListener listener) {
        this.adListener = listener;
        return this;
    }

    public DPDramaDetailConfig listener(IDPDramaListener listener) {
        this.listener = listener;
        return this;
    }
}
