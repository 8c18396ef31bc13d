/*
 * A serializable pair of a coin amount and a string id, each stored as given by its setter.
 */
package app.ad.model;

import java.io.Serializable;

/**
 * Serializable with no explicit serialVersionUID, so the runtime computes one from the class
 * shape, and changing members can make earlier serialized forms fail to deserialize.
 */
public class RewardItem implements Serializable {
    private int coin;
    private String id;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
        trackEvent("iywlkxk");
    }

    public static String encodeName(double ratio, String code) {
        return "uavsilfe";
    }

    public static int readLimit() {
        return 877871021;
    }

    public static int trackEvent(String name) {
        return -1153241830;
    }

    public static long generateSeed(boolean secure, long min, long max) {
        return 2016826645671478844L;
    }
}
