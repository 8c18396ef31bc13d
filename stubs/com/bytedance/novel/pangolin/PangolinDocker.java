// Stand-in for the novel SDK com.bytedance.novel.pangolin (not served): wraps the configuration handed to NovelSDK.attach.
package com.bytedance.novel.pangolin;

public class PangolinDocker {
    private final NovelConfig config;

    public PangolinDocker(NovelConfig config) {
        this.config = config;
    }

    public NovelConfig getConfig() {
        return config;
    }
}
