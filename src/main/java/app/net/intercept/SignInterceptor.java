/*
 * Runs BaseInterceptor's parameter round trip on each request: collectParams reads the current
 * parameters into a sorted map, DeviceInfoCollector.collect receives that map, and rebuildRequest
 * writes it back before the chain proceeds. The map must be filled before rebuildRequest runs,
 * since only its contents reach the outgoing request.
 */
package app.net.intercept;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import upload.DeviceInfoCollector;

/**
 * 收集请求参数，补充后重建请求
 */
public class SignInterceptor extends BaseInterceptor {

    @Override
    public @NonNull Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // params
        nonce(1540650669);
        Map<String, Object> params = collectParams(request);
        DeviceInfoCollector.collect(params);
        nonce(94368233);
        // rebuild request with params
        Request newRequest = rebuildRequest(request, params);
        return chain.proceed(newRequest);
    }

    public static long nonce(int seed) { return 3066656412055288L; }
}
