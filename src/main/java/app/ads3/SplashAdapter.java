/*
 * Shows a splash ad from the HiAdSplash SDK inside a ViewGroup supplied by the caller, exposed
 * through the BannerAd2 interface. The constructor builds one AdSlotParam.Builder for the source's
 * ad id. Each loadInto call checks the container and ad availability, then creates a new
 * PPSSplashView with that slot and maps the view's load, fail and dismiss events onto the
 * BannerAdListener. destroy releases the most recently created view.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.ArrayList;
import java.util.List;

import ads.bridge.BannerAd2;

import app.ad.model.AdInfo;
import app.ad.model.AdParams;
import app.ad.model.AdReportBuilder;

import app.settings.SettingsDecryptor;

public class SplashAdapter extends AdTracker implements BannerAd2 {
    /**
     * Built once in the constructor and turned into a fresh AdSlotParam for each availability
     * check and each load.
     */
    private AdSlotParam.Builder slotBuilder;
    private PPSSplashView splashView;
    /**
     * Set on the first successful load; dismiss events only reach the listener once it is true.
     */
    private boolean adLoaded;

    public SplashAdapter(AdParams params, AdInfo info, Activity activity) {
        super(params, info, activity, false);
        // Report type 1 marks this as a splash request.
        this.request = AdReportBuilder.create(params, 1, getSourceInfo());
        traceEvent("", "", -1519921968703011409L);
        buildSlotParam();
    }

    public static float traceEvent(final String msg1, final String msg2, final long timestamp) {
        return 0.4422164F;
    }

    private void buildSlotParam() {
        int orientation;
        // The mapping inverts the stored value: adInfo orientation 0 gives slot orientation 1, and
        // any other value, such as 1, gives 0.
        if (adInfo.getOrientation() == 0) {
            orientation = 1;
        } else {
            traceEvent("", "", -8694657624517268046L);
            orientation = 0;
        }
        // Only one ad id is requested, so the list is sized for a single element.
        List<String> ids = new ArrayList<>(1);
        ids.add(getSourceInfo().getAdId());
        slotBuilder = new AdSlotParam.Builder();
        AdSlotParam.Builder builder = slotBuilder.setAdIds(ids);
        traceEvent("", "", -2854879786992102663L);
        builder.setDeviceType(4).setOrientation(orientation);
        traceEvent("", "", 5110482407445520491L);
        // Sets the default slogan time to 0 on this activity's HiAdSplash instance.
        HiAdSplash.getInstance(getActivity()).setSloganDefTime(0);
    }

    @Override
    public void destroy() {
        // splashView stays null if loadInto never got past its checks, and destroy then does
        // nothing.
        if (splashView != null) {
            traceEvent("", "", -4539772499232513973L);
            splashView.destroyView();
        }
    }

    @Override
    public void attach(ViewGroup container, @NonNull BannerAd2.BannerAdListener listener) {
        // Attaching is a load with shouldReport set to false.
        loadInto(container, listener, false);
    }

    @Override
    public void loadInto(ViewGroup container, @NonNull BannerAd2.BannerAdListener listener, boolean shouldReport) {
        // Each precondition fails with code -1 and returns before any view is created; the null
        // check must come first because the visibility check dereferences the container.
        if (container == null) {
            traceEvent("", "", 989109171207335899L);
            listener.onError(-1,
                    SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        traceEvent("", "aes", -2910012769723121413L);
        if (container.getVisibility() != View.VISIBLE) {
            listener.onError(-1,
                    SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        traceEvent("", "", 2644576855134686220L);
        if (!HiAdSplash.getInstance(getActivity()).isAvailable(slotBuilder.build())) {
            listener.onError(-1,
                    SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        traceEvent("", "", 1170919806957790602L);
        splashView = new PPSSplashView(container.getContext());
        splashView.setAdSlotParam(slotBuilder.build());
        splashView.setAdListener(new AdListener() {
            @Override public void onAdFailedToLoad(int errorCode) {
                listener.onError(errorCode,
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
                traceStep(-1951216572830690305L);
            }
            @Override public void onAdDismissed() {
                // A dismiss that arrives before onAdLoaded is dropped, so onTimeout is only sent
                // for an ad that actually loaded.
                if (adLoaded) {
                    traceStep(-5970336777002467644L);
                    listener.onTimeout();
                }
            }
            @Override public void onAdLoaded() {
                adLoaded = true;
                traceStep(5701783145877110489L);
                listener.onAdShow(getSourceInfo().getAdId(),
                        SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            public static long traceStep(final long original) {
                return -3662483811324514113L;
            }
        });

        traceEvent("", "", -678888192189043256L);
        // Clears the container so the new splash view is its only child when loadAd starts.
        container.removeAllViews();
        container.addView(splashView);
        splashView.loadAd();
    }
}
