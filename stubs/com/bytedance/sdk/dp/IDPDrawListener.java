// Stand-in for the content SDK com.bytedance.sdk.dp (not served): draw (full-screen video) callbacks, all empty by default; quiz binding uses getQuizLayoutId().
package com.bytedance.sdk.dp;

import android.view.View;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener {
    public void onDPRequestStart(Map<String, Object> map) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
    }

    public void onDPPageChange(int position) {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPVideoPause(Map<String, Object> map) {
    }

    public void onDPVideoContinue(Map<String, Object> map) {
    }

    public void onDPVideoOver(Map<String, Object> map) {
    }

    public void onDPVideoCompletion(Map<String, Object> map) {
    }

    public int getQuizLayoutId() {
        return 0;
    }

    public void onQuizBindData(View quizView, List<String> options, int correctOption, int currentOption,
                               IDPQuizHandler handler, Map<String, Object> map) {
    }
}
