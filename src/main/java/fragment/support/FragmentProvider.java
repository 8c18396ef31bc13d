package fragment.support;

import android.content.Context;

import androidx.fragment.app.Fragment;

import config.AppConfig;

public interface FragmentProvider {
    Fragment getFragment();

    void bindTo(Context context, AppConfig config);
}
