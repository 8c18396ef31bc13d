package com.sdk.reward.module.ui.pop;

/**
 * Red packet pop-up (type 2).
 */
public class PackPopActivity extends PopDialogActivity {
}
