package callback;

/**
 * Receives the result string of a reward pop-up; "" when it could not be shown.
 */
public interface RewardListener {
    void onResult(String result);
}
