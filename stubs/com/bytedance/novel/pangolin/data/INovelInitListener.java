// Stand-in for the novel SDK com.bytedance.novel.pangolin (not served): init result callback.
package com.bytedance.novel.pangolin.data;

public interface INovelInitListener {
    void onInitComplete(boolean success);
}
