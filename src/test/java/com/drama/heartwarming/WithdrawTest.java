package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.checkin.WalletRepository;
import app.drama.withdraw.WithdrawTabDialog;
import backend.BackendStandIn;
import obravio.iagfjp9.jaib3.model.WalletInfo;

/** The coin withdrawal: from the withdraw screen to the backend's balance and withdraw list. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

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
        SignedInApp.close();
    }

    @Test
    public void withdrawalBindsWeChatFirstThenLowersBalanceUsesTheAmountAndRefusesMoreThanTheBalance() throws Exception {
        signInWithCoins(12000);
        WeChatApp.install();
        int coins = BackendStandIn.coins();
        ActivityController<WithdrawTabDialog> screen = openWithdraw();

        // Not bound yet: the code binds WeChat first. The user cancels in WeChat: nothing is sent.
        choose(screen.get(), 1); // 5000 coins
        SendAuth.Req req = WeChatApp.takeAuthRequest();
        assertNotNull("no WeChat auth request", req);
        WeChatApp.answerAuth(req, BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertTrue(Waits.until(() -> SignedInApp.toastShown("用户取消")));
        assertEquals(coins, BackendStandIn.coins());
        assertTrue(!screen.get().isFinishing());

        // Again, and WeChat grants the auth: bound, then withdrawn.
        choose(screen.get(), 1);
        WeChatApp.answerAuth(WeChatApp.takeAuthRequest(), BaseResp.ErrCode.ERR_OK, "auth-code-1");
        assertTrue(Waits.until(() -> screen.get().isFinishing()));
        assertEquals(coins - 5000, BackendStandIn.coins());
        assertTrue(WalletRepository.getInstance().getUserInfo().isWechatBound());
        // The used amount is marked in the withdraw list.
        WalletRepository.getInstance().requestWithdrawList();
        assertTrue(Waits.until(() -> remainOf(5000) == 0));
        assertEquals(1, remainOf(3000));

        // More than the balance left: refused before any request.
        ActivityController<WithdrawTabDialog> again = openWithdraw();
        choose(again.get(), 2); // 10000 coins
        assertTrue(Waits.until(() -> SignedInApp.toastShown("您的金币余额不足")));
        assertEquals(coins - 5000, BackendStandIn.coins());
        assertTrue(!again.get().isFinishing());
    }

    static void signInWithCoins(int coins) throws Exception {
        SignedInApp.start();
        BackendStandIn.addCoins(coins);
        // The home asks for the balance when it resumes (HomeBaseActivity.onResume).
        WalletRepository.getInstance().requestBalance();
        assertTrue(Waits.until(() -> WalletRepository.getInstance().getCoinBalance() == BackendStandIn.coins()));
    }

    /** Opens the withdraw screen as the home's "DRAMA_WIDTH_DRAW" page does, on the coin tab. */
    static ActivityController<WithdrawTabDialog> openWithdraw() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WithdrawTabDialog.start(app, true);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<WithdrawTabDialog> screen = Robolectric.buildActivity(WithdrawTabDialog.class, intent).setup();
        RecyclerView list = screen.get().findViewById(R.id.recyclerView);
        assertTrue(Waits.until(() -> list.getAdapter().getItemCount() > 1));
        return screen;
    }

    /** Taps the amount at position, then the withdraw button. */
    static void choose(WithdrawTabDialog screen, int position) throws Exception {
        choose((RecyclerView) screen.findViewById(R.id.recyclerView), position);
    }

    /** Taps the amount at position of a withdraw list, then the list's withdraw button. */
    static void choose(RecyclerView list, int position) {
        tapWithdraw(list, position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** As choose, without the looper turn after the withdraw tap: the request's answer has not run yet. */
    static void tapWithdraw(RecyclerView list, int position) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // A user's taps are more than the button's double-tap guard apart; the list may have been
        // refreshed meanwhile (the withdraw list's answer), and is laid out again as on screen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        layout(list);
        int bottom = list.getAdapter().getItemCount() - 1;
        list.findViewHolderForAdapterPosition(bottom).itemView.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static int remainOf(int coin) {
        if (WalletRepository.getInstance().getWalletState().getValue() == null
                || WalletRepository.getInstance().getWalletState().getValue().model == null) {
            return -1;
        }
        for (WalletInfo info : WalletRepository.getInstance().getWalletState().getValue().model.list) {
            if (info.coin == coin) {
                return info.remain;
            }
        }
        return -1;
    }
}
