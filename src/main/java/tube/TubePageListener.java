/*
 * No-op implementation of the KsContentPage page callbacks, so a subclass overrides only the
 * enter, resume, pause or leave events it needs.
 */
package tube;

import com.kwad.sdk.api.KsContentPage;

/**
 * 快手短剧页面回调的空实现，子类只覆写关心的回调。
 */
public class TubePageListener implements KsContentPage.PageListener {

    @Override
    public void onPageEnter(KsContentPage.ContentItem item) {
    }

    @Override
    public void onPageResume(KsContentPage.ContentItem item) {
    }

    @Override
    public void onPagePause(KsContentPage.ContentItem item) {
    }

    @Override
    public void onPageLeave(KsContentPage.ContentItem item) {
    }
}
