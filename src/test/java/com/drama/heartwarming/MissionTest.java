package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import app.drama.DramaManager;
import app.drama.checkin.CheckInListView;
import app.drama.mission.DailyMissionActivity;
import app.drama.mission.RewardResultActivity;
import app.newcomer.core.ui.checkin.CheckInDialog;
import app.redpacket.home.RedPacketHomeActivity;
import backend.BackendStandIn;
import sdk.common.core.network.RequestBuilder;

/** The home's 福利 tab (module drama_mission_list): the daily check-in strip and the daily missions. */
@RunWith(RobolectricTestRunner.class)
public class MissionTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.startAndPointApp();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void tabChecksInOnceAndAFinishedMissionIsClaimedOnce() throws Exception {
        RedPacketHomeActivity home = RewardFlow.startSignedIn();
        // The player reports a watched episode this way (the drama detail screen).
        DramaManager.getInstance().addDailyMission();
        DramaManager.getInstance().addDailyMissionTwo();
        assertTrue(Waits.until(() -> missionProgress(24) == 1 && missionProgress(25) == 1));

        Screens.tap(home, "福利");
        // The check-in strip signs today in and shows the coins of day 1.
        Intent result = waitForStart(RewardResultActivity.class);
        assertEquals(100, result.getIntExtra("rewardCoin", 0));
        assertEquals(100, BackendStandIn.coins());

        // The finished mission is claimed once: its reward screen, then the row reads claimed.
        assertTrue(Waits.until(() -> RewardFlow.find(home.getWindow().getDecorView(), "今日观看1集短剧") != null));
        TextView watch = rowButton(home, "今日观看1集短剧");
        assertEquals("领取", watch.getText().toString());
        watch.performClick();
        Intent reward = waitForStart(DailyMissionActivity.class);
        assertEquals(300, reward.getIntExtra("rewardCoin", 0));
        assertEquals(400, BackendStandIn.coins());
        assertTrue(Waits.until(() -> "已领取".contentEquals(rowButton(home, "今日观看1集短剧").getText())));
        rowButton(home, "今日观看1集短剧").performClick();
        assertTrue(Waits.until(() -> "今日已领完,请明日再来".equals(RewardFlow.lastToast()), 3000));
        assertNull(RewardFlow.nextStarted());

        // An answer refused by the backend reaches the row's error path: the same account claimed
        // the unlock mission elsewhere first, while the list on screen still offers it.
        RequestBuilder.post(BackendStandIn.url(), "application/mission-complte").addParam("missionId", "25")
                .execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                });
        assertTrue(Waits.until(() -> BackendStandIn.coins() == 900));
        TextView unlock = rowButton(home, "今日解锁1集短剧");
        int toasts = ShadowToast.shownToastCount();
        unlock.performClick();
        assertTrue(Waits.until(() -> ShadowToast.shownToastCount() > toasts));
        assertEquals("今日已领完,请明日再来", RewardFlow.lastToast());
        assertEquals("领取", unlock.getText().toString());
        assertEquals(900, BackendStandIn.coins());

        // The strip built again the same day (a new visit of the page) finds today signed and
        // does not check in again.
        ((ViewGroup) home.findViewById(android.R.id.content)).addView(new CheckInListView(home));
        Waits.until(() -> false, 1000);
        assertNull(RewardFlow.nextStarted());
        assertEquals(900, BackendStandIn.coins());
    }

    @Test
    public void checkInPopUpOpensWithItsFeedAdSlot() throws Exception {
        RedPacketHomeActivity home = RewardFlow.startSignedIn();
        // Stop (README, check-in / newcomer pop-ups): SplashAdController's config request names its
        // path by a hidden string, so openAdOrMain is never reached; the pop-up is opened as that
        // method opens it from the home the controller is attached to (attachSplash: CheckInDialog).
        Intent intent = new Intent(home, CheckInDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        ActivityController<CheckInDialog> dialog = Robolectric.buildActivity(CheckInDialog.class, intent).setup();

        // Its layout shows, the native feed ad slot (no layout of its own) and the seven days in it.
        assertNotNull(dialog.get().findViewById(com.drama.heartwarming.R.id.qfq_native_feed));
        assertNotNull(dialog.get().findViewById(com.drama.heartwarming.R.id.ll_day7));
        // With no config to show, it closes itself (exitActivity).
        assertTrue(dialog.get().isFinishing());
    }

    @Test
    public void newcomerRewardResultClosesWithNoPopUpConfigLoaded() throws Exception {
        RewardFlow.startSignedIn();
        // The newcomer reward result as RewardLoadingActivity opens it; its close hands back to
        // SplashAdController (onResumeFromWarm), whose config never loads here (the stop above).
        ActivityController<app.module.newcomer.ui.RewardResultActivity> result =
                Robolectric.buildActivity(app.module.newcomer.ui.RewardResultActivity.class).setup();
        result.get().findViewById(app.core.newcomer.ResourceIds.id.iv_close).performClick();
        assertTrue(result.get().isFinishing());
    }

    /** The button of the mission row with that title, scrolled into view. */
    static TextView rowButton(RedPacketHomeActivity home, String title) throws Exception {
        RecyclerView list = home.findViewById(com.drama.heartwarming.R.id.rv_mission_list);
        for (int i = 0; i < list.getAdapter().getItemCount()
                && RewardFlow.find(home.getWindow().getDecorView(), title) == null; i++) {
            list.scrollToPosition(i);
            Waits.until(() -> false, 200);
        }
        View row = (View) RewardFlow.find(home.getWindow().getDecorView(), title).getParent();
        return row.findViewById(cn.widget.sdk.R.id.btn_positive);
    }

    static int missionProgress(int type) throws Exception {
        AtomicInteger progress = new AtomicInteger(-1);
        RequestBuilder.get(BackendStandIn.url(), "application/mission-list")
                .execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject model) {
                        JSONArray missions = model.optJSONArray("missions");
                        for (int i = 0; i < missions.length(); i++) {
                            if (missions.optJSONObject(i).optInt("type") == type) {
                                progress.set(missions.optJSONObject(i).optInt("progress"));
                            }
                        }
                    }
                });
        Waits.until(() -> progress.get() >= 0, 2000);
        return progress.get();
    }

    static Intent waitForStart(Class<?> type) throws Exception {
        Intent[] found = new Intent[1];
        assertTrue("not started: " + type.getSimpleName(), Waits.until(() -> {
            Intent next;
            while ((next = RewardFlow.nextStarted()) != null) {
                if (type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        }));
        return found[0];
    }
}
