package model;

/**
 * Reply of video/award-coin (round red packet award).
 */
public class StringResolver {

    /**
     * Coins granted by this award.
     */
    public int coin;

    /**
     * An award that grants no coins counts as failed.
     */
    public boolean hasError() {
        return coin <= 0;
    }
}
