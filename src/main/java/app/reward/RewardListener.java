package app.reward;

/**
 * Listener of one reward ad request set through {@link RewardApi#setListener}.
 */
public interface RewardListener {
}
