// Stand-in for the Kuaishou content SDK com.kwad.sdk (not served): a feed page wraps one fragment.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

public interface KsFeedPage {
    Fragment getFragment();
}
