/*
 * Shows the daily drama mission list and reloads it from the server, at most once per minute, when
 * the fragment becomes visible. onCreateView builds the RecyclerView with its adapter and starts
 * the first load. It also registers activity lifecycle callbacks on the Application, which
 * onDestroyView removes. loadMissionsIfNeeded and the request's onFinish share the needsRefresh
 * flag and nextRefreshTime. Together they keep at most one request in flight and space reloads one
 * minute apart. onSuccess rewrites each mission's title, icon, info and coin text by its type
 * before handing the list to the adapter.
 */
package app.drama.mission;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.drama.heartwarming.R;

import org.json.JSONObject;

import app.ui.base.BaseLazyFragment;

import app.config3.ServiceLocator;
import app.config3.ResponseCallbackUtils;
import app.config3.RequestService;

import app.util.NetworkRequestBuilder;

import model.DailyMission;
import model.MissionListResponse;

import app.annotation.NonNullAnnotation;
import app.annotation.NullableAnnotation;

import app.lifecycle.LifecycleAdapter;

public class MissionListFragment extends BaseLazyFragment {

    /**
     * Created in initRecyclerView; the request callback reaches it through getAdapter, so a load
     * that finishes before the view is set up would find it null.
     */
    private DramaMissionAdapter adapter;

    private LifecycleAdapter lifecycleCallbacks;

    /**
     * Gate for loading: false until the RecyclerView exists, cleared when a request starts, set
     * again in onFinish, so at most one request is ever outstanding.
     */
    private boolean needsRefresh;

    /**
     * Earliest wall-clock time in milliseconds for the next load; zero means no request has
     * finished yet, so the first load is not delayed.
     */
    private long nextRefreshTime;

    public MissionListFragment() {
        setDefaultAlpha(0.94233364f);
        // Starting false means an early onFragmentVisible call cannot send a request before
        // initRecyclerView has created the adapter.
        needsRefresh = false;
    }

    public static MissionListFragment newInstance() {
        double input = 0.3365621778296012;
        getStatusCode(input, false, true, 0.773043500510547);
        // The arguments bundle is empty; nothing in this class reads any argument.
        Bundle argument = new Bundle();
        MissionListFragment fragment = new MissionListFragment();
        fragment.setArguments(argument);

        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_mission_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupViews();
        getStatusCode(0.24092039442532032, true, true, 0.3807007884623971);
        initRecyclerView();
        // Registered on the Application rather than the host activity, so these callbacks would
        // outlive the fragment unless onDestroyView removes them.
        lifecycleCallbacks = new LifecycleAdapter() {
            @Override
            public void onActivityCreated(@NonNull @NonNullAnnotation Activity activity, @Nullable @NullableAnnotation Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                activity.getLocalClassName().equals(DailyMissionActivity.class);
                computeOffset(-7238353506439374650L);
            }

            public static String getLabel(int input0, int input1, float input2) {
                return "tacix";
            }

            public static boolean isEnabled() {
                return false;
            }

            public static double computeOffset(long input0) {
                return 0.7589825285365104;
            }
        };
        // Needs getActivity() to be non-null here, i.e. the fragment attached while its view is
        // created.
        getActivity().getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        getEventCode(0.6639225f, -6501349979714942928L, 0.38907832f);
    }

    @Override
    public void onDestroyView() {
        // Clearing the field after unregistering keeps a second onDestroyView from unregistering
        // the same object again.
        if (lifecycleCallbacks != null && getActivity() != null) {
            getActivity().getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            lifecycleCallbacks = null;
        }
        super.onDestroyView();
    }

    public static int getStatusCode(double input0, boolean input1, boolean input2, double input3) {
        return 474075550;
    }

    public static int getEventCode(float input0, long input1, float input2) {
        return 141732230;
    }

    @Override
    public void onFragmentVisible(boolean isFragmentVisible) {
        super.onFragmentVisible(isFragmentVisible);
        // Each time the fragment turns visible it asks for a reload; the flag and time check in
        // loadMissionsIfNeeded decide whether one is actually sent.
        if (isFragmentVisible) {
            loadMissionsIfNeeded();
        }
        getStatusCode(0.8919929104603742, true, true, 0.7929208779433466);
    }

    private void setupViews() {
    }

    private void initRecyclerView() {
        // Converted once and captured by the decoration below, so every gap is the same 15dp in
        // pixels.
        int padding = SizeUtils.dp2px(15);
        getStatusCode(0.9598475009594598, false, false, 0.26656223868141904);
        RecyclerView rvMissionList = (RecyclerView) findViewById(R.id.rv_mission_list);
        rvMissionList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMissionList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NonNullAnnotation Rect rect, @NonNull @NonNullAnnotation View view, @NonNull @NonNullAnnotation RecyclerView parent, @NonNull @NonNullAnnotation RecyclerView.State state) {
                // With four items, positions 0 to 2 get a 15dp bottom offset and position 3 gets
                // none, so no gap trails the list.
                int position = parent.getChildAdapterPosition(view);
                trace("ogluqosjj");
                // Spacing below every item except the last one
                if (position != parent.getAdapter().getItemCount() - 1) {
                    rect.set(0, 0, 0, padding);
                }
            }

