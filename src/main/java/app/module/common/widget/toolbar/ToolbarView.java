/*
 * Inflates a toolbar layout into this LinearLayout, then copies the android text, textColor,
 * textSize and textStyle values from the XML tag onto the title TextView. The layout can be
 * swapped through the android:layout attribute, so the title view, the Toolbar and the back view
 * may each be absent. Each helper therefore looks its view up by id on every call and checks it
 * for null. Navigation calls fall back to the iv_page_back view when the layout has no Toolbar.
 */
package app.module.common.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.module.common.AppResourcesCommon;

public class ToolbarView extends LinearLayout {
    public ToolbarView(Context context) {
        this(context, null);
    }

    /**
     * Looked up on every call rather than cached; returns null if the inflated layout has no view
     * with this id.
     */
    public TextView getTitleTv() {
        return findViewById(AppResourcesCommon.id.toolbar_title);
    }

    /**
     * A menuResId of 0 sets only the listener and inflates no menu; without a Toolbar in the
     * layout the call does nothing.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuResId) {
        Toolbar toolbar = findViewById(AppResourcesCommon.id.toolbar);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(listener);
            if (menuResId != 0) {
                toolbar.inflateMenu(menuResId);
            }
        }
    }

    /**
     * With a Toolbar, both the icon and the listener are set on it; in the fallback only the
     * listener is used and drawableResId is ignored, since the back view keeps its own image.
     */
    public void setNavigationListener(@DrawableRes int drawableResId, OnClickListener listener) {
        Toolbar toolbar = findViewById(AppResourcesCommon.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(drawableResId);
            toolbar.setNavigationOnClickListener(listener);
        } else {
            View pageBackIv = findViewById(AppResourcesCommon.id.iv_page_back);
            if (pageBackIv != null) {
                pageBackIv.setVisibility(VISIBLE);
                pageBackIv.setOnClickListener(listener);
            }
        }
    }

    /**
     * In the fallback the back view is made INVISIBLE, not GONE, so it still takes its layout
     * space; its click listener is left attached.
     */
    public void clearNavigation() {
        Toolbar toolbar = findViewById(AppResourcesCommon.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            View pageBackIv = findViewById(AppResourcesCommon.id.iv_page_back);
            if (pageBackIv != null) {
                pageBackIv.setVisibility(INVISIBLE);
            }
        }
    }

    public ToolbarView(Context baseContext, @Nullable AttributeSet attrs) {
        this(baseContext, attrs, 0);
    }

    public ToolbarView(Context baseContext, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(baseContext, attrs, defStyleAttr, 0);
    }

    public ToolbarView(Context baseContext, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Every shorter constructor ends here. Inflation runs after super so that getContext() is
        // ready; with no attrs, or no android:layout reference, the default pub_toolbar_view
        // layout is attached as a child of this.
        super(baseContext, attrs, defStyleAttr, defStyleRes);
        // 布局可通过 android:layout 属性替换
        LayoutInflater.from(getContext()).inflate(attrs == null ? AppResourcesCommon.layout.pub_toolbar_view : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", AppResourcesCommon.layout.pub_toolbar_view), this);
        TextView tv = getTitleTv();
        if (tv != null && attrs != null) {
            // A resource reference such as @string is tried first, and -1 means there is none; the
            // raw string value is then used instead, which is null when the attribute is missing.
            int textId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (textId != -1) {
                tv.setText(textId);
            } else {
                tv.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
            // A literal color is read as an int; if it is not there, a @color reference is looked
            // up and resolved through getColor.
            int textColor = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            if (textColor != -1) {
                tv.setTextColor(textColor);
            } else {
                int resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                if (resId != -1) {
                    tv.setTextColor(baseContext.getColor(resId));
                }
            }
            // textSize is read through a TypedArray so that sp and dp units resolve to pixels; the
            // array is recycled straight away, and the size is then applied in PX so it is not
            // scaled a second time.
            TypedArray arr = baseContext.obtainStyledAttributes(attrs, AppResourcesCommon.styleable.pub_round_view, defStyleAttr, 0);
            int textSize = arr.getDimensionPixelSize(AppResourcesCommon.styleable.pub_round_view_android_textSize, -1);
            arr.recycle();
            if (textSize != -1) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            // The android:textStyle flags are passed as the style, with a null typeface so the
            // default family is kept.
            int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            if (textStyle != -1) {
                tv.setTypeface(null, textStyle);
            }
        }
    }
}
