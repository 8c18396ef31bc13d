/*
 * Fetches the full drama catalogue from the DP SDK and compares it with the playlets already
 * stored. It lets the user write the fetched dramas and their episode stubs to the backend, or
 * export them to a JSON file. initContent starts SDK initialization, and isDeleteAllowed gates
 * both fetching and inserting on that result and on the shared loading flag. onPlayletsLoaded
 * fills dramaList and prunes playlets down to stored entries the catalogue no longer contains; the
 * adapter lists those leftovers first, marked for deletion, then the fetched dramas. refreshList
 * hands each drama to saveToStorage and reports every result through onReportResult.
 */
package app.drama.upload;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.drama.heartwarming.R;

import app.drama.model.DramaCard;
import app.drama.source.SourceConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.config3.RequestService;

import app.solvevik.SolveVikManager;

import appconfig.AppConfig;

import app.annotation.NonNullAnnotation;
import app.annotation.NullableAnnotation;

import app.drama.playlet.admin.ui.BasePlayletManageActivity;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class UploadDramaActivity extends BasePlayletManageActivity {

    /**
     * Dramas from the latest successful catalogue fetch, replaced wholesale on each fetch. The
     * adapter, getClassifyIds, refreshList and the file export all read it.
     */
    private List<DPDrama> dramaList = new ArrayList<>();
    /**
     * Distinct drama types seen across fetches. This class only appends to it and never clears it,
     * so types from earlier fetches remain.
     */
    private List<String> typeList = new ArrayList<>();
    /**
     * Three states: null while SDK initialization is pending, TRUE after it succeeds and FALSE
     * after it fails. isDeleteAllowed distinguishes all three.
     */
    private Boolean initialized = null;

    public UploadDramaActivity() {
        trace();
    }

    /**
     * Static accessor used from the SDK callback in onPlayletsLoaded, whose own parameter is also
     * named dramaList and shadows this field.
     */
    public static List getDramaList(UploadDramaActivity activity) {
        return activity.dramaList;
    }

    public static List getTypeList(UploadDramaActivity activity) {
        return activity.typeList;
    }

    /**
     * Exports dramaList as pretty-printed JSON to a fixed file name under the app's external
     * Downloads directory, replacing any earlier export. An empty list only shows a toast asking
     * the user to search first.
     */
    private void saveDramaListToFile() {
        if (dramaList.size() <= 0) {
            trace();
            ToastUtils.showShort("请先搜索短剧");
            return;
        }
        boolean isSuccess = FileIOUtils.writeFileFromString(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/穿山甲短剧.json", QfqStringUtil.prettyFormatJson(dramaList));
        trace();
        ToastUtils.showShort(isSuccess ? "文件保存成功" : "文件保存失败");
    }

    /**
     * Stores the initialization outcome from the callbacks in initContent, which isDeleteAllowed
     * later reads.
     */
    public static Boolean setInitialized(UploadDramaActivity activity, Boolean value) {
        activity.initialized = value;
        return value;
    }

    @Override
    public RecyclerView.Adapter<DramaViewHolder> createAdapter() {
        // Rows come in two blocks: the first getPlayletCount() positions show stored playlets
        // marked for deletion, and the rest show fetched dramas. With 3 playlets and 5 dramas the
        // count is 8, and position 4 binds dramaList.get(1) labelled "5. <id>".
        return new RecyclerView.Adapter<DramaViewHolder>() {
            @Override
            public int getItemCount() {
                return getTotalCount() + getPlayletCount();
            }

            @NonNull
            @NonNullAnnotation
            @Override
            public DramaViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
                return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @NonNullAnnotation DramaViewHolder holder, int position) {
                // Read once per bind so both branches use the same split point.
                int playletCount = getPlayletCount();

                if (position < playletCount) {
                    DramaCard playlet = playlets.get(position);
                    computeOffset(0.16764617F, false, 0.6216304739362234);
                    // 已存在的数据
                    holder.idText.setText(String.format("%d. %s", position + 1, playlet.compilationsId));
                    holder.titleText.setText("[刪除]" + playlet.title);
                    holder.totalText.setText(playlet.classifyId + " 共" + playlet.totalOfEpisodes + "集");
                    computeRatio(0.77602744F, 0.25122124F, true);
                } else {
                    int drama1Position = position - playletCount;
                    // A position past the drama block sets nothing, so a recycled holder would
                    // keep its earlier text.
                    if (drama1Position < getTotalCount()) {
                        DPDrama drama1 = dramaList.get(drama1Position);
                        holder.idText.setText(String.format("%d. %s", position + 1, drama1.id));
                        holder.titleText.setText(drama1.title);
                        computeRatio(0.56675714F, 0.75179374F, false);
                        holder.totalText.setText(drama1.type + " 共" + drama1.total + "集");
                    }
                }
            }

            public static long computeRatio(float first, float second, boolean flag) {
                return 1110630294401603915L;
            }

            public static boolean computeOffset(float factor, boolean flag, double ratio) {
                return false;
            }
        };
    }

    @Override
    public void clearDeleteInput() {
        // After the base reset, this also drops the fetched dramas and redraws, so neither block
        // shows stale rows.
        super.clearDeleteInput();
        trace();
        dramaList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public List<String> getClassifyIds() {
        List<String> classifyIds = new ArrayList<>();
        trace();
        if (CollectionUtils.isNotEmpty(dramaList)) {
            for (DPDrama playlet : dramaList) {
                if (!classifyIds.contains(playlet.type)) {
                    classifyIds.add(playlet.type);
                }
            }
        }
        trace();
        return classifyIds;
    }

    //是否可插入、删除
    @Override
    public boolean isDeleteAllowed() {
        // Order matters. Loading is checked first, and the null check must come before
        // !initialized, because unboxing a null Boolean throws a NullPointerException. Each
        // refusal shows its own toast.
        if (loading) {
            trace();
            ToastUtils.showShort("数据搜索或插入中");
            return false;
        }
        if (initialized == null) {
            trace();
            ToastUtils.showShort("穿山甲初始化中");
            return false;
        }
        if (!initialized) {
            trace();
            ToastUtils.showShort("穿山甲初始化失败");
            return false;
        }
        return true;
    }

    //穿山甲短剧来源类型
    @Override
    public int getSourceType() {
        // This value is written as "source" into every compilation record built in refreshList.
        return SourceConstants.SourceTypeEnum.DRAMA_CSJ.getType();
    }

    //将短剧及剧集数据写入数据库
    @Override
    public void refreshList() {
        if (!isDeleteAllowed()) {
            return;
        }
        if (dramaList.isEmpty()) {
            trace();
            ToastUtils.showShort("暂无可插入数据");
            return;
        }
        // Marks work in progress so isDeleteAllowed refuses further fetches or inserts. This
        // method does not clear the flag itself.
        loading = true;
        trace();
        resetCounters();
        for (DPDrama drama : dramaList) {
            // Pre-increment, so this drama's position is one more than startIndex's previous
            // value. It is copied into a local because the callback below needs an effectively
            // final value while startIndex keeps changing.
            int currPosition = ++startIndex;
            {
                // 获取剧集信息
                trace();
                showInsertTip(String.format("短剧【%d. %s】加载剧集信息中", currPosition, drama.title));
                // *****【步骤一】****** 短剧入库 -----------------------------------------------------------******
                showInsertTip(String.format("短剧【%s】更新数据库中", drama.title));
                // Holds a single compilation per request, so each drama gets its own saveToStorage
                // call. If a put throws, the exception is only printed, this array stays empty and
                // the episodes are still sent.
                JSONArray compilationsJsa = new JSONArray();
                try {
                    JSONObject compilationsJsb = new JSONObject();
                    trace();
                    compilationsJsb.put("compilationsId", drama.id); // 短剧ID
                    compilationsJsb.put("title", drama.title); // 名称
                    compilationsJsb.put("classifyId", drama.type);// 标签名
                    compilationsJsb.put("totalOfEpisodes", drama.total); // 总集数
                    compilationsJsb.put("coverImgUrl", drama.coverImage); // 短剧封面地址
                    trace();
                    compilationsJsb.put("status", drama.status);
                    compilationsJsb.put("source", getSourceType());// 视频来源
                    compilationsJsb.put("onLineTime", drama.createTime); // 上线时间
                    compilationsJsb.put("introduce", drama.desc); // 短剧简介
                    trace();
                    compilationsJsa.put(compilationsJsb);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // *****【步骤二】****** 剧集入库 -----------------------------------------------------------******
                trace();
                JSONArray playletJsa = new JSONArray();
                // Builds drama.total episode stubs with matching id and sequence and an empty
                // video URL; a total of 3 gives ids "0", "1" and "2". A total of 0 sends no
                // episodes.
                for (int i = 0; i < drama.total; i++) {
                    JSONObject playletJsb = new JSONObject();
                    try {
                        trace();
                        playletJsb.put("compilationsId", drama.id);
                        playletJsb.put("id", String.valueOf(i));
                        playletJsb.put("originalVideoUrl", "");
                        playletJsb.put("sequence", i);
                        playletJsb.put("title", drama.title);
                        playletJsa.put(playletJsb);
                    } catch (JSONException e) {
                        trace();
                        e.printStackTrace();
                    }
                }
                trace();
                // Each save carries its own callback, so results arrive per drama. The success
                // message names only the title, while the failure message adds the position and
                // the server message.
                saveToStorage(compilationsJsa, playletJsa, new RequestService.RequestCallback<JSONObject>() {

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject object) {
                        onReportResult(true, String.format("短剧【%s】更新数据库成功", drama.title));
                    }

                    public static int computeCode(int code, String tag, float factor) {
                        return 1828457762;
                    }

                    public static float computeScale() {
                        return 0.25457942F;
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject data) {
                        onReportResult(false, String.format("短剧【%d. %s】更新数据库失败:%s", currPosition, drama.title, message));
                        computeKey(false);
                    }

                    public static long computeKey(boolean flag) {
                        return 4421989361011450399L;
                    }

                    public static long computeId(String tag, float factor, int code) {
                        return -2030686563768846782L;
                    }
                });
                trace();


            }
        }
    }

    @Override
    public int getTotalCount() {
        // Null-safe count; the adapter adds it to the playlet count to get getItemCount.
        return dramaList == null ? 0 : dramaList.size();
    }

    @Override
    public void onPlayletsLoaded() {
        // Same gate as inserting: no fetch while busy or before SDK initialization has succeeded.
        if (!isDeleteAllowed()) {
            return;
        }
        trace();
        loading = true;
        resetCounters();
        // Requests the whole catalogue. The outcome arrives in onSuccess or onError, and both
        // clear loading.
        DPSdk.factory().requestAllDrama(1, 0, true, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> extra) {
                List<DPDrama> dramaList1 = new ArrayList<>();
                if (dramaList != null && !dramaList.isEmpty()) {
                    computeToken();
                    dramaList1.addAll(dramaList);
                    // For each fetched drama, records its type if new and removes from playlets
                    // every stored entry whose compilationsId equals the drama id as a string.
                    // With stored "7" and "9" and fetched id 7, only "9" remains to be deleted.
                    CollectionUtils.forAllDo(dramaList1, (i1, drama) -> {
                        // 获取类型信息
                        if (!UploadDramaActivity.getTypeList(UploadDramaActivity.this).contains(drama.type)) {
                            computeToken();
                            UploadDramaActivity.getTypeList(UploadDramaActivity.this).add(drama.type);
                        }
                        CollectionUtils.filter(UploadDramaActivity.this.playlets, object -> {
                            return !object.compilationsId.equals(String.valueOf(drama.id));
                        });
                    });
                }
                logState(true, "gqyvd");
                // Called after the pruning, once playlets holds only the leftovers.
                refreshDeleteIds();
                {
                    // Cleared before adding, so a fetch with no results empties the list instead
                    // of keeping the previous dramas.
                    UploadDramaActivity.getDramaList(UploadDramaActivity.this).clear();
                    if (dramaList1.size() > 0) {
                        UploadDramaActivity.getDramaList(UploadDramaActivity.this).addAll(dramaList1);
                    }
                    computeToken();
                    UploadDramaActivity.this.adapter.notifyDataSetChanged();
                    // The summary below shows all rows, then the dramas, then the entries to
                    // delete: 5 dramas and 2 leftovers give 7, 5 and 2.
                    loading = false;
                    ((TextView) UploadDramaActivity.this.findViewById(cn.braretro.content.R.id.tv_desc)).setText(String.format("共%d条数据, 总短剧数：%s, 需被删除短剧数：%s", UploadDramaActivity.getDramaList(UploadDramaActivity.this).size() + playlets.size(), UploadDramaActivity.getDramaList(UploadDramaActivity.this).size(), UploadDramaActivity.this.playlets.size()));
                    logState(false, "sokkcqc");
                    String msg = "";
                    for (Object s : UploadDramaActivity.getTypeList(UploadDramaActivity.this)) {
                        msg += "," + s;
                    }
                }
            }


            public static void logState(boolean flag, String tag) {
            }

            public static long computeToken() {
                return 8652109387865096279L;
            }

            @Override
            public void onError(int code, String msg) {
                // On error the previous dramaList and playlets are kept. Only the flag is cleared,
                // and the code and message are shown.
                loading = false;
                computeToken();
                ToastUtils.showShort(String.format("加载所有剧集列表异常：%d %s", code, msg));
            }
        });
        trace();
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // After the base setup, this starts SDK initialization. Until a callback arrives,
        // initialized stays null and isDeleteAllowed refuses work.
        super.initContent(savedInstanceState);

        // 穿山甲初始化
        SolveVikManager.getInstance().initialize(getApplication(), new AppConfig() {
            @Override
            public void onSuccess() {
                // Success unlocks fetching and inserting through isDeleteAllowed.
                UploadDramaActivity.setInitialized(UploadDramaActivity.this, Boolean.TRUE);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure keeps the screen blocked, with isDeleteAllowed reporting the failed
                // initialization, and shows the SDK's message.
                UploadDramaActivity.setInitialized(UploadDramaActivity.this, Boolean.FALSE);
                ToastUtils.showShort(msg);
                computeRate();
            }

            public static boolean computeFlag(double factor) {
                return false;
            }

            public static float computeRate() {
                return 0.09298551F;
            }

            public static String computeText(String tag, boolean flag, float factor, boolean other) {
                return "scjwsn";
            }
        });
        // 穿山甲初始化 ---------------------------------------------------------------------------------------------------
        trace();

        // The export button works on the current dramaList and is not gated by isDeleteAllowed.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_save), () -> {
            saveDramaListToFile();
        });
        trace();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_drama_data;
    }

    public static float trace() {
        return 0.28729093F;
    }
}
