// Stand-in for the novel SDK com.bytedance.novel.pangolin (not served): attach() keeps the configuration and reports success to its init listener (an app id is
// required); the novel list fragment lists the novels of the attached app, opening the novel page (a screen of its own) does nothing.
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
        if (!initialized) {
            return null;
        }
        NovelFragment fragment = new NovelFragment();
        fragment.config = config;
        return fragment;
    }

    /** No reader behind the stand-in: opening the novel page does nothing. */
    public void openNovelPage(Context context) {
    }

    /** The novel list of the attached app: its name over one plain text row per novel. */
    public static final class NovelFragment extends Fragment {
        static final int NOVELS_PER_PAGE = 10;
        NovelConfig config;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout list = new LinearLayout(inflater.getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            if (config != null) {
                TextView title = new TextView(inflater.getContext());
                title.setText((TextUtils.isEmpty(config.appName) ? "" : config.appName) + "小说");
                list.addView(title);
                for (int i = 1; i <= NOVELS_PER_PAGE; i++) {
                    TextView row = new TextView(inflater.getContext());
                    row.setText("小说 " + i);
                    list.addView(row);
                }
            }
            return list;
        }
    }
}
