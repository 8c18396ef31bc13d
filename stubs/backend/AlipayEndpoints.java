/*
 * Part of the backend stand-in (see BackendStandIn): the Alipay binding of the app's Alipay auth
 * (app/alipay/auth/AlipayAuth). AlipayPrivateKeyGet answers the Alipay platform app id and pid the
 * auth asks the Alipay app with; Share/AlipayRsaSign signs the auth's content (RSA2: SHA256withRSA
 * with the stand-in's own key pair); Share/BindAlipay takes the auth code the Alipay app handed
 * back and binds the user's Alipay account (State.alipayBound), once per code.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

final class AlipayEndpoints {

    /** The Alipay platform app the backend is registered with. */
    static final String ALIPAY_APP_ID = "2021000000000001";
    static final String ALIPAY_PID = "2088000000000001";

    /** The Alipay state of the stand-in's one user. */
    static final class Data {
        final Set<String> usedCodes = new HashSet<>();
        KeyPair signingKey;
    }

    private AlipayEndpoints() {
    }

    static Map<String, Object> privateKey(BackendStandIn.State s) {
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("aliPayId", ALIPAY_APP_ID);
        model.put("pid", ALIPAY_PID);
        return s.ok(model);
    }

    static Map<String, Object> rsaSign(BackendStandIn.State s, Map<String, Object> params) {
        String content = BackendStandIn.State.str(params, "content");
        if (content.isEmpty()) {
            return s.fail("签名内容为空");
        }
        try {
            if (s.alipay.signingKey == null) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                s.alipay.signingKey = generator.generateKeyPair();
            }
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(s.alipay.signingKey.getPrivate());
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("sign", Base64.getEncoder().encodeToString(signature.sign()));
            return s.ok(model);
        } catch (GeneralSecurityException e) {
            return s.fail("签名失败");
        }
    }

    static Map<String, Object> bind(BackendStandIn.State s, Map<String, Object> params) {
        String code = BackendStandIn.State.str(params, "code");
        if (code.isEmpty()) {
            return s.fail("授权码为空");
        }
        if (!s.alipay.usedCodes.add(code)) {
            return s.fail("授权码已使用");
        }
        s.alipayBound = 1;
        return s.ok(s.user());
    }
}
