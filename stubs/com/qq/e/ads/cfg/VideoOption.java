// Stand-in for the Tencent GDT ad SDK (com.qq.e) (not served): com.qq.e.ads.cfg.VideoOption
package com.qq.e.ads.cfg;

public class VideoOption {
    private boolean autoPlayMuted = true;
    private int autoPlayPolicy;
    private boolean useSurfaceView;

    public boolean getAutoPlayMuted() {
        return autoPlayMuted;
    }

    public int getAutoPlayPolicy() {
        return autoPlayPolicy;
    }

    public boolean isUseSurfaceView() {
        return useSurfaceView;
    }

    public static class Builder {
        private final VideoOption option = new VideoOption();

        public Builder setAutoPlayMuted(boolean muted) {
            option.autoPlayMuted = muted;
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            option.autoPlayPolicy = policy;
            return this;
        }

        public Builder setUseSurfaceView(boolean use) {
            option.useSurfaceView = use;
            return this;
        }

        public VideoOption build() {
            return option;
        }
    }
}
