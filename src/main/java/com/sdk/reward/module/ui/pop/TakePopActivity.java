package com.sdk.reward.module.ui.pop;

/**
 * Reward claim pop-up (types 4 and 5).
 */
public class TakePopActivity extends PopDialogActivity {
}
