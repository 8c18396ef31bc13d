/*
 * Offers three upload entry points, each launched only after the validation code check passes.
 * Every launch forwards the entered code as the "code" extra, and the Kuaishou and CDP paths also
 * forward a trimmed appId that must not be blank.
 */
package app.drama.upload;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.drama.heartwarming.R;

import app.drama.upload.ui.DramaListUploadActivity;
import app.ui.base.BaseToolbarActivity;

import app.record.DramaRecordStore;

import app.util.ToastHelper;
import app.util.Md5Util;

import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class UploadMainActivity extends BaseToolbarActivity {
    private String validateCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_main;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_cdp), () -> openCdpUpload());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_csj), () -> openCsjUpload());
        EditText editText = findViewById(R.id.et_ks_app_id);
        // Prefills the Kuaishou appId with the last one recorded by DramaRecordStore.
        editText.setText(String.valueOf(DramaRecordStore.getInstance().getLastAppId()));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_ks), () -> openKsUpload(editText));
    }

    private void openKsUpload(EditText editText) {
        // checkCode returns true on failure, so a wrong code stops the launch here.
        if (checkCode()) {
            return;
        }
        String appId = editText.getText().toString();
        if (appId == null || appId.trim().length() == 0) {
            ToastHelper.showToast("请输入快手内容appId");
            return;
        }

        // The appId is trimmed, so surrounding spaces don't make DramaUploadActivity's digits-only
        // check fall back to 0.
        startActivity(new Intent(activityRef.get(), DramaUploadActivity.class).putExtra("appId", appId.trim()).putExtra("code", validateCode));
    }

    private void openCsjUpload() {
        if (checkCode()) {
            return;
        }
        startActivity(new Intent(activityRef.get(), DramaListUploadActivity.class).putExtra("code", validateCode));
    }

    private void openCdpUpload() {
        if (checkCode()) {
            return;
        }
        String appId = ((EditText) findViewById(R.id.et_cdp_app_id)).getText().toString();
        if (appId == null || appId.trim().length() == 0) {
            ToastHelper.showToast("请输入容量appId");
            return;
        }

        startActivity(new Intent(activityRef.get(), DramaUploadActivity2.class).putExtra("appId", appId.trim()).putExtra("code", validateCode));
    }

    /**
     * Returns true when the check fails; it also stores the raw entered text in validateCode,
     * which each launch forwards.
     */
    private boolean checkCode() {
        validateCode = ((EditText) findViewById(R.id.et_validate)).getText().toString();
        // The entered text is reduced to its MD5 digest and compared with a fixed digest value.
        String compareCode = Md5Util.md5(validateCode);
        if (!"c090b0e779f0417e502cc371a392489a".equals(compareCode)) {
            ToastHelper.showToast("校验错误");
            return true;
        }
        return false;
    }
}
