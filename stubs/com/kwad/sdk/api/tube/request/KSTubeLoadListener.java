// Stand-in for the Kuaishou content SDK com.kwad.sdk (not served): tube request callback.
package com.kwad.sdk.api.tube.request;

public interface KSTubeLoadListener {
    void onError(int code, String msg);

    void onSuccess(KSTubeResult result);
}
