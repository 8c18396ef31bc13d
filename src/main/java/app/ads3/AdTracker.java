package app.ads3;

import android.app.Activity;

import app.ad.model.AdInfo;
import app.ad.model.AdParams;

/**
 * The adapter base under the name the network adapters extend.
 */
public class AdTracker extends BaseAdapter2 {
    public AdTracker(AdParams adInfo, AdInfo sourceInfo, Activity context, boolean loadSplash) {
        super(adInfo, sourceInfo, context, loadSplash);
    }

    /** The ad facade's static helpers under the name the adapters use. */
    public static class AdFacade extends client.ads.loader.facade.AdFacade {
    }
}
