// Stand-in for the content SDK com.bytedance.sdk.dp (not served): the news widgets of
// IDPWidgetFactory.createNewsTabs (a row of channels over the article list) and createNewsOneTab (the
// one channel the app names). Articles are numbered per channel; requests are reported through the
// app's IDPNewsListener, a tapped article as an item click. Plain text rows stand where articles show.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NewsWidget implements IDPWidget {

    /** The stand-in's channels (category, name); "__all__" is every channel's news. */
    static final List<String[]> CHANNELS = Collections.unmodifiableList(Arrays.asList(
            new String[]{"__all__", "推荐"},
            new String[]{"news_hot", "热点"},
            new String[]{"news_tech", "科技"},
            new String[]{"news_sports", "体育"}));

    /** Articles handed out per request. */
    static final int ARTICLES_PER_REQUEST = 10;

    private final DPWidgetNewsParams params;
    private final boolean tabs;
    private NewsFragment fragment;
    private String category;

    NewsWidget(DPWidgetNewsParams params, boolean tabs) {
        this.params = params == null ? DPWidgetNewsParams.obtain() : params;
        this.tabs = tabs;
        this.category = tabs || TextUtils.isEmpty(this.params.channelCategory)
                ? CHANNELS.get(0)[0] : this.params.channelCategory;
        this.fragment = new NewsFragment();
        this.fragment.widget = this;
    }

    /** Loads the first articles of a channel and shows them. */
    void load(String category) {
        this.category = category;
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("category", category);
        if (params.listener != null) {
            params.listener.onDPRequestStart(request);
        }
        NewsFragment shown = fragment;
        if (shown != null && shown.list != null) {
            shown.list.removeAllViews();
        }
        String[] channel = channelOf(category);
        if (channel == null) {
            if (params.listener != null) {
                params.listener.onDPRequestFail(-3, "no such channel: " + category, request);
            }
            return;
        }
        // Articles are made up here, where the SDK fetches them. Each request gives the same ten
        // per channel, with group_id set to (channel position + 1) × 10000 + number, so 热点 gives
        // 20001 to 20010.
        List<Map<String, Object>> articles = new ArrayList<>();
        for (int i = 1; i <= ARTICLES_PER_REQUEST; i++) {
            Map<String, Object> article = new LinkedHashMap<>();
            article.put("category", category);
            article.put("group_id", (CHANNELS.indexOf(channel) + 1) * 10_000L + i);
            article.put("title", channel[1] + "新闻 " + i);
            articles.add(article);
            if (shown != null && shown.list != null) {
                TextView row = new TextView(shown.list.getContext());
                row.setText(String.valueOf(article.get("title")));
                row.setOnClickListener(v -> {
                    if (params.listener != null) {
                        params.listener.onDPNewsItemClick(article);
                    }
                });
                shown.list.addView(row);
            }
        }
        if (params.listener != null) {
            params.listener.onDPRequestSuccess(articles);
        }
    }

    private static String[] channelOf(String category) {
        for (String[] channel : CHANNELS) {
            if (channel[0].equals(category)) {
                return channel;
            }
        }
        return null;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void destroy() {
        fragment = null;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
    }

    @Override
    public int getCurrentDramaIndex() {
        return 0;
    }

    @Override
    public void setCurrentPage(int page) {
    }

    @Override
    public boolean canBackPress() {
        return true;
    }

    /** The widget's page: the channel row (tabs widget only) over the articles of the chosen channel. */
    public static final class NewsFragment extends Fragment {
        NewsWidget widget;
        LinearLayout list;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout root = new LinearLayout(inflater.getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            if (widget == null) {
                return root;
            }
            if (widget.tabs) {
                LinearLayout channels = new LinearLayout(inflater.getContext());
                for (String[] channel : CHANNELS) {
                    TextView tab = new TextView(inflater.getContext());
                    tab.setText(channel[1]);
                    tab.setPadding(16, 8, 16, 8);
                    tab.setOnClickListener(v -> widget.load(channel[0]));
                    channels.addView(tab);
                }
                root.addView(channels);
            }
            list = new LinearLayout(inflater.getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            root.addView(list);
            return root;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (widget != null) {
                widget.load(widget.category);
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            list = null;
        }
    }
}
