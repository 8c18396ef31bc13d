package com.drama.heartwarming;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.client.sdk.wechat.WxEntryActivity;

/**
 * Plays the WeChat app on the test device (the app is not here): installs its package with the
 * signature the served OpenSDK checks, reads the auth request the app sends to it and answers
 * through the app's WeChat entry page, in the intent form the OpenSDK reads (built with its own
 * MMessageActV2).
 */
final class WeChatApp {
    static final String PACKAGE = "com.tencent.mm";
    /** WeChat's signing certificate, as the OpenSDK's WXApiImplComm.validateAppSignature expects. */
    private static final String SIGNATURE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    private WeChatApp() {
    }

    static void install() {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.signatures = new Signature[]{new Signature(SIGNATURE)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * The next auth request the app sends to WeChat (waits for it), or null.
     */
    static SendAuth.Req takeAuthRequest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Req[] found = new SendAuth.Req[1];
        Waits.until(() -> {
            Intent sent;
            while ((sent = shadowOf(app).getNextStartedActivity()) != null) {
                if (sent.getComponent() != null && PACKAGE.equals(sent.getComponent().getPackageName())
                        && sent.getExtras() != null) {
                    found[0] = new SendAuth.Req();
                    found[0].fromBundle(sent.getExtras());
                    return true;
                }
            }
            return false;
        }, 5000);
        return found[0];
    }

    /**
     * WeChat answers an auth request: errCode (BaseResp.ErrCode) and, for ERR_OK, the auth code.
     */
    static WxEntryActivity answerAuth(SendAuth.Req req, int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = errCode == BaseResp.ErrCode.ERR_OK ? code : null;
        resp.state = req.state;
        resp.transaction = req.transaction;
        return deliver(resp);
    }

    private static WxEntryActivity deliver(BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // No class named: the OpenSDK sends to the package's ".wxapi.WXEntryActivity", which the
        // manifest routes to the app's WeChat entry page.
        args.bundle = bundle;
        args.content = "weixin://sendresp";
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityInfo entry = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
        if (!WxEntryActivity.class.getName().equals(entry.targetActivity)) {
            throw new AssertionError("WeChat's answer does not reach the entry page: " + entry.name);
        }
        return Robolectric.buildActivity(WxEntryActivity.class, intent).setup().get();
    }
}
