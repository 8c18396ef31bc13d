/*
 * Fragment that shows a full-screen draw video feed in quiz mode. onCreateView reads the options
 * from the arguments into fields, and createDrawParams turns those fields into widget parameters
 * along with a quiz listener. The listener binds two option buttons in each quiz view. When an
 * option is tapped it shows a toast, highlights that button, reports the choice to the SDK handler
 * and moves the widget to the next page. currentPage is the state shared between page-change
 * callbacks and answer handling, and drawWidget comes from the base fragment.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import quiz.QuizListener;

public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {
    /**
     * Defaults to 1 and is replaced by the quiz_mode argument when arguments exist.
     */
    private int quizMode;
    /**
     * Shown as the question in every quiz view; a fixed default question is used when no argument
     * supplies one.
     */
    public String questionTitle;
    private boolean hideFollow = true;
    private boolean hideChannelName;
    /**
     * The last position reported by onPageChanged; onAnswerChosen reads it to jump to the
     * following page.
     */
    public int currentPage;

    /**
     * These defaults match the fallback values in onCreateView, so a fragment made with
     * newEmptyInstance gets the same settings as one whose arguments omit the keys.
     */
    public DrawVideoFullScreenQuizFragment() {
        hideChannelName = true;
        quizMode = 1;
    }

    /**
     * Only the two int keys are stored here, so the hide flags, quiz mode and title keep their
     * defaults when onCreateView reads them.
     */
    public static DrawVideoFullScreenQuizFragment newInstance(int titlePadding, int quizOption0Margin) {
        Bundle args = new Bundle();
        args.putInt("title_top_margin", titlePadding);
        args.putInt("ad_offset", quizOption0Margin);
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static DrawVideoFullScreenQuizFragment newEmptyInstance() {
        return new DrawVideoFullScreenQuizFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_draw_video_full_screen_quiz;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The fields are filled here and read later by createDrawParams.
        super.onCreateView(savedInstanceState);
        Bundle bnd = getArguments();
        if (null != bnd) {
            hideFollow = bnd.getBoolean("is_hide_follow", true);
            hideChannelName = bnd.getBoolean("is_hide_channel_name", true);
            quizMode = bnd.getInt("quiz_mode", 1);
            questionTitle = bnd.getString("question_title", "歌曲名字叫什么?");
        } else {
            questionTitle = "歌曲名字叫什么?";
        }
    }


    /**
     * Built from the current field values, with a new quiz listener created on each call.
     */
    @Override
    public DPWidgetDrawParams createDrawParams() {
        return DPWidgetDrawParams.obtain()
                .hideFollow(hideFollow)
                .hideChannelName(hideChannelName)
                .quizMode(quizMode)
                .listener(createQuizListener());
    }


    public QuizListener createQuizListener() {
        return new QuizListener() {
            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> data) {
                super.onDPRequestSuccess(data);
            }

            @Override
            public void onPageChanged(int position, String from) {
                // Kept so that an answer can advance the feed relative to the page actually on
                // screen.
                DrawVideoFullScreenQuizFragment.this.currentPage = position;
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraInfo) {
                super.onDPRequestFail(code, msg, extraInfo);
            }

            @Override
            public void onQuizBindData(View quizView, List<String> options, int correctOption, int currentOption,
                                       IDPQuizHandler handler, Map<String, Object> map) {
                super.onQuizBindData(quizView, options, correctOption, currentOption, handler, map);

                Button selector0 = quizView.findViewById(R.id.btn_quiz_option0);
                Button selector1 = quizView.findViewById(R.id.btn_quiz_option1);
                List<Button> btnSelectors = new ArrayList<>();
                btnSelectors.add(selector0);
                btnSelectors.add(selector1);

                TextView tvCap = quizView.findViewById(R.id.tv_cap);
                if (null != tvCap) {
                    Object is_cap = map.get("is_cap");
                    // An is_cap value of 1 gives the subtitled tag, any other value gives the
                    // no-subtitle tag, and a missing key gives empty text.
                    tvCap.setText(null != is_cap ? ((int) is_cap) == 1 ? "#有字幕 " : "#无字幕 " : "");
                }

                TextView tvQuizTitle = quizView.findViewById(R.id.tv_title);
                if (null != tvQuizTitle) {
                    tvQuizTitle.setText(DrawVideoFullScreenQuizFragment.this.questionTitle);
                }

                // 更新选项UI
                for (int i = 0; i < btnSelectors.size(); i++) {
                    boolean isCurrent = correctOption == i;
                    final Button btn = btnSelectors.get(i);
                    final int correctResId = isCurrent ? R.drawable.csj_content_selector_quzi_button_ok : R.drawable.csj_content_selector_quzi_button_error;
                    final int optionIndex = i;

                    btn.setText(options.size() > i ? options.get(i) : "");
                    btn.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);

                    // The lambda captures this iteration's correctness, drawable and index, so
                    // each button reports its own option.
                    btn.setOnClickListener(v -> onAnswerChosen(isCurrent, quizView, btnSelectors, btn, correctResId, handler, optionIndex, v));
                    if (currentOption == i) {
                        btn.setBackgroundResource(correctResId);
                    }
                }

            }

            // This layout must contain the option buttons, caption and title ids that
            // onQuizBindData looks up.
            @Override
            public int getQuizLayoutId() {
                return R.layout.csj_content_4_layout_quiz;
            }

            // All buttons are reset before the tapped one is marked, so only one button is
            // highlighted at a time. The chosen index is then reported, and the widget moves one
            // page past currentPage; for example, on page 4 it goes to page 5.
            private void onAnswerChosen(boolean isCorrect, View quizView, List<Button> btnSelectors, Button btn,
                                        int correctResId, IDPQuizHandler handler, int optionIndex, View v) {

                // 1. 显示结果提示
                if (isCorrect) {
                    Toast.makeText(quizView.getContext(), "回答正确", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(quizView.getContext(), "回答错误", Toast.LENGTH_SHORT).show();
                }

                // 2. 重置所有按钮背景
                for (Button selector : btnSelectors) {
                    selector.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                }

                // 3. 设置当前按钮状态
                btn.setBackgroundResource(correctResId);

                // 4. 通知SDK处理答题结果
                handler.reportResult(optionIndex);

                DrawVideoFullScreenQuizFragment fragment = DrawVideoFullScreenQuizFragment.this;
                IDPWidget widget = fragment.drawWidget;
                if (null != widget) {
                    // If no page change has been reported yet, currentPage is 0 and the widget
                    // moves to page 1.
                    widget.setCurrentPage(fragment.currentPage + 1);
                }
            }
        };
    }

    /**
     * 仅当 widget 存在且允许返回时返回 true
     */
    public boolean canBackPress() {
        // Returns false when there is no widget; otherwise it returns the widget's own
        // canBackPress answer.
        IDPWidget widget = drawWidget;
        if (widget != null && !widget.canBackPress()) {
            return false;
        }
        return drawWidget != null;
    }
}
