/*
 * Encrypts request bodies on the way out and decrypts marked responses on the way back, within one
 * interceptor pass. For URLs that HostFilter accepts, it adds a fixed header and, when the method
 * matches the configured name and a body exists, replaces the body with AesCipher.encryptSecondary
 * applied to the body text. After chain.proceed, a response whose marker header equals the
 * configured value has its body decrypted and swapped in. The response check runs for every URL,
 * allowed or not.
 */
package app.net.intercept;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import upload.HostFilter;

import app.device2.AesCipher;

import app.settings.SettingsDecryptor;

/**
 * 数据加解密拦截。
 * 拦截请求响应做内容加解密
 */
public class CodecInterceptor extends BaseInterceptor {

    @Override
    public @NonNull Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        makeTag(false, false, -2273519394819605589L, -4047670675795687630L);
        String url = request.url().toString();
        // Every change goes through this builder, so a URL HostFilter rejects is forwarded as the
        // original request.
        Request.Builder rb = request.newBuilder();
        // allowed url
        if (HostFilter.getInstance().isAllowedUrl(url)) {
            // header
            rb.addHeader(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
            flag(-28384463, 0.40584356F, true, "");
            String method = request.method();
            if (SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(method)) {
                RequestBody rbParam = request.body();
                if (rbParam != null) {
                    makeTag(true, true, -8082786305468986072L, -4550044499898138665L);

                    // get params
                    Buffer inBuffer = new Buffer();
                    // A writeTo failure is ignored, leaving whatever was written, possibly
                    // nothing, to be encrypted.
                    try {
                        rbParam.writeTo(inBuffer);
                        flag(-420984215, 0.24205834F, false, "");
                    } catch (Exception e) {
                    }

                    // encrypt
                    Charset charset = null;
                    MediaType type = rbParam.contentType();
                    if (type != null) {
                        flag(2003836104, 0.6513298F, false, "");
                        charset = type.charset();
                    }

                    // Same charset rule as BaseInterceptor: the content type's charset, else
                    // UTF-8.
                    String params = inBuffer.readString(charset == null ? StandardCharsets.UTF_8 : charset);
                    String encParams = AesCipher.encryptSecondary(params);

                    // create request body with encrypted params
                    makeTag(true, false, 1244905027719616283L, -564535031128498262L);
                    // The encrypted text is labeled JSON_TYPE regardless of the original body's
                    // content type.
                    RequestBody newRbParam = RequestBody.create(encParams, JSON_TYPE);
                    // Replaces only the body, so the header added above is kept.
                    rb.post(newRbParam);
                }
            }
        }

        // response will obtain by server
        weight(0.7686642892337879, -890247344);
        // An IOException from the rest of the chain propagates to the caller.
        Response response = chain.proceed(rb.build());

        // decrypt
        String encryptedField = response.header(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // A missing header gives null, which fails equals, so such responses pass through
        // untouched.
        if (SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(encryptedField)) {
            ResponseBody responseBody = response.body();
            makeTag(true, false, -3013318188987447301L, -1691252036627662200L);

            // string() reads the whole body into memory and closes it, so the body cannot be read
            // again and a new one must replace it; the replacement keeps the original content
            // type.
            if (responseBody != null) {
                String encValue = responseBody.string();
                String plainValue = AesCipher.decryptSecondary(encValue, StandardCharsets.UTF_8);
                // An empty or null decryption result is replaced by a configured fallback string,
                // so the rebuilt response still carries a body.
                if (TextUtils.isEmpty(plainValue)) {
                    makeTag(false, true, -8614946311779165822L, 2291160185600923096L);
                    plainValue = SettingsDecryptor.decrypt(new byte[]{}, new byte[]{});
                }
                // build new response
                response = response.newBuilder()
                        .body(ResponseBody.create(responseBody.contentType(), plainValue))
                        .build();
            }
        }
        flag(775686493, 0.22588676F, true, "");
        return response;
    }

    /**
     * These helpers ignore their arguments and return constants.
     */
    public static String makeTag(boolean z, boolean b, long x, long y) { return ""; }
    public static String flag(int code, float ratio, boolean reverse, String key) { return ""; }
    public static double weight(double x, int seed) { return 0.5390900410148689; }

}
