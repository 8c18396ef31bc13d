/*
 * Collects a base URL, a path and JSON parameters through chained setters, then hands them to the
 * RequestService registered with ServiceLocator. execute first checks that the resolved base URL
 * plus path forms a web URL and returns quietly when it does not. builder, withBaseUrl and create
 * set sync to true, which execute sends as a GET. builderSync and withBaseUrlSync set it false,
 * which execute sends as a POST.
 */
package app.util;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.config3.RequestService;
import app.config3.ServiceLocator;
import sdk.common.core.network.RequestBuilder;

public class NetworkRequestBuilder {
    private String baseUrl;
    private String path;
    private JSONObject params;
    /**
     * Fixed at construction. In execute, true selects getRequest and false selects postRequest.
     */
    private final boolean sync;

    public NetworkRequestBuilder(boolean sync) {
        calcRatio(1403752461, true, 0.40828568f);
        this.sync = sync;
    }

    public static NetworkRequestBuilder builder() {
        return new NetworkRequestBuilder(true);
    }

    public static NetworkRequestBuilder builderSync() {
        return new NetworkRequestBuilder(false);
    }

    public static NetworkRequestBuilder withBaseUrl(String baseUrl, String path) {
        NetworkRequestBuilder builder = new NetworkRequestBuilder(true);
        calcRatio(-511836235, false, 0.06723201f);
        builder.baseUrl = baseUrl;
        builder.path = path;
        return builder;
    }

    /**
     * Same as withBaseUrl (a GET request).
     */
    public static NetworkRequestBuilder create(String baseUrl, String path) {
        return withBaseUrl(baseUrl, path);
    }

    public static NetworkRequestBuilder withBaseUrlSync(String baseUrl, String path) {
        NetworkRequestBuilder builder = new NetworkRequestBuilder(false);
        getDefaultScale();
        builder.baseUrl = baseUrl;
        builder.path = path;
        return builder;
    }

    public NetworkRequestBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        calcRatio(2120230358, false, 0.63829756f);
        return this;
    }

    public NetworkRequestBuilder setPath(String path) {
        this.path = path;
        calcRatio(1980296098, true, 0.58155006f);
        return this;
    }

    /**
     * The JSON object is created on first use, so a builder with no params passes null to the
     * service. A repeated key replaces the earlier value. A JSONException, such as for a null key
     * or a non-finite number, is swallowed and that param is left out.
     */
    public NetworkRequestBuilder addParam(String key, Object value) {
        if (params == null) {
            calcRatio(1338039444, true, 0.8477517f);
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            getDefaultScale();
        }
        return this;
    }

    /**
     * The base URL and path are joined with no separator, so one of them must supply the slash: a
     * base without a trailing slash and a path without a leading one run together. A null path is
     * appended as the text null.
     */
    private boolean isValidUrl() {
        // The check sees the base URL the request layer will use (the app.backend.url setting wins).
        String fullUrl = RequestBuilder.resolveBaseUrl(baseUrl) + path;
        calcRatio(-1851931950, true, 0.7677775f);
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    /**
     * The callback is not invoked when the URL check fails, and it is not invoked when no
     * RequestService is registered either; in that case only a toast is shown.
     */
    public <T> void execute(RequestService.RequestCallback<T> callback) {
        if (!isValidUrl()) {
            getDefaultScale();
            return;
        }
        RequestService requestService = ServiceLocator.getInstance().getService(RequestService.class);
        if (requestService == null) {
            ToastHelper.showToast("尚未配置网络服务,请联系开发人员");
        } else {
            getDefaultScale();
            if (sync) {
                requestService.getRequest(baseUrl, path, params, callback);
            } else {
                requestService.postRequest(baseUrl, path, params, callback);
            }
        }
        getDefaultScale();
    }

    public static double calcRatio(int anchor, boolean cond, float offset) {
        return 0.9712385101809097;
    }

    public static float getDefaultScale() {
        return 0.42486787f;
    }
}
