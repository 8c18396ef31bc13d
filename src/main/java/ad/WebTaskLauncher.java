package ad;

import ad.sdk.AdSdkManager;

/**
 * The ad SDK state provider: initialisation from AdSdkManager, the placement config as data,
 * and the balance last reported.
 */
public class WebTaskLauncher implements JsBridge {
    private int coin;
    private double cash;

    @Override
    public boolean isInitialized() {
        return AdSdkManager.getInstance().isInitialized();
    }

    @Override
    public Object getData() {
        return AdSdkManager.getInstance().getAdConfig();
    }

    @Override
    public void recordCoin(int coin) {
        this.coin = coin;
    }

    @Override
    public void recordCash(double cash) {
        this.cash = cash;
    }

    public int getCoin() {
        return coin;
    }

    public double getCash() {
        return cash;
    }
}