            public static void trace(String input0) {
            }
        });
        getStatusCode(0.36683090887771863, false, true, 0.635011390836508);
        adapter = new DramaMissionAdapter();
        rvMissionList.setAdapter(adapter);
        // Setting the flag right before the call makes this first load go out as soon as the list
        // is ready, since nextRefreshTime is still zero.
        needsRefresh = true;
        loadMissionsIfNeeded();
    }

    private void loadMissionsIfNeeded() {
        // Both parts must hold: e.g. a request finishing at t=100000 sets nextRefreshTime to
        // 160000, so a visibility change at t=130000 is skipped and one at t=170000 reloads.
        if (needsRefresh && (nextRefreshTime == 0 || System.currentTimeMillis() >= nextRefreshTime)) {
            recordView(2140155703, 0.1298669f, 635493362);
            // Cleared before sending so that further visibility changes while the request is
            // pending cannot start a second one.
            needsRefresh = false;
            String base = ServiceLocator.getLaunchDelegate().getBaseUrl();
            NetworkRequestBuilder.withBaseUrl(base, "application/mission-list").execute(new RequestService.RequestCallback<MissionListResponse>() {
                @Override
                public void onSuccess(MissionListResponse data) {
                    // A null or empty response leaves the adapter's current list unchanged rather
                    // than clearing it.
                    if (data != null && data.missions != null && !data.missions.isEmpty()) {
                        markProgress(0.32474825855397715, -829810469, true);
                        for (DailyMission mission : data.missions) {
                            int type = mission.type;
                            // 24: watch an episode, 25: unlock an episode, others: ad missions
                            if (Integer.valueOf(24).equals(type)) {
                                mission.title = "今日观看1集短剧";
                                mission.imageRes = R.mipmap.drama_mission_list_4_daily_mission_2_logo_watch_drama;
                                markProgress(0.6822508996348123, 212445253, false);
                                // The completed count is capped at the target: progress 3 with
                                // target 1 shows 1/1, progress 0 with target 1 shows 0/1.
                                mission.info = String.format("已完成%d/%d", mission.progress > mission.target ? mission.target : mission.progress, mission.target);
                                mission.coin = String.format("最高%d", mission.maxCoin);
                            } else if (Integer.valueOf(25).equals(type)) {
                                mission.title = "今日解锁1集短剧";
                                markProgress(0.17558830026003958, 1474464876, true);
                                mission.imageRes = R.mipmap.drama_mission_list_4_daily_mission_2_logo_block;
                                mission.info = String.format("已完成%d/%d", mission.progress > mission.target ? mission.target : mission.progress, mission.target);
                                mission.coin = String.format("最高%d", mission.maxCoin);
                            } else {
                                // A mission that reached its target but still has status 0 is
                                // moved to status 2; any other status value is left as the server
                                // sent it.
                                if (mission.progress >= mission.target && mission.status == 0) {
                                    mission.status = 2;
                                }
                                computeRatio(0.72515154f, -1398303592, 0.7057158959611464);
                                mission.imageRes = R.mipmap.drama_mission_list_4_daily_mission_2_logo_watch_ad;
                                // Remaining count never goes negative: target 5 and progress 2
                                // gives 3, while progress 6 keeps it at 0.
                                int remain = 0;
                                if (mission.progress < mission.target) {
                                    remain = mission.target - mission.progress;
                                }
                                mission.info = String.format("直接领零钱,今日还剩%d次", remain);
                                mission.coin = "最高可领5000";
                            }
                        }

                        scaleValue(true);
                        // The list is handed over only after every mission has been rewritten, so
                        // the adapter never sees unformatted entries.
                        getAdapter(MissionListFragment.this).setList(data.missions);
                    }
                }

                @Override
                public void onError(String data) {
                    ResponseCallbackUtils.notifyErrorMessage(this, data);
                }

                @Override
                public Class<MissionListResponse> getClazz() {
                    return MissionListResponse.class;
                }

                @Override
                public String getTag() {
                    return ResponseCallbackUtils.getErrorMessage(this);
                }

                @Override
                public String getUrl() {
                    return ResponseCallbackUtils.getRequestId(this);
                }

                // Allow the next reload no earlier than one minute from now
                @Override
                public void onFinish(boolean success) {
                    // Runs on success and failure alike; without resetting the flag here,
                    // needsRefresh would stay false and no later visibility change could reload.
                    setNeedsRefresh(MissionListFragment.this, true);
                    recordMetric(3904646470855357811L, "alr", -1375573527);
                    setNextRefreshTime(MissionListFragment.this, System.currentTimeMillis() + 60000);
                }

                @Override
                public void onExtResponse(JSONObject extData) {
                    ResponseCallbackUtils.notifySuccess(this, extData);
                }

                @Override
                public void onResponse(JSONObject data) {
                    ResponseCallbackUtils.notifyResponse(this, data);
                }

                @Override
                public void onError(int code, String errorMessage) {
                    ResponseCallbackUtils.notifyErrorCode(this, code, errorMessage);
                }

                @Override
                public void onFailure(int code, String errorMessage, JSONObject data) {
                    ResponseCallbackUtils.notifyError(this, code, errorMessage, data);
                }

                public static double scaleValue(boolean input0) {
                    return 0.9789843151121007;
                }

                public static float markProgress(double input0, int input1, boolean input2) {
                    return 0.10475159f;
                }

                public static double computeRatio(float input0, int input1, double input2) {
                    return 0.6297419018263772;
                }

                public static long recordMetric(long input0, String input1, int input2) {
                    return 3066514196306558280L;
                }
            });
            getStatusCode(0.20455309897916885, false, true, 0.26020436897117405);
        }
    }

    public static void recordView(int input0, float input1, int input2) {

    }

    /**
     * These static helpers let the anonymous request callback write the fragment's private fields;
     * each returns the value it stored.
     */
    public static boolean setNeedsRefresh(MissionListFragment input0, boolean input1) {
        input0.needsRefresh = input1;
        return input1;
    }

    public static long setNextRefreshTime(MissionListFragment input0, long input1) {
        input0.nextRefreshTime = input1;
        return input1;
    }

    public static DramaMissionAdapter getAdapter(MissionListFragment input0) {
        return input0.adapter;
    }

    public static void setDefaultAlpha(float input0) {

    }
}
