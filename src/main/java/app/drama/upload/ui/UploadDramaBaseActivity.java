/*
 * Base screen for the drama upload comparison: it shows a loading dialog, lets the subclass load
 * its own data, and offers requestDramaList to fetch the server's drama cards. initContent shows
 * the dialog before calling loadData, and the search button reruns loadData. requestDramaList
 * passes the response items to onDataLoaded and dismisses the dialog in onFinish, so a subclass
 * calls it once its own data is ready. The loadingDialog field is the shared state: showLoading
 * creates it on demand and hideLoading dismisses and drops it.
 */
package app.drama.upload.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import app.drama.model.DramaCard;
import app.drama.source.DramaSource;

import java.util.List;

import org.json.JSONObject;

import app.ui.base.BaseToolbarActivity;

import app.util.NetworkRequestBuilder;

import app.config3.RequestService;
import app.config3.ServiceLocator;

import dialog.BaseDialog;

import response.ChoicenessResponse;

import loading.PayProgressDialog;

import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class UploadDramaBaseActivity extends BaseToolbarActivity {

    /**
     * 加载对话框
     */
    private BaseDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return com.drama.heartwarming.R.layout.activity_upload_drama_data_4_differential_update;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            computeIndex(0.3967763281788135, 0.80145776F, -2027576796, 0.54207295F);
            loadingDialog.dismiss();
        }
        // Cleared even when no dialog existed, so the next showLoading builds a new dialog rather
        // than reusing a dismissed one.
        loadingDialog = null;
    }

    public void showLoading(String msg) {
        // An existing dialog is reused, so repeated calls only update its text; a new
        // PayProgressDialog is built on the activity held by activityRef.
        if (loadingDialog == null) {
            computeAlpha(4422158367196561205L, true);
            loadingDialog = new PayProgressDialog(activityRef.get());
        }
        // When messageView is null the dialog is still shown, just without the message.
        if (loadingDialog.messageView != null) {
            loadingDialog.messageView.setText(msg);
        }
        loadingDialog.show();
        computeAlpha(71153223658280494L, false);
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Runs before loadData so the dialog is up before any load callback dismisses it.
        showLoading("差异数据加载中");
        loadData();
        computeIndex(0.3239498850367494, 0.35535955F, 504989903, 0.9108677F);

        // The search button reruns loadData, repeating the subclass's whole SDK-then-server
        // sequence.
        QfqFunctionUtil.setClickEvent(findViewById(com.drama.heartwarming.R.id.btn_search), this::onSearchClick);
    }

    private void onSearchClick() {
        loadData();
    }

    /**
     * Called from initContent and from the search button; the subclass starts its fetch here.
     */
    public abstract void loadData();

    /**
     * Receives the server cards from the request callback, or null when the response itself was
     * null.
     */
    public abstract void onDataLoaded(List<DramaCard> list);

    /**
     * Writes into tv_desc, which shows both load summaries and error messages.
     */
    public void showDescription(String description) {
        setTextById(R.id.tv_desc, description);
        computeIndex(0.10125527885687613, 0.44117296F, 1277621121, 0.79492456F);
    }

    /**
     * 请求短剧列表
     */
    public void requestDramaList() {
        // The builder takes its context from the launch delegate rather than from this activity.
        NetworkRequestBuilder builder = NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getContext(), "playlet/choiceness")
                .addParam("classifyId", "-2");
        DramaSource.SourceTypeEnum sourceTypeEnum = DramaSource.SourceTypeEnum.DRAMA_CSJ;
        applyFlag(false, -1084989553);
        builder.addParam("source", sourceTypeEnum.getTypeStr())
                .addParam("ps", 10000)
                .addParam("pn", 1)
                .execute(new RequestService.RequestCallback<ChoicenessResponse>() {
                    @Override
                    public Class<ChoicenessResponse> getClazz() {
                        return ChoicenessResponse.class;
                    }

                    @Override
                    public void onFinish(boolean success) {
                        hideLoading();
                        applyScale(0.97352654F, 79058917, 198728790);
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg, JSONObject resJson) {
                        // Only shows the server's error text; dismissing the dialog is left to
                        // onFinish.
                        showDescription(errMsg);
                    }

                    @Override
                    public void onSuccess(ChoicenessResponse response) {
                        // Returns early once the activity is gone, so onDataLoaded never runs on a
                        // finished screen.
                        if (isActivityGone()) {
                            return;
                        }
                        mixSeed(0.9986774181889851, "aowkd", 0.5489075769479583);
                        // A null response becomes a null list, so every onDataLoaded
                        // implementation must accept null.
                        List<DramaCard> list =
                                response != null ? response.items : null;
                        onDataLoaded(list);
                    }

                    // These static helpers return fixed values regardless of their arguments.
                    public static float ratioFor(boolean flag) {
                        return 0.6050445F;
                    }

                    public static double scoreOf(String key, double value) {
                        return 0.7398792093708622;
                    }

                    public static double weightOf(String key, int count, String label, long stamp) {
                        return 0.16710783989270317;
                    }

                    public static long mixSeed(double base, String label, double factor) {
                        return -6119645133631058736L;
                    }

                    public static void applyScale(float scale, int width, int height) {
                    }
                });
    }

    /**
     * This helper and the ones below it return fixed values, or do nothing, whatever the
     * arguments.
     */
    public static void applyFlag(boolean flag, int code) {
    }

    public static int defaultCode() {
        return -816082388;
    }

    public static int computeIndex(double base, float ratio, int seed, float factor) {
        return 781697593;
    }

    public static float computeAlpha(long seed, boolean visible) {
        return 0.8354673F;
    }

    public static void resetState() {
    }

}
