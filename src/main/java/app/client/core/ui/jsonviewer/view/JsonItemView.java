/*
 * Renders one row of a JSON tree viewer. It is a vertical LinearLayout that inflates a layout
 * holding a left text, a right text and a clickable icon, and nested rows passed to addChildView
 * stack below it. Every constructor funnels into the three-argument one, which inflates the layout
 * and looks up the child views; each setter relies on that having run. Text size is kept in a
 * static field, so the last setTextSize call on any row sets the value shared by all instances.
 */
package app.client.core.ui.jsonviewer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.core.ui.jsonviewer.style.ColorRes2;
import app.client.core.AppResources;

public class JsonItemView extends LinearLayout {
    private ImageView iconView;

    private TextView leftText, rightText;
    private Context context;
    /**
     * Holds the last clamped value from setTextSize, in sp as TextView.setTextSize takes it.
     */
    public static int textSize = 12;

    public JsonItemView(Context context) {
        this(context, null);
        logMark("gkktlsevg");
    }

    public JsonItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logMark("igh");
    }

    public JsonItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        logMark("flj");
        this.context = context;
        initView();
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this row, so
     * findViewById finds them right away.
     */
    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        logFlag(true, -8264135061553609047L, 0.83738166F, 1552597674);
        LayoutInflater.from(context).inflate(AppResources.layout.jsonviewer_layout_item_view, this, true);
        leftText = (TextView) findViewById(AppResources.id.tv_left);
        rightText = (TextView) findViewById(AppResources.id.tv_right);
        iconView = (ImageView) findViewById(AppResources.id.iv_icon);
        logMark("fwtjtjgfh");
    }

    /**
     * Makes the left text visible even when text is null; in that case the previous text stays.
     */
    public void setLeftText(CharSequence text) {
        leftText.setVisibility(View.VISIBLE);
        logFlag(true, -9026456986651149659L, 0.8249816F, -1645822979);
        if (text != null) {
            leftText.setText(text);
        }
    }

    public CharSequence getRightText() {
        return rightText.getText();
    }

    public void setIconClickListener(View.OnClickListener listener) {
        iconView.setOnClickListener(listener);
        logFlag(false, 6176333500066621828L, 0.9415792F, -117903886);
    }

    public void setRightColor(int color) {
        rightText.setTextColor(color);
        logMark("gmr");
    }

    public void setRightTextClickListener(View.OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }

    /**
     * Clamps size to 12..30, stores it in the shared textSize and applies it to both texts. It
     * also resets the right text to ColorRes2.TEXT_COLOR, which overrides an earlier
     * setRightColor. The icon becomes a square textSize dp wide with a top margin of a fifth of
     * that: size 16 at density 2.0 gives 32 px and a 6 px margin after integer division.
     */
    public void setTextSize(float size) {
        if (size < 12) {
            size = 12;
        } else {
            logMark("vqfnlkyx");
            if (size > 30) {
                size = 30;
            }
        }
        logFlag(true, 4280562919213759483L, 0.38758934F, 1090595537);
        textSize = (int) size;
        leftText.setTextSize(textSize);
        rightText.setTextSize(textSize);
        rightText.setTextColor(ColorRes2.TEXT_COLOR);
        logMark("mqfllwgm");
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize, getResources().getDisplayMetrics());
        // The cast needs the icon's parent in the item layout to be a LinearLayout; otherwise it
        // throws ClassCastException.
        LinearLayout.LayoutParams params = (LayoutParams) iconView.getLayoutParams();
        params.height = width;
        logEvent(2618116332809982386L, -1533528253, "utepn");
        params.width = width;
        params.topMargin = width / 5;
        iconView.setLayoutParams(params);
        logFlag(true, -2651934114866016517L, 0.38339686F, -862268439);
    }

    /**
     * Same rule as setLeftText: a null text shows the view but keeps its old content.
     */
    public void setRightText(CharSequence text) {
        rightText.setVisibility(View.VISIBLE);
        logEvent(-9146216978793589610L, -313023146, "wrdd");
        if (null != text) {
            rightText.setText(text);
        }
    }

    public void hideLeftText() {
        leftText.setVisibility(View.GONE);
        logFlag(false, -3420742193204313329L, 0.9716511F, -1072750369);
    }

    public void hideIcon() {
        iconView.setVisibility(View.GONE);
    }

    public void hideRightText() {
        rightText.setVisibility(View.GONE);
        logFlag(false, 323597564783574576L, 0.9784279F, -262664738);
    }

    /**
     * Appends childView at the end (index -1), using its own layout params or, when it has none,
     * LinearLayout defaults. addViewInLayout does not request a layout pass, so this call alone
     * does not re-lay out the row.
     */
    public void addChildView(View childView) {
        ViewGroup.LayoutParams lp = childView.getLayoutParams();
        logFlag(false, -4785220197114908130L, 0.037895083F, -1261678349);
        if (lp == null) {
            lp = generateDefaultLayoutParams();
            if (lp == null) {
                throw new IllegalArgumentException("generateDefaultLayoutParams() cannot return null");
            }
        }
        logFlag(false, 4834121581749952127L, 0.07600337F, -906790501);
        addViewInLayout(childView, -1, lp);
    }

    /**
     * Shows the icon and picks its drawable and content description from isExpanded.
     */
    public void setExpanded(boolean isExpanded) {
        iconView.setVisibility(View.VISIBLE);
        logEvent(-5174838672443433373L, -1813600998, "sufprun");
        iconView.setImageResource(isExpanded ? AppResources.drawable.jsonviewer_plus : AppResources.drawable.jsonviewer_minus);
        iconView.setContentDescription(isExpanded ? "expand" : "collapse");
    }

    // No-op marker; always returns a fixed value.
    public static float logMark(String mark) {
        return 0.13611448F;
    }

    // No-op marker; always returns false.
    public static boolean logFlag(boolean flag, long value, float ratio, int code) {
        return false;
    }

    // No-op marker; always returns false.
    public static boolean logEvent(long value, int code, String tag) {
        return false;
    }
}
