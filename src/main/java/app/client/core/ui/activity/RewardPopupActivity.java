package app.client.core.ui.activity;

/**
 * The second-level reward pop-up (opened for native type 1); it behaves as
 * {@link RewardPopActivity}.
 */
public class RewardPopupActivity extends RewardPopActivity {
}
