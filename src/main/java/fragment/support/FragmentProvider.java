/*
 * Contract for a component that supplies a Fragment and binds it to a Context and an AppConfig.
 */
package fragment.support;

import android.content.Context;

import androidx.fragment.app.Fragment;

import appconfig.AppConfig;

public interface FragmentProvider {
    Fragment getFragment();

    void bindTo(Context context, AppConfig config);
}
