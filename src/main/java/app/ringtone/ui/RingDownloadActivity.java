/*
 * A transparent screen that cannot be cancelled. It downloads a ringtone from the url extra into a
 * .aac file named after the name extra, asks for write-settings permission, sets the file as the
 * ringtone, opens RingSetResultActivity and then finishes. A download error or a denied permission
 * finishes it at once, with no result screen.
 */
package app.ringtone.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.ui.base.BaseToolbarActivity;
import app.module.ringtone.AppResourcesRingtone;

import app.ringtone.AudioFileManager.ResultCallback;

import app.ringtone.DownloadRingtoneLoader;
import app.ringtone.MediaRingtoneHelper;

import app.annotation.NullableAnnotation;

public class RingDownloadActivity extends BaseToolbarActivity {
    /**
     * NEW_TASK is added only when the context is not an Activity, because a context without a task
     * needs it to start an activity.
     */
    public static void start(Context context, String url, String name) {
        Intent intent = new Intent(context, RingDownloadActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldDisableTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // 不允许取消
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and onBackPressed is empty, so the screen closes only
        // through its own callbacks.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取页面的布局 ID 值
     *
     * @return xml 布局 ID
     */
    @Override
    public int getLayoutId() {
        return AppResourcesRingtone.layout.pub_ringtone_4_pop_download_ring;
    }

    /**
     * 初始化页面内容
     *
     * @param savedInstanceState 保存的上一个状态信息
     */
    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // For the name "bell" the path becomes <external
        // storage>/Download/<package>/ring/bell.aac; a missing name is formatted as the text
        // "null".
        String ringFileName = String.format("%s/Download/%s/ring/%s.aac", Environment.getExternalStorageDirectory().getAbsolutePath(), getPackageName(), getIntent().getStringExtra("name"));
        new DownloadRingtoneLoader().fetchAudio(deprecatedActivityRef.get(), getIntent().getStringExtra("url"), ringFileName, new ResultCallback() {
            @Override
            public void onSuccess(String path) {
                PermissionUtils.requestWriteSettings(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // A return of 0 is taken as success; any other value opens the failure
                        // result.
                        int setResult = MediaRingtoneHelper.setAsRingtone(deprecatedActivityRef.get(), path);
                        RingSetResultActivity.launch(deprecatedActivityRef.get(), setResult == 0, null);
                        // finish is delayed 500 ms, after the result screen has been launched.
                        ThreadUtils.runOnUiThreadDelayed(() -> closeActivity(), 500);
                    }

                    private void closeActivity() {
                        finish();
                    }

                    @Override
                    public void onDenied() {
                        finish();
                    }
                });
            }

            @Override
            public void onError(String msg) {
                // The error text is dropped; the screen closes without showing a result.
                finish();
            }
        });
    }
}
