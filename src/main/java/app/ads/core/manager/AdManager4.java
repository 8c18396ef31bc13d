package app.ads.core.manager;

import client.ads.loader.facade.AdFacade;

/**
 * The ad loading facade under the name com.mobile.app.loader.AdLoaderAdapter uses: every static
 * load method is {@link AdFacade}'s.
 */
public class AdManager4 extends AdFacade {
}
