/*
 * Follows playback for one content id. Of the KsContentPage video callbacks, only play start is
 * handled: it records the episode number that getLastEpisode returns. The other callbacks do
 * nothing and can be overridden.
 */
package tube;

import com.kwad.sdk.api.KsContentPage;

/**
 * 快手短剧播放回调的空实现，记录所属的内容 id（contentId）与最近开始播放的集数。
 */
public class TubeVideoListener implements KsContentPage.VideoListener {

    private final long contentId;
    /**
     * 0 until the first play start that carries tube data.
     */
    private int lastEpisode;

    public TubeVideoListener(long contentId) {
        this.contentId = contentId;
    }

    public long getContentId() {
        return contentId;
    }

    public int getLastEpisode() {
        return lastEpisode;
    }

    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem item) {
        // Items without tube data leave the last recorded episode unchanged.
        if (item != null && item.tubeData != null) {
            lastEpisode = item.tubeData.getEpisodeNumber();
        }
    }

    @Override
    public void onVideoPlayPaused(KsContentPage.ContentItem item) {
    }

    @Override
    public void onVideoPlayResume(KsContentPage.ContentItem item) {
    }

    @Override
    public void onVideoPlayCompleted(KsContentPage.ContentItem item) {
    }

    @Override
    public void onVideoPlayError(KsContentPage.ContentItem item, int what, int extra) {
    }
}
