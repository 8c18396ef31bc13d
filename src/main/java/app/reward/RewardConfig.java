package app.reward;

/**
 * Config of one reward ad request set through {@link RewardApi#setConfig}.
 */
public class RewardConfig {
}
