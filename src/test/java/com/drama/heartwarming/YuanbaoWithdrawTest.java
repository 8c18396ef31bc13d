package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.drama.withdraw.WithdrawFragment;
import app.drama.withdraw.WithdrawTabDialog;
import backend.BackendStandIn;
import follow.FollowEventHolder;

/** The yuanbao withdrawal: the withdraw screen's yuanbao tab against the backend's yuanbao wallet. */
@RunWith(RobolectricTestRunner.class)
public class YuanbaoWithdrawTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.startAndPointApp();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @After
    public void closeApp() {
        Screens.closeAll();
        SignedInApp.close();
    }

    @Test
    public void shortBalanceIsRefusedByThePageARefusalByTheBackendIsShownAndAWithdrawalPaysOut() throws Exception {
        SignedInApp.start();
        WeChatApp.install();
        // More may be withdrawn than the wallet holds: the backend cannot pay that out.
        BackendStandIn.addYuanbao(1_500_000, 2_000_000);
        ActivityController<WithdrawTabDialog> screen = openYuanbaoTab();

        // 300 yuan is more than the balance: the page refuses before any request.
        choose(screen.get(), 2);
        assertTrue(Waits.until(() -> SignedInApp.toastShown("元宝余额不足,赶紧去看剧挣元宝吧")));

        // 100 yuan: WeChat is bound first, then the backend refuses and the page shows its answer.
        choose(screen.get(), 0);
        WeChatApp.answerAuth(WeChatApp.takeAuthRequest(), BaseResp.ErrCode.ERR_OK, "auth-code-1");
        assertTrue(Waits.until(() -> SignedInApp.toastShown("元宝可提现额度不足")));
        assertFalse(screen.get().isFinishing());
        assertEquals(1_500_000, FollowEventHolder.getInstance().getAssets().yuanbao);

        // With the balance covering the withdrawable part, the withdrawal goes through.
        BackendStandIn.addYuanbao(1_000_000, 2_000_000);
        ActivityController<WithdrawTabDialog> again = openYuanbaoTab();
        choose(again.get(), 0);
        assertTrue(Waits.until(() -> again.get().isFinishing()));
        assertTrue(SignedInApp.toastShown("恭喜，成功提现\n预计1-3个工作日到账"));
        assertTrue(Waits.until(() -> FollowEventHolder.getInstance().getAssets().yuanbao == 500_000));

        // The user leaves the screen before the main looper brings the answer: the withdrawal
        // still pays out, shows its toast and closes the progress dialog.
        BackendStandIn.addYuanbao(1_000_000, 1_000_000);
        ActivityController<WithdrawTabDialog> left = openYuanbaoTab();
        assertEquals(1_500_000, FollowEventHolder.getInstance().getAssets().yuanbao);
        ShadowToast.reset();
        WithdrawTest.tapWithdraw(list(left.get()), 0);
        left.pause().stop().destroy();
        assertTrue(Waits.until(() -> SignedInApp.toastShown("恭喜，成功提现\n预计1-3个工作日到账")));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Waits.until(() -> FollowEventHolder.getInstance().getAssets().yuanbao == 500_000));
    }

    /** Opens the withdraw screen on its yuanbao tab, as the yuanbao balance view does. */
    private static ActivityController<WithdrawTabDialog> openYuanbaoTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WithdrawTabDialog.start(app, false);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<WithdrawTabDialog> screen = Robolectric.buildActivity(WithdrawTabDialog.class, intent).setup();
        Screens.layout(screen.get());
        assertTrue(Waits.until(() -> {
            RecyclerView list = list(screen.get());
            return list != null && list.getAdapter().getItemCount() == 4;
        }));
        return screen;
    }

    private static RecyclerView list(WithdrawTabDialog screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WithdrawFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    /** Taps the tier at position, then the list's withdraw button. */
    private static void choose(WithdrawTabDialog screen, int position) {
        WithdrawTest.choose(list(screen), position);
    }
}
