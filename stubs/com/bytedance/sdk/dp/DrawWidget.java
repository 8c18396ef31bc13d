// Stand-in for the content SDK com.bytedance.sdk.dp (not served): the draw (full-screen video) widget of
// IDPWidgetFactory.createDraw. Its videos are numbered from the content and channel type the app asks for,
// a page of videos per request; requests, page changes and plays are reported through the app's
// IDPDrawListener, and in quiz mode the app's quiz layout is bound to each video with two options (the
// option the app reports is kept for that video). A plain text view stands where the video would play.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DrawWidget implements IDPWidget {

    /** Videos handed out per request. */
    static final int VIDEOS_PER_REQUEST = 10;

    private final DPWidgetDrawParams params;
    private final List<Map<String, Object>> videos = new ArrayList<>();
    private final Map<Integer, Integer> answers = new HashMap<>();
    private DrawFragment fragment;
    private int currentPage = -1;
    private int dramaIndex;

    DrawWidget(DPWidgetDrawParams params) {
        this.params = params == null ? DPWidgetDrawParams.obtain() : params;
        this.fragment = new DrawFragment();
        this.fragment.widget = this;
    }

    /** What the videos are, by the content type asked for (2: live previews, 3: live rooms). */
    String kind() {
        switch (params.drawContentType) {
            case 2:
                return "直播预览";
            case 3:
                return "直播";
            default:
                return "视频";
        }
    }

    private void request() {
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("content_type", params.drawContentType);
        request.put("channel_type", params.drawChannelType);
        request.put("offset", videos.size());
        if (params.listener != null) {
            params.listener.onDPRequestStart(request);
        }
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = 0; i < VIDEOS_PER_REQUEST; i++) {
            int number = videos.size() + page.size() + 1;
            Map<String, Object> video = new LinkedHashMap<>();
            video.put("group_id", params.drawContentType * 1_000_000L + params.drawChannelType * 10_000L + number);
            video.put("title", kind() + " " + number);
            video.put("content_type", params.drawContentType);
            video.put("channel_type", params.drawChannelType);
            video.put("is_cap", number % 2);
            page.add(video);
        }
        videos.addAll(page);
        if (params.listener != null) {
            params.listener.onDPRequestSuccess(page);
        }
    }

    /** Shows the video at position page (requesting more videos when the feed runs out). */
    void show(int page) {
        while (page >= videos.size()) {
            request();
        }
        currentPage = page;
        Map<String, Object> video = videos.get(page);
        DrawFragment shown = fragment;
        if (shown != null && shown.title != null) {
            shown.title.setText(String.valueOf(video.get("title")));
        }
        if (params.listener != null) {
            params.listener.onDPPageChange(page);
            params.listener.onDPVideoPlay(video);
            bindQuiz(page, video);
        }
    }

    private void bindQuiz(final int page, Map<String, Object> video) {
        DrawFragment shown = fragment;
        int layout = params.listener.getQuizLayoutId();
        if (params.quizMode == 0 || layout == 0 || shown == null || shown.quizFrame == null) {
            return;
        }
        if (shown.quizView == null) {
            shown.quizView = LayoutInflater.from(shown.quizFrame.getContext()).inflate(layout, shown.quizFrame, false);
            shown.quizFrame.addView(shown.quizView);
        }
        // Two options: the song of this video and another; which one is right follows the video's number.
        long number = page + 1;
        int correct = (int) (number % 2);
        List<String> options = new ArrayList<>();
        options.add(null);
        options.add(null);
        options.set(correct, "歌曲 " + number);
        options.set(1 - correct, "歌曲 " + (number + VIDEOS_PER_REQUEST));
        Integer answered = answers.get(page);
        params.listener.onQuizBindData(shown.quizView, options, correct, answered == null ? -1 : answered,
                option -> answers.put(page, option), video);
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
        dramaIndex = index;
    }

    @Override
    public int getCurrentDramaIndex() {
        return dramaIndex;
    }

    @Override
    public void setCurrentPage(int page) {
        show(Math.max(0, page));
    }

    /** A draw feed has no pages of its own to go back through. */
    @Override
    public boolean canBackPress() {
        return true;
    }

    /** The widget's page: the current video's title, the quiz on top, and the close button unless hidden. */
    public static final class DrawFragment extends Fragment {
        DrawWidget widget;
        TextView title;
        FrameLayout quizFrame;
        View quizView;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            LinearLayout column = new LinearLayout(inflater.getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            root.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (widget == null) {
                return root;
            }
            DPWidgetDrawParams params = widget.params;
            column.setPadding(0, params.titleTopMargin, 0, params.adOffset);
            title = new TextView(inflater.getContext());
            title.setGravity(Gravity.CENTER);
            column.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            quizFrame = new FrameLayout(inflater.getContext());
            column.addView(quizFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            if (!params.hideClose) {
                TextView close = new TextView(inflater.getContext());
                close.setText("关闭");
                close.setOnClickListener(v -> {
                    if (params.closeListener != null) {
                        params.closeListener.onClick(v);
                    } else if (getActivity() != null) {
                        getActivity().finish();
                    }
                });
                root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            return root;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (widget != null) {
                widget.show(Math.max(0, widget.currentPage));
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            title = null;
            quizFrame = null;
            quizView = null;
        }
    }
}
