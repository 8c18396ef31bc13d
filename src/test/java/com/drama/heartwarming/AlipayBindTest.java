package com.drama.heartwarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alipay.sdk.app.OpenAuthTask;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.checkin.WalletRepository;
import app.drama.withdraw.WithdrawTabDialog;
import backend.BackendStandIn;
import mobile.client.core.login.LoginManager;

/** Binding Alipay from the withdraw screen: the Alipay auth, the backend's binding, the payout. */
@RunWith(RobolectricTestRunner.class)
public class AlipayBindTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStandIn.startAndPointApp();
        // The configs name Alipay as the payout account.
        BackendStandIn.setLoginWay("alipay");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @After
    public void closeApp() {
        OpenAuthTask.user = null;
        Screens.closeAll();
        SignedInApp.close();
    }

    @Test
    public void cancelledAuthWithdrawsNothingAGrantedOneBindsAlipayAndPaysOutAUsedCodeIsRefused() throws Exception {
        WithdrawTest.signInWithCoins(12000);
        int coins = BackendStandIn.coins();
        ActivityController<WithdrawTabDialog> screen = WithdrawTest.openWithdraw();

        // Not bound: the page binds Alipay first. Nobody grants at Alipay: the cancel ends in the
        // auth's failure answer, shown by the page; nothing is withdrawn.
        WithdrawTest.choose(screen.get(), 1); // 5000 coins
        assertTrue(Waits.until(() -> SignedInApp.toastShown("支付宝授权失败！")));
        assertEquals(coins, BackendStandIn.coins());
        assertFalse(screen.get().isFinishing());

        // The test's user grants: the backend binds the auth code, then the payout goes to Alipay.
        OpenAuthTask.user = params -> "alipay-auth-code-1";
        WithdrawTest.choose(screen.get(), 1);
        assertTrue(Waits.until(() -> screen.get().isFinishing()));
        assertEquals(coins - 5000, BackendStandIn.coins());

        // An auth code is bound once: the backend refuses it a second time, and the page shows why.
        ActivityController<WithdrawTabDialog> again = WithdrawTest.openWithdraw();
        WithdrawTest.choose(again.get(), 0); // 3000 coins
        assertTrue(Waits.until(() -> SignedInApp.toastShown("1：授权码已使用")));
        assertEquals(coins - 5000, BackendStandIn.coins());
        assertFalse(again.get().isFinishing());

        LoginManager.getInstance().fetchUserInfo(RuntimeEnvironment.getApplication());
        assertTrue(Waits.until(() -> WalletRepository.getInstance().getUserInfo().isAlipayBound()));
    }
}
