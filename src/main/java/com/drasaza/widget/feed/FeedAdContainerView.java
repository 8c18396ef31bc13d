/*
 * A FrameLayout subclass that adds no behavior of its own. Each of its four constructors passes
 * its arguments to the matching FrameLayout constructor and then calls describe, whose result is
 * dropped.
 */
package com.drasaza.widget.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotation.NonNullAnnotation;
import app.annotation.NullableAnnotation;

public class FeedAdContainerView extends FrameLayout {
    public FeedAdContainerView(@NonNull @NonNullAnnotation Context context) {

        super(context);
        describe("foiuqbgkin", 0.19889683F, 0.886382458987814);
    }

    public FeedAdContainerView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        super(context, attrs);
        describe("uiqhgavdld", 0.7122707F, 0.24279310567296242);
    }

    public FeedAdContainerView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        describe("xehh", 0.91315293F, 0.30027036683491815);
    }

    public FeedAdContainerView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        describe("fcdnr", 0.19998872F, 0.3515091179019887);
    }

    /**
     * Ignores all three arguments and always returns the same constant string. The constructors
     * discard that result, so the call has no effect on the view.
     */
    public static String describe(String phase, float marker, double details) {
        return "dfjy";
    }
}
