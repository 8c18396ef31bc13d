/*
 * Fetches the list of drama compilations from a remote API and splits what it shows into two
 * parts. The first part is the inherited `playlets` entries that have no match in that list and
 * are marked for deletion. The second part is the fetched compilations, which can be inserted into
 * storage. `onPlayletsLoaded` must fill `compilationList` first, because `refreshList` and
 * `exportDramaJson` only act on a non-empty list. Both network paths share the `loading` flag.
 * `refreshList` then fetches each compilation's episodes and passes both records to
 * `saveToStorage`. One RecyclerView shows the two parts one after the other.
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
import com.drama.heartwarming.R;

import app.drama.model.DramaCard;
import app.drama.source.SourceTypes;

import java.util.ArrayList;
import java.util.List;

import sdk.common.core.network.RequestBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.config3.RequestService;

import model.DramaItem;
import model.DramaListResponse;
import app.drama.DramaListResult;
import model.Drama;

import app.drama.playlet.admin.ui.BasePlayletManageActivity;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class DramaUploadActivity2 extends BasePlayletManageActivity {

    /**
     * Base URL used by both the "compilations" and "dramas" GET requests below.
     */
    private String apiBaseUrl = "https://cdp.example/cdp/serverapi/";
    /**
     * Holds the latest fetch result and feeds the adapter's second section, the insert loop and
     * the JSON export. It is never reassigned, only cleared and refilled.
     */
    private List<DramaItem> compilationList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_drama_data;
    }

    @Override
    public void onPlayletsLoaded() {
        // Reuses the same busy check as deletion, so a search cannot start while another search or
        // an insert is still running.
        if (!isDeleteAllowed()) {
            return;
        }

        // Raised before the asynchronous request and lowered in both `onError` and `onSuccess`, so
        // it stays set exactly for the time the request is in flight.
        loading = true;

        // 初始化计数器和列表
        resetCounters();

        // 获取符合条件的列表
        RequestBuilder.get(apiBaseUrl, "compilations")
                .addParam("appId", getAppId())
                .addParam("pageNum", 1)
                .addParam("pageSize", 0)
                .setModelKey("data")
                .setStatusKey("code")
                .execute(new RequestBuilder.ResponseCallback<DramaListResult>(DramaListResult.class) {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        loading = false;
                        ToastUtils.showShort(error);
                    }

                    @Override
                    public void onSuccess(DramaListResult response) {

                        // Collects the fetched items outside the callback, so `compilationList`
                        // can be replaced in a single step afterwards.
                        List<DramaItem> temp = new ArrayList<>();

                        // 确保response不为null且包含有效数据
                        if (response != null && CollectionUtils.isNotEmpty(response.items)) {

                            // 去掉数据焦已上传过的短剧
                            CollectionUtils.forAllDo(response.items, (index, item) -> {
                                // Every fetched item is kept. The call only narrows `playlets`,
                                // which builds up the set of local entries missing from the remote
                                // list.
                                removeExisting(index, item);
                                temp.add(item);
                            });
                        }

                        // Clearing before the add makes a new search replace the old result
                        // instead of adding to it, including when the response is empty.
                        compilationList.clear();
                        if (temp.size() > 0) {
                            compilationList.addAll(temp);
                        }
                        adapter.notifyDataSetChanged();
                        loading = false;

                        // 显示短剧总数
                        TextView tvDesc = findViewById(cn.braretro.content.R.id.tv_desc);
                        // Worked example: 10 fetched items and 12 playlets, 7 of which share an id
                        // with a fetched item. That leaves 5 playlets, and the text shows 15 in
                        // total, 10 compilations and 5 to delete.
                        tvDesc.setText(String.format("共%d条数据, 总短剧数：%s, 需被删除短剧数：%s", compilationList.size() + playlets.size(), compilationList.size(), playlets.size()));
                    }

                    private void removeExisting(int index, DramaItem item) {
                        // `CollectionUtils.filter` keeps only the elements for which the predicate
                        // is true. Here it removes from `playlets`, in place, every entry whose
                        // `compilationsId` equals this item's id.
                        CollectionUtils.filter(playlets, play -> !play.compilationsId.equals(item.compilationsId));
                    }
                });
    }

    @Override
    public int getTotalCount() {
        // Counts only the fetched compilations. The adapter adds the playlet count on top of this.
        return compilationList == null ? 0 : compilationList.size();
    }

    @Override
    public List<String> getClassifyIds() {
        // Collects each distinct `classifyId` as a string, in the order first seen. For example,
        // classify ids 3, 5, 3 give ["3", "5"]. An empty list gives an empty result.
        List<String> classifyIds = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(compilationList)) {
            for (DramaItem item : compilationList) {
                String classifyId = String.valueOf(item.classifyId);
                if (!classifyIds.contains(classifyId)) {
                    classifyIds.add(classifyId);
                }
            }
        }
        return classifyIds;
    }

    @Override
    public RecyclerView.Adapter<DramaViewHolder> createAdapter() {
        return new RecyclerView.Adapter<DramaViewHolder>() {
            @Override
            public int getItemCount() {
                // The playlet rows come first and the fetched compilations follow, so the row
                // count is the sum of both sections.
                return getTotalCount() + getPlayletCount();
            }

            @NonNull
            @Override
            public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull DramaViewHolder holder, int position) {
                // Read once per bind, so the split point between the two sections is the same for
                // the whole of this call.
                int playletCount = getPlayletCount();

                // 需被删除短剧数据
                if (position < playletCount) {
                    DramaCard model = playlets.get(position);

                    // Numbering runs on across both sections, because it uses the adapter position
                    // rather than the index inside each section.
                    holder.idText.setText(String.format("%d. %s", position + 1, model.compilationsId));
                    holder.titleText.setText("[刪除]" + model.title);
                    holder.totalText.setText(model.classifyId + " 共" + model.totalOfEpisodes + "集");

                } else {
                    // Maps the position into the second section. For example, with 5 playlets,
                    // position 7 gives index 2, which shows `compilationList.get(2)` labelled
                    // "8.".
                    int index = position - playletCount;
                    // 查询结果数据
                    if (index < getTotalCount()) {
                        DramaItem dramaItem = compilationList.get(index);
                        holder.idText.setText(String.format("%d. %s", position + 1, dramaItem.compilationsId));
                        holder.titleText.setText(dramaItem.title);
                        holder.totalText.setText("共" + dramaItem.totalOfEpisodes + "集");
                    }
                }
            }
        };
    }

    @Override
    public int getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_CDP.getType();
    }

    @Override
    public void refreshList() {
        // A search that is still in flight, or an earlier insert run, blocks a new run. Otherwise
        // a second run would start a duplicate set of requests.
        if (loading) {
            ToastUtils.showShort("数据搜索或插入中");
            return;
        }

        // Nothing can be inserted until `onPlayletsLoaded` has filled the list.
        if (compilationList.isEmpty()) {
            ToastUtils.showShort("暂无可插入数据");
            return;
        }

        loading = true;

        // 初始化计数器和列表
        resetCounters();

        for (DramaItem data : compilationList) {
            // Pre-incrementing gives each compilation its own label number before its request
            // starts. The lambda captures `index`, so the asynchronous callbacks still report the
            // right number.
            int index = ++startIndex;
            showInsertTip(String.format("短剧【%d. %s】加载剧集信息中", index, data.title));

            // 查询剧集信息
            RequestBuilder.get(apiBaseUrl, "dramas")
                    .addParam("appId", getAppId())
                    .addParam("compilationsId", data.compilationsId)
                    .addParam("pageNum", 1)
                    .addParam("pageSize", 0)
                    .setModelKey("data")
                    .setStatusKey("code")
                    .execute(new RequestBuilder.ResponseCallback<DramaListResponse>(DramaListResponse.class) {
                        @Override
                        public void onError(String error) {
                            super.onError(error);
                            // Each compilation reaches `onReportResult` exactly once: on a request
                            // error, on an empty episode list, or on a save success or failure.
                            onReportResult(false, String.format("短剧【%d. %s】获取剧集信息失败：%s", index, data.title, error));
                        }

                        @Override
                        public void onSuccess(DramaListResponse response) {
                            // A null response, a missing episode list or an empty episode list all
                            // count as a failure, and nothing is saved in those cases.
                            if (response == null || response.dramas == null || response.dramas.isEmpty()) {
                                onReportResult(false, String.format("短剧【%d. %s】没有剧集信息", index, data.title));
                                return;
                            }

                            showInsertTip(String.format("短剧【%s】更新数据库中", data.title));

                            List<Drama> dramas = response.dramas;
                            // Wraps the single compilation record in an array, the shape
                            // `saveToStorage` takes for its first argument.
                            JSONArray array = new JSONArray();
                            try {
                                JSONObject object = new JSONObject();
                                object.put("compilationsId", data.compilationsId);
                                object.put("title", data.title);
                                object.put("classifyId", String.valueOf(data.classifyId));
                                object.put("introduce", data.introduce);
                                object.put("totalOfEpisodes", data.totalOfEpisodes);
                                object.put("coverImgUrl", data.coverImgUrl);
                                // Marks the compilation with status 1 when fewer episodes came
                                // back than it declares, otherwise 0. For example, 60 episodes
                                // returned against a declared 80 gives status 1.
                                object.put("status", dramas.size() < data.totalOfEpisodes ? 1 : 0);
                                object.put("source", getSourceType());
                                array.put(object);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // 记录剧集数据
                            JSONArray dramasArray = new JSONArray();
                            // Builds one record per returned episode, each tagged with the parent
                            // `compilationsId` so it can be linked back to the compilation record.
                            for (Drama dramaData : dramas) {
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("compilationsId", data.compilationsId);
                                    object.put("id", dramaData.id);
                                    object.put("sequence", dramaData.sequence);
                                    object.put("originalVideoUrl", dramaData.originalVideoUrl);
                                    object.put("title", dramaData.title);
                                    dramasArray.put(object);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            // 数据记录后台
                            saveToStorage(array, dramasArray, new RequestService.RequestCallback<JSONObject>() {
                                @Override
                                public Class<JSONObject> getClazz() {
                                    return JSONObject.class;
                                }

                                @Override
                                public void onSuccess(JSONObject response) {
                                    onReportResult(true, String.format("短剧【%s】更新数据库成功", data.title));
                                }

                                @Override
                                public void onFailure(int code, String msg, JSONObject extra) {
                                    onReportResult(false, String.format("短剧【%d. %s】更新数据库失败：%s", index, data.title, msg));
                                }
                            });
                        }
                    });

        }
    }

    @Override
    public void clearDeleteInput() {
        // The base reset runs first. The fetched list and the rows are then cleared as well, so no
        // stale insert candidates remain on screen.
        super.clearDeleteInput();
        compilationList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isDeleteAllowed() {
        // Returns false while `loading` is set and shows a toast, so deleting and searching are
        // both refused until the current request finishes.
        if (loading) {
            ToastUtils.showShort("数据搜索中");
            return false;
        }
        return true;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        // Wires the save button to the JSON export of the current search result.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_save), () -> exportDramaJson());
    }

    /**
     * 保存短剧JSON
     */
    private void exportDramaJson() {

        // Needs a completed search, because the file content comes only from `compilationList`.
        if (compilationList.size() <= 0) {
            ToastUtils.showShort("请先搜索短剧");
            return;
        }

        // Writes into the app's own Downloads directory under a fixed file name, so each export
        // replaces the previous file.
        String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/容量短剧.json";
        // Pretty-prints the whole fetched list as JSON. `writeFileFromString` returns whether the
        // write succeeded, and that result picks the toast shown.
        boolean result = FileIOUtils.writeFileFromString(filePath, QfqStringUtil.prettyFormatJson(compilationList));
        ToastUtils.showShort(result ? "文件保存成功" : "文件保存失败");
    }

}
