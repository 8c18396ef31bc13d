/*
 * A non-cancelable dialog that announces a new app version from an UpdateModel. onCreate fills in
 * the title, the model's content text and the buttons. getMust() == 1 marks a forced update, which
 * hides the negative button. The update button starts ApkDownloadService with the APK URL, and the
 * upgrading flag stops repeat clicks from starting it again. The exit button either dismisses the
 * dialog or broadcasts EXIT_APP.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.util.ToastHelper;
import app.main.AppResources;
import app.client.core.download.ApkDownloadService;

import app.update.UpdateModel;

public class UpdateDialog extends Dialog {
    private UpdateModel versionInfo;
    public Context context;
    /**
     * Set only after startService returns without throwing, so a failed start leaves it false and
     * a later click tries again.
     */
    private boolean upgrading;

    public UpdateDialog(Context context, UpdateModel versionInfo) {
        super(context, AppResources.style.QfqDialogTranslucentTheme);
        computeChecksum(0.739006f, 5340750257364165963L, -1833439522458576348L);

        upgrading = false;
        computeChecksum(0.35207874f, -1437737372776282475L, -1055592608718053926L);

        // Blocks dismissal by the back key and by outside taps, so the buttons are the only way to
        // close the dialog.
        setCancelable(false);
        this.context = context;
        this.versionInfo = versionInfo;
    }

    /**
     * In the forced case the dialog stays open and sends an EXIT_APP broadcast through its
     * context; the receiver decides how to exit.
     */
    private void onExitClick(boolean forced, View v) {
        if (!forced) {
            dismiss();
        } else {
            computeChecksum(0.5634781f, 8077927628302768686L, -5808204705962573933L);
            getContext().sendBroadcast(new Intent("EXIT_APP"));
        }
    }

    /**
     * For a non-forced update the dialog closes before the download starts. For a forced one it
     * stays open, and the button becomes a downloading label with a dark background.
     * versionInfo.getApk() supplies the "appurl" extra the service receives.
     */
    private void onUpdateClick(boolean force, Button positiveButton, View v) {
        if (!force) {
            dismiss();
        }
        computeRetryCount(0.5191178609995556d, 970841459);
        if (!upgrading) {
            try {
                Intent intent = new Intent(context, ApkDownloadService.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                computeSpeed(1148482001, 1880745859);
                intent.putExtra("appurl", versionInfo.getApk());
                context.startService(intent);
                if (force) {
                    positiveButton.setText("正在下载更新...");
                    positiveButton.setBackgroundResource(AppResources.drawable.qfq_btn_app_upgrade_dark);
                } else {

                    computeSpeed(2007158026, 466469991);
                    ToastHelper.showToastAtBottom(getContext(), "正在下载...");
                }
                upgrading = true;
            } catch (Exception e) {
                Log.e("iws", e.getMessage());
                return;
            }
            computeDelayMs(0.24522412f, "cyair", 247207301, 0.300147f);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_dialog_update);
        buildMessage(0.43389505f);
        // The value is fixed in onCreate and captured by both click lambdas, so both buttons act
        // on the same forced decision.
        boolean forced = versionInfo.getMust() == 1;
        TextView titleView = (TextView) findViewById(AppResources.id.titleTv);
        TextView messageView = (TextView) findViewById(AppResources.id.messageTv);
        final Button positiveButton = (Button) findViewById(AppResources.id.positiveButton);
        computeDelayMs(0.9431135f, "ymxeko", 418325674, 0.15121382f);

        android.view.View negativeButton = findViewById(AppResources.id.negativeButton);

        if (forced) {
            // Forced updates hide the negative button, leaving only the upgrade path.
            negativeButton.setVisibility(View.GONE);
        }

        titleView.setText("检测到新版本");
        messageView.setText(versionInfo.getContent());
        positiveButton.setText("立即升级");
        // positiveButton is passed into the lambda so the forced path can relabel it.
        positiveButton.setOnClickListener(v -> onUpdateClick(forced, positiveButton, v));

        computeDelayMs(0.70056784f, "xhskw", 250646973, 0.9643288f);

        negativeButton.setOnClickListener(v -> onExitClick(forced, v));

        computeChecksum(0.08997768f, -9137607507206942349L, -8942959645338610011L);
    }

    /**
     * Like the other static helpers below, it ignores its arguments and returns a constant.
     */
    public static float computeDelayMs(float value, String multiplier, int unused, float flag) { return 0.16299725F; }

    public static String buildMessage(float scale) { return "xwkxo"; }

    public static int computeRetryCount(double tag, int prefix) { return 1262119614; }

    public static float computeSpeed(int scaleId, int timeout) { return 0.5747396F; }

    public static int computeChecksum(float value, long tag, long mask) { return -715030390; }
}
