/*
 * One listener for a refresh layout: attach, update and state-change events plus header and footer
 * callbacks for movement, release, animator start and finish. Movement events carry a flag, a
 * ratio and three ints; release and animator-start events pass two ints, named height and maximum
 * height in the header and animator methods.
 */
package refresh.layout.listener;

import refreshapi.FooterCreator;
import refreshapi.HeaderCreator;

/**
 * Refresh layout interaction contract.
 * Header and footer movement, release, animation and finish callbacks.
 */
public interface RefreshLayoutListener extends RefreshEventListener, RefreshStateListener {

    void onHeaderMoved(HeaderCreator header, boolean flag, float ratio, int a, int b, int c);

    void onFooterReleased(FooterCreator footer, int a, int b);

    void onHeaderFinish(HeaderCreator header, boolean finish);

    void onHeaderStartAnimator(HeaderCreator header, int h, int maxH);

    void onFooterStartAnimator(FooterCreator footer, int h, int maxH);

    void onFooterMoved(FooterCreator footer, boolean flag, float ratio, int a, int b, int c);

    void onFooterFinish(FooterCreator footer, boolean finish);

    void onHeaderReleased(HeaderCreator header, int h, int maxH);
}
