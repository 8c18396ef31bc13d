package ad;

/**
 * What the ad SDK exposes about its own state: whether it is initialised, its config data, and
 * the user's balance as last reported to it.
 */
public interface JsBridge {
    boolean isInitialized();

    Object getData();

    void recordCoin(int coin);

    void recordCash(double cash);
}
