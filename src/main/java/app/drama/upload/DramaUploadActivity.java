/*
 * Loads the Kuaishou content SDK's tube catalog page by page, matches it against the playlets held
 * by the base manage screen, and pushes each tube with placeholder episode records to storage.
 * onPlayletsLoaded starts the paged load through loadTubes. Each fetched page strips matching ids
 * from playlets, and when paging ends onTubesLoaded replaces channelDataList and refreshes the
 * adapter. refreshList then walks channelDataList and issues one saveToStorage call per tube. Both
 * operations set the shared loading flag first, and isDeleteAllowed rejects a new run while it is
 * set.
 */
package app.drama.upload;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.braretro.content.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import app.drama.model.DramaCard;
import app.drama.source.DramaConstants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.config3.ServiceLocator;
import app.config3.RequestService;

import app.annotation.NonNullAnnotation;
import app.annotation.NullableAnnotation;

import app.drama.playlet.admin.ui.BasePlayletManageActivity;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class DramaUploadActivity extends BasePlayletManageActivity {
    /**
     * Null when KsAdSDK returned no load manager during initTubePage; isDeleteAllowed checks this
     * before any request goes through it.
     */
    private KsTubePage tubePage;
    private KSTubeParam tubeParam;


    /**
     * Holds only the tubes from the last paged load that ended in success; the adapter's tail
     * rows, refreshList and the saved JSON file all read from it.
     */
    private List<KSTubeChannelData> channelDataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return com.drama.heartwarming.R.layout.activity_upload_drama_data;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        // Falls back to 0 unless the appId extra is non-empty and all digits, e.g. "12345" gives
        // 12345 while "ks-1" gives 0.
        long appId = 0;
        if (!TextUtils.isEmpty(getAppId()) && TextUtils.isDigitsOnly(getAppId())) {
            appId = Long.valueOf(getAppId());
        }
        // The tube page is built before the save button is wired, so later loads find tubePage
        // already set or null.
        initTubePage(appId);
        QfqFunctionUtil.setClickEvent(findViewById(com.drama.heartwarming.R.id.btn_save), () -> saveJsonToFile());
    }

    @Override
    public RecyclerView.Adapter<DramaViewHolder> createAdapter() {
        return new RecyclerView.Adapter<DramaViewHolder>() {

            @Override
            public int getItemCount() {
                // Rows are laid out as every remaining playlet first, then every loaded tube.
                return getTotalCount() + getPlayletCount();
            }

            @NonNull
            @NonNullAnnotation
            @Override
            public DramaViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
                return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.drama.heartwarming.R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @NonNullAnnotation DramaViewHolder holder, int position) {
                int playletCount = getPlayletCount();
                // With 2 playlets and 3 tubes, positions 0-1 show playlets marked for deletion and
                // positions 2-4 map to tubes 0-2, while numbering continues as 3 to 5.
                if (position < playletCount) {
                    DramaCard item = playlets.get(position);
                    holder.idText.setText(String.format("%d. %s", position + 1, item.compilationsId));
                    holder.titleText.setText("[刪除]" + item.title);
                    holder.totalText.setText(item.classifyId + " 共" + item.totalOfEpisodes + "集");
                } else {
                    int pos = position - playletCount;
                    // Guards against a position beyond both lists if the counts change between
                    // layout and bind.
                    if (pos < getTotalCount()) {
                        KSTubeChannelData item = channelDataList.get(pos);
                        holder.idText.setText(String.format("%d. %s", position + 1, item.getTubeId()));
                        holder.titleText.setText(item.getTubeName());
                        holder.totalText.setText("共" + item.getTotalEpisodeCount() + "集");
                    }
                }
            }
        };
    }

    @Override
    public List<String> getClassifyIds() {
        // Collects distinct second-channel names in first-seen order, e.g. channels A, B, A yield
        // [A, B]; the result is empty when no tubes are loaded.
        List<String> classtfyIds = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(channelDataList)) {
            for (KSTubeChannelData data : channelDataList) {
                if (!classtfyIds.contains(data.getSecondChannelName())) {
                    classtfyIds.add(data.getSecondChannelName());
                }
            }
        }
        return classtfyIds;
    }

    @Override
    public boolean isDeleteAllowed() {
        // Both the SDK check and the in-progress check must pass; each failure shows a toast and
        // blocks the caller.
        if (tubePage == null) {
            ToastUtils.showShort("快手内容SDK加载失败");
            return false;
        } else if (loading) {
            ToastUtils.showShort("数据操作中");
            return false;
        }

        return true;
    }

    @Override
    public int getSourceType() {
        return DramaConstants.SourceTypeEnum.DRAMA_KS.getType();
    }

    @Override
    public void refreshList() {
        if (!isDeleteAllowed()) {
            return;
        }

        if (CollectionUtils.isEmpty(channelDataList)) {
            ToastUtils.showShort("暂无可插入数据");
            return;
        }
        loading = true;

        // Counters are reset before the loop so startIndex numbers tubes from 1 for this run.
        resetCounters();

        for (KSTubeChannelData tube : channelDataList) {
            startIndex++;
            // The copy is final so each asynchronous callback reports its own tube number rather
            // than the counter's later value.
            final int index = startIndex;
            String title = tube.getTubeName();
            long tubeId = tube.getTubeId();
            showInsertTip(String.format("短剧【%d. %s】加载剧集信息中", index, title));

            // 更新数据库
            showInsertTip(String.format("短剧【%s】更新数据库中", title));
            // Each tube is sent as a one-element array; if a put throws, the array stays empty but
            // its episodes are still sent.
            JSONArray tubeArrays = new JSONArray();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("compilationsId", tubeId);
                jsonObject.put("title", title);
                jsonObject.put("classifyId", tube.getSecondChannelName());
                jsonObject.put("totalOfEpisodes", tube.getTotalEpisodeCount());
                jsonObject.put("coverImgUrl", tube.getCoverUrl());
                // Status is 0 for a finished tube and 1 for one still airing.
                jsonObject.put("status", tube.isFinished() ? 0 : 1);
                jsonObject.put("playCount", tube.getPlayCount());
                jsonObject.put("source", getSourceType());

                tubeArrays.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JSONArray episodeArrays = new JSONArray();
            // One placeholder episode per counted episode, 0-based with an empty video URL, e.g. a
            // count of 3 gives ids "0", "1", "2" with sequence 0 to 2.
            for (int i = 0; i < tube.getTotalEpisodeCount(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("compilationsId", tubeId);
                    jsonObject.put("id", String.valueOf(i));
                    jsonObject.put("originalVideoUrl", "");
                    jsonObject.put("title", title);
                    jsonObject.put("sequence", i);

                    episodeArrays.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Requests are fired back-to-back without waiting, so results may arrive in any order
            // and each is reported separately.
            saveToStorage(tubeArrays, episodeArrays, new RequestService.RequestCallback<JSONObject>() {

                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject jsonObject) {
                    onReportResult(true, String.format("短剧【%s】更新数据库成功", title));
                }

                @Override
                public void onFailure(int code, String msg, JSONObject jsonObject) {
                    onReportResult(false, String.format("短剧【%d. %s】更新数据库失败:%s", index, title, msg));
                }
            });
        }
    }

    @Override
    public int getTotalCount() {
        return channelDataList == null ? 0 : channelDataList.size();
    }

    @Override
    public void onPlayletsLoaded() {
        if (!isDeleteAllowed()) {
            return;
        }

        loading = true;

        resetCounters();

        List<KSTubeChannelData> list = new ArrayList<>();
        // A fresh list gathers the pages, so channelDataList stays untouched until the whole load
        // finishes.
        loadTubes(1, 30, list, (pos, isRefresh) -> onTubesLoaded(list, pos, isRefresh));
    }

    @Override
    public void clearDeleteInput() {
        super.clearDeleteInput();
        channelDataList.clear();
        adapter.notifyDataSetChanged();
    }

    private void initTubePage(long appId) {
        KsScene kSScene = new KsScene.Builder(appId).build();
        tubeParam = KSTubeParam.obtain().setFreeEpisodeCount(5).setUnlockEpisodeCount(2).setShowTitleBar(
                false).setUserId(ServiceLocator.getUserAccount().getUserInfo().userId).setUserName(ServiceLocator.getUserAccount().getUserInfo().userName).setDisableShowTubePanelEntry(true);

        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        tubePage = loadManager == null ? null : loadManager.loadTubePage(kSScene, tubeParam);
    }

    private void loadTubes(final int pageNo, int pageSize, List<KSTubeChannelData> dataList, CollectionUtils.Closure<Boolean> listener) {
        final int PAGE_COUNT = 30;
        // The page size is capped at 30, e.g. a request for 50 asks for 30 per page.
        final int pageCount = pageSize > PAGE_COUNT ? PAGE_COUNT : pageSize;
        tubePage.requestTube(pageNo, pageCount, new KSTubeLoadListener() {
            @Override
            public void onSuccess(KSTubeResult kSTubeResult) {
                String message = "请求成功：" + QfqStringUtil.prettyFormatJson(kSTubeResult);

                if (kSTubeResult != null && CollectionUtils.isNotEmpty(kSTubeResult.tubeList)) {
                    // Each fetched tube removes the playlets whose compilationsId equals its id as
                    // a string, so the playlets left afterwards are those the SDK no longer lists.
                    CollectionUtils.forAllDo(kSTubeResult.tubeList, (index, data) -> removeTube(index, (KSTubeChannelData) data));
                    dataList.addAll(kSTubeResult.tubeList);
                    if (kSTubeResult.hasMore) {
                        // Recurses into the next page with the same accumulated list; the chain
                        // ends on a page with hasMore false or on an empty or null result.
                        loadTubes(pageNo + 1, pageCount, dataList, listener);
                    } else {
                        listener.execute(0, true);
                    }
                } else {
                    listener.execute(0, true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                String message = "请求失败错误：" + code + "-" + msg;
                showInsertTip(message);

                // Reporting false makes onTubesLoaded drop everything gathered so far and only
                // clear the loading flag.
                listener.execute(0, false);
            }

            private void removeTube(int index, KSTubeChannelData data) {
                // 移除短剧
                CollectionUtils.filter(playlets, T -> !T.compilationsId.equals(String.valueOf(data.getTubeId())));
            }
        });
    }

    private void onTubesLoaded(List<KSTubeChannelData> dataList, int position, Boolean isRefresh) {
        // By now loadTubes has filtered playlets, so the delete ids are rebuilt from what remains.
        if (isRefresh) {
            // 需要删除的列表
            refreshDeleteIds();

            // 上传列表
            channelDataList.clear();
            if (dataList.size() > 0) {
                channelDataList.addAll(dataList);
            }
            adapter.notifyDataSetChanged();
            loading = false;

            TextView textView = findViewById(R.id.tv_desc);
            // The summary shows total rows, then tube count, then the count of playlets pending
            // deletion.
            textView.setText(String.format("共%d条数据, 总短剧数：%s, 需被删除短剧数：%s", channelDataList.size() + playlets.size(), channelDataList.size(), playlets.size()));
        } else {
            loading = false;
        }
    }

    private void saveJsonToFile() {
        // Saving needs a completed load; an empty list writes nothing.
        if (channelDataList.size() <= 0) {
            ToastUtils.showShort("请先搜索短剧");
            return;
        }
        // Writes into the app-specific external Downloads directory under a fixed name, so each
        // save replaces the previous file.
        final String path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/快手短剧.json";
        boolean success = FileIOUtils.writeFileFromString(path, QfqStringUtil.prettyFormatJson(channelDataList));
        ToastUtils.showShort(success ? "文件保存成功" : "文件保存失败");
    }
}
