// Stand-in for the Noah ad SDK (com.noah) (not served): com.noah.api.NoahAd
package com.noah.api;

/**
 * Common base of the loaded ads.
 */
public abstract class NoahAd {
    private int winPrice = -1;

    public void sendWinNotification(int price) {
        this.winPrice = price;
    }

    /** Price last sent with sendWinNotification, -1 when none was sent. */
    public int getWinPrice() {
        return winPrice;
    }

    public void destroy() {
    }
}
