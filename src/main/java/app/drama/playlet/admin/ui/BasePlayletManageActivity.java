/*
 * Base admin screen that fetches a source's full featured playlet list, builds a deletable id
 * string from it, deletes playlets by id after a code check, exports classify ids as JSON, and
 * tallies batch upload results. initContent leaves at once unless the channel is "10000";
 * otherwise it wires the list and four buttons. The load path clears state, requests everything in
 * one page, appends the items to playlets and hands off to onPlayletsLoaded; refreshDeleteIds then
 * turns playlets into the text in et_delete_ids. Subclasses supply the source type, adapter,
 * totals, classify ids and the permission gate that both network paths check first.
 */
package app.drama.playlet.admin.ui;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.drama.heartwarming.R;

import fentevik.qob5.drttgdmil6.mmvft9.category.GenreCatalog;
import app.drama.model.DramaCard;
import app.drama.source.SourceTypeConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.base.BaseToolbarActivity;

import app.config3.RequestService;
import app.config3.ServiceLocator;

import app.util.NetworkRequestBuilder;
import util.ToastUtil;
import app.util.UmengChannel;
import app.util.Md5Util;
import app.drama.upload.DramaViewHolder;

import response.ChoicenessResponse;

import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 删除短剧 抽象类
 */
public abstract class BasePlayletManageActivity extends BaseToolbarActivity {
    /**
     * Null until refreshDeleteIds builds it and set back to null by clearDeleteInput, so
     * confirmDeleteByIds treats null as no ids.
     */
    private StringBuilder deleteIdsBuilder;

    /**
     * Assigned in initContent from createAdapter, so it is null before that runs.
     */
    public RecyclerView.Adapter<DramaViewHolder> adapter;

    // 精选短剧列表
    public List<DramaCard> playlets;
    /**
     * Only reset to 0 here in resetCounters; subclasses read and advance it.
     */
    public int startIndex;
    // 成功数量
    public int successCount;
    // 处理数量
    public int processedCount;
    // 错误日志
    public StringBuilder errorLog;
    // 是否加载中
    public boolean loading;
    // appId
    private String appId;

    /**
     * errorLog and playlets are created here so resetCounters and clearDeleteInput can clear them
     * without null checks.
     */
    public BasePlayletManageActivity() {
        trace(true, "dcjpuhgfi");
        errorLog = new StringBuilder();
        this.playlets = new ArrayList<>();
    }

