// Stand-in for com.alipay.sdk.app.AlipayResultActivity (Alipay SDK, not served): the page the Alipay
// app returns to; with no Alipay app nothing comes back, so it just closes.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

public class AlipayResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
