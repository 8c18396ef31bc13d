// Stand-in for the Kuaishou content SDK com.kwad.sdk (not served): host activities the SDK opens its pages in; callers only compare their class names.
package com.kwad.sdk.api.proxy.app;

import androidx.fragment.app.FragmentActivity;

public class BaseFragmentActivity extends FragmentActivity {

    public static class EpisodeDetailActivity extends BaseFragmentActivity {
    }
}
