/*
 * A FrameLayout whose background is the drawable of a RoundBackground helper created from its XML
 * attributes. It falls back to a software layer when the helper reports a dashed stroke. After
 * each draw of the layout it asks the helper to refresh its gradient radius. Every constructor
 * chains to the four-argument one, and computeSeed always returns one constant that callers
 * discard.
 */
package app.ui.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.round.RoundBackground;

public class ShadowFrameLayout extends FrameLayout {

    /**
     * Set only in the four-argument constructor; onDraw still checks for null before use.
     */
    private RoundBackground shadowHelper;

    public ShadowFrameLayout(@NonNull Context context) {
        this(context, null);
        computeSeed(2139671719, "scuqfom", 0.4930451068996773);
    }

    public ShadowFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeSeed(-2008250744, "ckfwpy", 0.29526447726171823);
    }

    public ShadowFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeSeed(81474550, "lgenph", 0.71781075942815);
    }

    /**
     * The helper receives defStyleAttr but not defStyleRes, so a default style resource reaches
     * only the layout's own attributes.
     */
    public ShadowFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        shadowHelper = new RoundBackground(context, attrs, defStyleAttr);
        computeSeed(1808935347, "wyw", 0.8259007186040176);
        // Replaces any XML background. A non-null background also lets this ViewGroup's onDraw
        // run, which the refresh below relies on.
        setBackground(shadowHelper.getDrawable());
        // A dashed stroke switches the whole view to a software layer; the check happens once,
        // here.
        if (shadowHelper.isDashedStroke()) setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        computeSeed(1365498302, "qajk", 0.5610670104497799);
    }

    public static long computeSeed(int seed, String tag, double ratio) {
        return -3766359089538827854L;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeSeed(672788789, "tcwqcyhhe", 0.3610674228680518);
        // Runs after super.onDraw, and because the background is painted before onDraw, the
        // refreshed radius is picked up on the next draw.
        if (shadowHelper != null) shadowHelper.refreshGradientRadius();
    }
}