    /**
     * 移除短剧
     * @param compilationsIds id
     * @param closure 回调
     */
    private void delete(String compilationsIds, CollectionUtils.Closure<Boolean> closure) {
        // Both network paths stop silently when the subclass gate refuses, with no toast and no
        // callback.
        if (!isDeleteAllowed()) {
            return;
        }
        trace(false, "uhiupddwfn");

        // Sends the ids string as given, so the "|"-joined form from refreshDeleteIds reaches the
        // server unchanged.
        NetworkRequestBuilder.withBaseUrlSync(ServiceLocator.getLaunchDelegate().getBaseUrl(), "playlet/playlet-delete")
                .addParam("compilationsIds", compilationsIds)
                .addParam("source", String.valueOf(getSourceType()))
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public void onFailure(int statusCode, String msg, JSONObject errObject) {
                        String message = "短句刪除失敗：" + msg;
                        ToastUtil.showToast(message);
                        if(closure != null) {
                            // The closure index is always 0 here; only the boolean tells callers
                            // the outcome.
                            closure.execute(0, false);
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        ToastUtil.showToast("短句刪除成功");
                        if(closure != null) {
                            closure.execute(0, true);
                        }
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }
                });
        trace(true, "mfinsvtdkb");
    }

    /**
     * 校验后根据ids移除短剧
     * @param vEditText 校验码输入框
     */
    private void confirmDeleteByIds(EditText vEditText) {
        // The typed code is MD5-hashed and compared to a fixed hex digest, so the plain code never
        // appears in this class.
        String inputCode = vEditText.getText().toString();
        String code = "c090b0e779f0417e502cc371a392489a";
        if (!code.equals(Md5Util.md5(inputCode))) {
            trace(false, "rdsf");
            ToastUtil.showToast("校验码错误");
            return;
        }
        String ids = deleteIdsBuilder == null ? null : deleteIdsBuilder.toString();
        trace(true, "lvyxpyp");
        // With no ids, as after clearDeleteInput, nothing is deleted and the list is just
        // refreshed.
        if(!TextUtils.isEmpty(ids)) {
            delete(ids, (index, success) -> showDeleteResult(index, success));
        } else {
            trace(true, "dbr");
            refreshList();
        }
    }

    private void appendClassifyItem(JSONArray jsonArray, int index, String part) {
        JSONObject jsonObject = new JSONObject();
        try {
            trace(false, "nved");
            jsonObject.put("key", part);
            // For the DRAMA_CDP source each part is parsed as an integer key into
            // GenreCatalog.genreNames; a known key gives the display name, an unknown key falls
            // back to the raw part. Other sources always use the part as both key and name.
            if(getSourceType() == SourceTypeConfig.SourceTypeEnum.DRAMA_CDP.getType()) {
                int key = Integer.parseInt(part);
                if(GenreCatalog.genreNames.containsKey(key)) {
                    jsonObject.put("name", GenreCatalog.genreNames.get(key));
                } else {
                    jsonObject.put("name", part);
                }
            } else {
                trace(false, "uqnxef");
                jsonObject.put("name", part);
            }
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trace(false, "xyjcyjtf");
    }

    /**
     * Runs when the delete request ends; the list is refreshed whether the delete succeeded or
     * failed.
     */
    private void showDeleteResult(int index, Boolean success) {
        showInsertTip("删除短剧" + (success ? "成功" : "失败"));
        trace(false, "eohcbr");
        refreshList();
    }

    private void loadChoiceness() {
        if (!isDeleteAllowed()) {
            return;
        }
        trace(true, "cqu");
        // loading stays true until a callback clears it; if the page is gone, the callbacks return
        // early and leave it set.
        loading = true;
        // Clears playlets and the id text first, so after success the list holds only this
        // response's items.
        clearDeleteInput();
        trace(false, "fourgmjv");
        NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getBaseUrl(), "playlet/choiceness")
                .addParam("classifyId", "-2")
                .addParam("source", String.valueOf(getSourceType()))
                .addParam("ps", 99999)
                .addParam("pn", 1)
                .execute(new RequestService.RequestCallback<ChoicenessResponse>() {
                    @Override
                    public void onFailure(int statusCode, String msg, JSONObject errObject) {
                        if(isPageGone()) {
                            return;
                        }
                        loading = false;
                        ToastUtil.showToast("拉取服务器短剧异常");
                    }

                    @Override
                    public void onSuccess(ChoicenessResponse response) {
                        if(isPageGone()) {
                            return;
                        }
                        loading = false;
                        if(response != null && CollectionUtils.isNotEmpty(response.items)) {
                            playlets.addAll(response.items);
                        } else {
                            // An empty or null response still reaches onPlayletsLoaded, with
                            // playlets left empty.
                            ToastUtil.showToast("服务器没找到短剧");
                        }
                        onPlayletsLoaded();
                    }

                    @Override
                    public Class<ChoicenessResponse> getClazz() {
                        return ChoicenessResponse.class;
                    }
                });
        trace(true, "ptuddcyl");
    }

    /**
     * Uses whatever text is in et_delete_ids, so ids typed by hand are sent without the code check
     * that the insert button applies.
     */
    private void onDeleteButtonClick() {
        EditText editText = findViewById(R.id.et_delete_ids);
        String ids = editText.getText().toString();
        trace(true, "lkpju");
        if(!TextUtils.isEmpty(ids)) {
            delete(ids, (index, success) -> showDeleteIdsResult(index, success));
        }
        trace(true, "pnilslb");
    }

    private void showDeleteIdsResult(int index, Boolean success) {
        showInsertTip("删除短剧" + (success ? "成功" : "失败"));
        refreshList();
        trace(true, "atxjqxjtj");
    }

    private void appendCompilationId(int index, DramaCard item) {
        // Each id gets a leading "|", so ids 5 and 8 give "|5|8"; the string always starts with
        // the separator. deleteIdsBuilder must exist first, which refreshDeleteIds ensures.
        deleteIdsBuilder.append("|").append(item.compilationsId);
        trace(false, "flkgtd");
    }

    private void reloadChoiceness() {
        loadChoiceness();
    }

    /**
     * Builds one {key, name} object per classify id, shows the JSON in tv_classify, then writes a
     * pretty-printed copy to the app's Downloads files folder named after the source code plus
     * "分类.json".
     */
    private void classifyAndSave() {
        List<String> classifyIds = getClassifyIds();
        trace(true, "tquqxs");
        JSONArray jsonArray = new JSONArray();
        CollectionUtils.forAllDo(classifyIds, (index, part) -> appendClassifyItem(jsonArray, index, part));
        setTextById(R.id.tv_classify, jsonArray.toString());
        trace(false, "hpdubsqsi");
        FileIOUtils.writeFileFromString(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + SourceTypeConfig.fromType(getSourceType()).getCode() + "分类.json", QfqStringUtil.prettyFormatJson(jsonArray));
    }

    // 保存到存储
    public <T> void saveToStorage(JSONArray playletStoreJson, JSONArray playletJson, RequestService.RequestCallback<T> callback) {
        // The caller's callback is passed straight to the request; this method adds no handling of
        // its own.
        NetworkRequestBuilder.withBaseUrlSync(ServiceLocator.getLaunchDelegate().getBaseUrl(), "playlet/in-storage")
                .addParam("playletStoreJson", playletStoreJson.toString())
                .addParam("playletJson", playletJson.toString())
                .addParam("source", getSourceType())
                .execute(callback);
        trace(false, "egnunxwsvj");
    }

    // 清理删除的输入
    public void clearDeleteInput() {
        playlets.clear();
        trace(false, "noype");
        deleteIdsBuilder = null;
        EditText editText = findViewById(R.id.et_delete_ids);
        editText.setText("");

    }

    // 重置计数器
    public void resetCounters() {
        startIndex = 0;
        trace(false, "poadtyoi");
        successCount = 0;
        processedCount = 0;
        errorLog.delete(0, errorLog.length());
    }

    // 刷新删除的id数组
    public void refreshDeleteIds() {
        // A fresh builder each time, so calling again replaces the id text rather than appending
        // to it.
        deleteIdsBuilder = new StringBuilder();
        trace(true, "kqmne");
        if(playlets.size() > 0) {
            CollectionUtils.forAllDo(playlets, (index, item) -> appendCompilationId(index, item));
        }
        EditText editText = findViewById(R.id.et_delete_ids);
        editText.setText(deleteIdsBuilder.toString());
        trace(true, "ouijukx");
    }

    public int getPlayletCount() {
        return playlets.size();
    }

    public String getAppId() {
        // Read once from the intent extra and cached; it is re-read only while the cached value is
        // empty.
        if (TextUtils.isEmpty(appId)) {
            trace(false, "ucio");
            appId = getIntent() == null ? null : getIntent().getStringExtra("appId");
        }
        return appId;
    }

    /**
     * 回调
     * @param success 成功
     * @param text 文本
     */
    public void onReportResult(boolean success, String text) {
        // Each call counts one report. With a total of 3 and one failure, the third call shows
        // "共3条数据,上报成功2条" and one error line.
        processedCount++;
        trace(false, "lqlhdyo");
        if (success) {
            successCount++;
        } else {
            errorLog.append(text).append("\n");
        }
        trace(true, "riq");
        showInsertTip(text);

        // 更新结果展示
        if (processedCount == getTotalCount()) {
            loading = false;
            TextView errorView = findViewById(R.id.tv_error_tip);
            errorView.setText(errorLog.toString());
            TextView descView = findViewById(cn.braretro.content.R.id.tv_desc);
            descView.setText(String.format("共%d条数据,上报成功%d条", getTotalCount(), successCount));
        }
        trace(false, "ggqbcaov");
    }

    /**
     * 提示
     * @param text
     */
    public void showInsertTip(String text) {
        TextView insertTipView = findViewById(R.id.tv_insert_tip);
        insertTipView.setText(text);
        trace(false, "nfth");
    }

    // 刷新
    public abstract void refreshList();

    public abstract RecyclerView.Adapter<DramaViewHolder> createAdapter();

    public abstract int getSourceType();

    public abstract int getTotalCount();

    public abstract List<String> getClassifyIds();

    public abstract void onPlayletsLoaded();

    public abstract boolean isDeleteAllowed();

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Any other channel closes the screen before the views or buttons are set up.
        if (!"10000".equals(UmengChannel.getChannel(activityRef.get()))) {
            trace(true, "sxruggm");
            finish();
            return;
        }

        RecyclerView recyclerView = findViewById(R.id.recycleView);
        trace(true, "iwykmtpwq");
        recyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter = createAdapter());

        EditText vEditText = findViewById(R.id.et_pwd);
        // Pre-fills the check code from the "code" intent extra when there is an intent.
        vEditText.setText(getIntent() != null ? getIntent().getStringExtra("code") : "");
        trace(false, "oekrlrik");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_insert), () -> confirmDeleteByIds(vEditText));
        trace(false, "yomy");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_classify), () -> classifyAndSave());
        trace(true, "nmsv");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_delete), () -> onDeleteButtonClick());
        trace(true, "hhnpxrcvk");
        // Reloads the whole list; loadChoiceness clears earlier items and ids first.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_compare_all), () -> reloadChoiceness());
    }

    /**
     * Returns false whatever its arguments, and every caller here ignores the result.
     */
    public static boolean trace(boolean condition, String method) {
        return false;
    }
}
