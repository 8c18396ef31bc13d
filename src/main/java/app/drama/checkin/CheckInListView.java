/*
 * Shows the seven-day check-in strip and performs today's check-in by itself. The constructor
 * fetches the check-in list. On success it stores currentDay, builds seven CheckInDayView cells
 * and calls checkIn; on failure or an empty list the whole view is hidden. checkIn sends the
 * request only when checkInPending and windowVisible are both true. It is called from both the
 * load success and onWindowVisibilityChanged, so whichever comes last triggers it. A successful
 * check-in marks today's cell and opens RewardResultActivity with the coin amount.
 */
package app.drama.checkin;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.blankj.utilcode.util.SizeUtils;

import app.drama.mission.RewardResultActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.util.NetworkRequestBuilder;
import util.ToastUtil;

import app.config3.RequestService;
import app.config3.ResponseCallbackUtils;
import app.config3.ServiceLocator;

import model.CheckInList;

public class CheckInListView extends FrameLayout {

    /**
     * Cells in day order, index 0 for day 1, so dayItems.get(currentDay) in checkIn is today's
     * cell.
     */
    private List<CheckInDayView> dayItems = new ArrayList<>();
    /**
     * True when today's entry is unsigned. It is cleared just before the request so a second
     * visibility change cannot send it again, and set back on failure so a later check-in attempt
     * retries.
     */
    private boolean checkInPending;
    private boolean windowVisible;
    /**
     * Zero-based index of today from the server. A value of 7 or more marks every cell checked and
     * leaves checkInPending false.
     */
    private int currentDay;

    public CheckInListView(@NonNull Context context) {
        this(context, null);
    }

    public CheckInListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CheckInListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, com.drama.heartwarming.R.layout.view_drama_check_in_mission, this);

        // Loading starts at construction, so the request goes out as soon as the view is inflated,
        // before it is attached or visible.
        loadCheckInList();
    }

    /**
     * 加载签到列表数据
     */
    private void loadCheckInList() {
        NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getBaseUrl(), "application/checkin-list")
                .execute(new RequestService.RequestCallback<CheckInList>() {
                    @Override
                    public Class<CheckInList> getClazz() {
                        return CheckInList.class;
                    }

                    @Override
                    public void onSuccess(CheckInList result) {
                        // A null result, null days or empty days hides the strip instead of
                        // drawing cells.
                        if (result == null || result.days == null || result.days.isEmpty()) {
                            setVisibility(GONE);
                        } else {
                            currentDay = result.currentDay;
                            populateDays(result.days);
                            // Must follow populateDays, which sets checkInPending. If the window
                            // is not visible yet, the next onWindowVisibilityChanged with VISIBLE
                            // sends the request instead.
                            checkIn();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject jsonObject) {
                        setVisibility(GONE);
                    }

                    @Override
                    public void onError(int i, String s) {
                        // This and the remaining callbacks defer to ResponseCallbackUtils, passing
                        // this callback.
                        ResponseCallbackUtils.onError(this, i, s);
                    }

                    @Override
                    public void onError(String s) {
                        ResponseCallbackUtils.onError(this, s);
                    }

                    @Override
                    public void onExtResponse(JSONObject jsonObject) {
                        ResponseCallbackUtils.onExtResponse(this, jsonObject);
                    }

                    @Override
                    public void onFinish(boolean finished) {
                        ResponseCallbackUtils.onFinish(this, finished);
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        ResponseCallbackUtils.onResponse(this, jsonObject);
                    }

                    @Override
                    public String getRequestTag() {
                        return ResponseCallbackUtils.getRequestTag(this);
                    }

                    @Override
                    public String getRequestKey() {
                        return ResponseCallbackUtils.getRequestKey(this);
                    }
                });
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Any state other than VISIBLE blocks checking in until the window becomes visible again.
        windowVisible = (visibility == VISIBLE);
        checkIn();
    }

    /**
     * Always builds exactly seven cells, whatever days.size(), and reads days only at index
     * currentDay, so days needs an entry there when currentDay is 0 to 6. Example with currentDay
     * 2: cells 1 and 2 are checked, cell 3 follows days.get(2).signed, cells 4 to 6 show 168, 198
     * and 208, and cell 7 shows the box. Each call appends seven more cells to dayItems and the
     * container.
     */
    public void populateDays(List<CheckInList.CheckInDay> days) {
        LinearLayout container = findViewById(R.id.ll_container);

        int margin = SizeUtils.dp2px(6);
        // Coin reward per day index; coins[6] is never displayed because the last day shows a box
        // instead.
        String[] coins = {"88", "108", "128", "168", "198", "208", "258"};

        for (int i = 0; i < 7; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            CheckInDayView mItem = new CheckInDayView(getContext());
            String dayLabel = (i + 1) + "天";

            // Days before today are drawn checked without reading their signed flag.
            if (currentDay > i) {
                mItem.setCheckedDay(dayLabel);
            } else if (currentDay == i) {
                checkInPending = !days.get(i).signed;
                if (checkInPending) {
                    mItem.setUncheckedDay(dayLabel, coins[i], (i == 6));
                } else {
                    mItem.setCheckedDay(dayLabel);
                }
            } else {
                mItem.setUncheckedDay(dayLabel, coins[i], (i == 6));
            }

            dayItems.add(mItem);

            // The 6dp left margin goes only between cells, so the first cell sits flush with the
            // container.
            if (i != 0) {
                params.setMargins(margin, 0, 0, 0);
            }

            container.addView(mItem, params);
        }
    }

    public void checkIn() {

        if (checkInPending && windowVisible) {
            checkInPending = false;
            NetworkRequestBuilder.withBaseUrlSync(ServiceLocator.getLaunchDelegate().getBaseUrl(), "application/checkin")
                    .execute(new RequestService.RequestCallback<JSONObject>() {

                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            if (jsonObject != null && jsonObject.optBoolean("result")) {
                                // Only result true counts. A success with result false or a null
                                // body leaves the cell unchecked and does not restore
                                // checkInPending, so no retry follows.
                                dayItems.get(currentDay).setChecked();
                                Context context = getContext();
                                // The coin extra is 0 when the response has no coin field, because
                                // optInt defaults to 0.
                                context.startActivity(new Intent(context, RewardResultActivity.class)
                                        .putExtra("rewardCoin", jsonObject.optInt("coin")));
                            }
                        }

                        @Override
                        public void onFailure(int i, String s, JSONObject jsonObject) {
                            // Re-arms the check-in so the next checkIn call while visible sends it
                            // again; the server message is shown as a toast.
                            checkInPending = true;
                            ToastUtil.showToast(s);
                        }

                        @Override
                        public void onError(int i, String s) {
                            ResponseCallbackUtils.onError(this, i, s);
                        }

                        @Override
                        public void onError(String s) {
                            ResponseCallbackUtils.onError(this, s);
                        }

                        @Override
                        public void onExtResponse(JSONObject jsonObject) {
                            ResponseCallbackUtils.onExtResponse(this, jsonObject);
                        }

                        @Override
                        public void onFinish(boolean finished) {
                            ResponseCallbackUtils.onFinish(this, finished);
                        }

                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            ResponseCallbackUtils.onResponse(this, jsonObject);
                        }

                        @Override
                        public String getRequestTag() {
                            return ResponseCallbackUtils.getRequestTag(this);
                        }

                        @Override
                        public String getRequestKey() {
                            return ResponseCallbackUtils.getRequestKey(this);
                        }
                    });
        }

    }
}
