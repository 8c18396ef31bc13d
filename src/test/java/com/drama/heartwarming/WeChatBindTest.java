package com.drama.heartwarming;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import app.checkin.WalletRepository;
import app.config3.ServiceLocator;
import backend.BackendStandIn;
import mobile.client.core.login.LoginManager;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** Binding WeChat to the account through WeChat's auth answer and the backend's binding. */
@RunWith(RobolectricTestRunner.class)
public class WeChatBindTest {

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
    public void bindMarksTheAccountBoundAndAnAlreadyBoundAnswerCountsAsBound() throws Exception {
        SignedInApp.start();
        WeChatApp.install();
        assertTrue(!WalletRepository.getInstance().getUserInfo().isWechatBound());

        // The payout pages' bind by platform name.
        AtomicReference<Boolean> bound = new AtomicReference<>();
        ServiceLocator.getLoginService().login(SignedInApp.home(), "wechat", (success, msg) -> bound.set(success));
        WeChatApp.answerAuth(WeChatApp.takeAuthRequest(), BaseResp.ErrCode.ERR_OK, "auth-code-1");
        assertTrue(Waits.until(() -> bound.get() != null));
        assertTrue(bound.get());
        assertTrue(Waits.until(() -> WalletRepository.getInstance().getUserInfo().isWechatBound()));

        // This install forgets its WeChat login (the debug page's clear, which also clears the bind
        // flag), then binds by type: the backend answers that the WeChat account is already bound,
        // which the code counts as bound and marks in the flag again.
        LoginManager.getInstance().clearWechatInfo(RuntimeEnvironment.getApplication());
        assertFalse(bindFlag());
        ServiceLocator.getLoginService().loginWithType(SignedInApp.home(), 1, (success, msg) -> { });
        WeChatApp.answerAuth(WeChatApp.takeAuthRequest(), BaseResp.ErrCode.ERR_OK, "auth-code-2");
        assertTrue(Waits.until(WeChatBindTest::bindFlag));
    }

    private static boolean bindFlag() {
        return QfqPreferencesUtil.getBoolean(RuntimeEnvironment.getApplication(), "login_wx_info_detail_bind_success", false);
    }
}
