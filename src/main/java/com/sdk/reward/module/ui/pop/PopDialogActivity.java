/*
 * Base activity for native pop-ups: onCreate inflates one shared layout, finds the AdDialog among
 * the intent extras and fills title, description, reward and button from it, or finishes at once
 * if none is found. The button calls onButtonClick, which subclasses may override; by default it
 * preloads the dialog's ad code through AdSdk when one is set and then closes the page. The close
 * icon only finishes.
 */
package com.sdk.reward.module.ui.pop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;

import com.drama.heartwarming.R;

import ads.bridge.AdSdk;
import app.ad.model.bean.AdDialog;

/**
 * A native pop-up page for an AdDialog passed in the intent: title, description, reward and a
 * button. The button opens the dialog's ad (when it names one) and closes the page.
 */
public abstract class PopDialogActivity extends AppCompatActivity {
    /**
     * Set in onCreate; onButtonClick reads it without a null check, which holds because the page
     * finishes before any listener is attached when it is null.
     */
    protected AdDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_dialog);
        dialog = findDialog(getIntent());
        if (dialog == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.qfq_pop_title_tv)).setText(dialog.title);
        ((TextView) findViewById(R.id.qfq_pop_desc_tv)).setText(dialog.desc);
        // Null parts become empty strings, so count "50" with a null unit shows "50" rather than
        // "50null".
        String reward = (dialog.rewardCount == null ? "" : dialog.rewardCount)
                + (dialog.rewardUnit == null ? "" : dialog.rewardUnit);
        ((TextView) findViewById(R.id.qfq_pop_reward_tv)).setText(reward);
        TextView button = findViewById(R.id.qfq_pop_button_tv);
        // An empty or null button text keeps the text the layout already defines.
        if (!TextUtils.isEmpty(dialog.buttonText)) {
            button.setText(dialog.buttonText);
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick();
            }
        });
        findViewById(R.id.qfq_pop_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void onButtonClick() {
        if (!TextUtils.isEmpty(dialog.adCode)) {
            AdSdk.getLauncher().preloadAd(this, dialog.adCode);
        }
        finish();
    }

    /** The AdDialog among the intent's extras, whatever its key. */
    private static AdDialog findDialog(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return null;
        }
        Bundle extras = intent.getExtras();
        // Keys are scanned in the bundle's own order and the first AdDialog reached is returned;
        // any later one is ignored.
        for (String key : extras.keySet()) {
            Serializable value = extras.getSerializable(key);
            if (value instanceof AdDialog) {
                return (AdDialog) value;
            }
        }
        return null;
    }
}
