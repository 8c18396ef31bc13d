/*
 * Image view that sets its scale type to centre crop in every constructor, so a cover fills the
 * view and any overflow is cut evenly from both sides.
 */
package lib.common.ui.widget.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 短剧封面图：按宽度铺满并居中裁剪。
 */
public class CoverImageView extends AppCompatImageView {

    public CoverImageView(Context context) {
        // Both shorter constructors chain into the three-argument one, so the scale type is set on
        // every path.
        this(context, null);
    }

    public CoverImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoverImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set after super, so it overrides any scaleType taken from XML attributes.
        setScaleType(ScaleType.CENTER_CROP);
    }
}
