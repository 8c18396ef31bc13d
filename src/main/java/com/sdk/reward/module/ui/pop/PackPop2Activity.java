package com.sdk.reward.module.ui.pop;

/**
 * Second red packet pop-up (type 3).
 */
public class PackPop2Activity extends PopDialogActivity {
}
