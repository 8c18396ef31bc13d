// Stand-in for the novel SDK com.bytedance.novel.pangolin (not served): attach() keeps the configuration and reports success to its init listener (an app id is
// required); the novel page is an empty fragment / activity-less no-op since there is no content.
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.image.INovelImageLoader;

public enum NovelSDK {
    INSTANCE;

    private NovelConfig config;
    private INovelImageLoader imageLoader;
    private boolean initialized;

    public void attach(PangolinDocker docker, Context context) {
        config = docker == null ? null : docker.getConfig();
        initialized = config != null && !TextUtils.isEmpty(config.appId);
        if (config != null && config.initListener != null) {
            config.initListener.onInitComplete(initialized);
        }
    }

    public void registerNovelImageLoader(INovelImageLoader loader) {
        this.imageLoader = loader;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** Null until attach() succeeded. */
    public Fragment getNovelFragment() {
        return initialized ? new NovelFragment() : null;
    }

    /** No reader behind the stand-in: opening the novel page does nothing. */
    public void openNovelPage(Context context) {
    }

    public static final class NovelFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }
}
