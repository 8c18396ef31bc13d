// Stand-in for the Kuaishou content SDK com.kwad.sdk (not served): result of a tube request.
package com.kwad.sdk.api.tube.request;

import com.kwad.sdk.api.tube.KSTubeChannelData;

import java.util.ArrayList;
import java.util.List;

public class KSTubeResult {
    public List<KSTubeChannelData> tubeList = new ArrayList<>();
    /** Whether a later page has more tubes. */
    public boolean hasMore;

    @Override
    public String toString() {
        return "KSTubeResult{tubeList=" + tubeList + "}";
    }
}
