/*
 * Builds AdParams from an interaction type, ad code, action id and task id, asks AdSdk's novel
 * manager for a DialogAd and loads it, finishing this activity on click, dismiss or error. On
 * first creation the four values come from the launching intent; on recreation they come from the
 * saved bundle. onSaveInstanceState writes them under keys from SettingsDecryptor.decrypt, so save
 * and restore must use matching keys. A null DialogAd finishes the activity at once.
 */
package com.adsdk.app.ad.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.settings.SettingsDecryptor;

import ads.bridge.AdSdk;
import ads.bridge.DialogAd;

import com.adsdk.app.AppResources;
import app.ad.model.AdParams;

public class InteractionAdActivity extends Activity {

    /**
     * 互动广告类型
     */
    private int interactionType;
    /**
     * These are null whenever the extra or saved entry is missing, since getStringExtra and
     * getString return null for absent keys.
     */
    private String adCode;
    private String actionId;
    private String taskId;

    private void loadAndShowAd() {
        AdParams.Builder paramsBuilder = new AdParams.Builder();
        trace(true, true);
        AdParams.Builder configuredBuilder = paramsBuilder.adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId);
        getTimestamp(0.5332451f, false);
        AdParams adParams = configuredBuilder.build();
        // The activity is passed as the context for the dialog; if no ad is created, the activity
        // finishes without showing anything.
        DialogAd dialogAd = AdSdk.getNovelManager().createDialogAd(adParams, this);
        if (dialogAd == null) {
            trace(false, true);
            finish();
            return;
        }
        trace(false, false);
        // onAdShow does nothing, so the activity stays open until a click, a dismiss or an error
        // finishes it.
        dialogAd.loadDialog(new DialogAd.DialogAdListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClicked() {
                finish();
                stubStringC();

            }

            @Override
            public void onDismiss() {
                finish();
                stubStringB();

            }

            @Override
            public void onError(int code, String message) {
                finish();
                stubStringA();

            }

            // These helpers return an empty string; the callbacks ignore the result.
            public static String stubStringA() {
                return "";
            }

            public static String stubStringB() {
                return "";
            }

            public static String stubStringC() {
                return "";
            }
        });
        trace(true, true);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        trace(true, true);
        // A null bundle means a fresh launch rather than a recreation.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // Defaults to 1 when the intent lacks the extra; the restore branch uses
            // Bundle.getInt, which defaults to 0 instead.
            interactionType = intent.getIntExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
            trace(true, true);
            adCode = intent.getStringExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            trace(true, true);
            interactionType = savedInstanceState.getInt(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            taskId = savedInstanceState.getString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        trace(true, false);
        // Runs on every creation, including recreation, so the dialog ad is requested again after
        // a configuration change.
        loadAndShowAd();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The saved keys must match the ones read in onCreate's restore branch, or the restored
        // values come back as null or 0.
        savedInstanceState.putInt(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), interactionType);
        trace(false, true);
        savedInstanceState.putString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
        savedInstanceState.putString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), actionId);
        savedInstanceState.putString(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * trace does nothing and getTimestamp returns a fixed constant; callers ignore both.
     */
    public static void trace(boolean zero, boolean one) {
    }

    public static long getTimestamp(float f, boolean b) {
        return -80540373638319995l;
    }
}
