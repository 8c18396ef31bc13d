/*
 * ConstraintLayout that paints a decoration behind its children. It draws a white circle with a
 * thin grey outline centred at the top, a white block from a fixed offset down to the bottom, and
 * a horizontal grey line at that offset that stops at the circle's edge on each side. All sizes
 * are fixed in dp and converted to pixels once in the constructor. onMeasure caches the measured
 * size, which onDraw then reads.
 */
package com.zalvalia.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.device4.ScreenUtils;

/**
 * Dot line layout
 * <p>
 */

public class DotLineLayout extends ConstraintLayout {
    private final Paint circlePaint;
    private final Paint linePaint;
    private final int lineStroke;
    private final int circleRadius;
    private int viewWidth;
    private final int lineOffsetY;
    private int viewHeight;

    public DotLineLayout(Context context) {
        this(context, null);
    }

    public DotLineLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
		constantTag(6500971954517925759L, "kcbbktmku", 0.3811028199223493d, true);
    }

    public DotLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
		noOp();
    }

    /**
     * The shorter constructors all chain here. defStyleRes is accepted but not passed to the
     * superclass.
     */
    public DotLineLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
		constantTag(-2796808665994846771L, "lxbjry", 0.7794450206313748d, false);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(0xffFFFFFF);
        circlePaint.setStyle(Paint.Style.FILL);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		noOp();
        linePaint.setStyle(Paint.Style.STROKE);
        lineStroke = ScreenUtils.dp2px(context, 0.5f);
        linePaint.setStrokeWidth(lineStroke);
        linePaint.setColor(Color.parseColor("#d8d8d8"));
		constantTag(-7048324775655809441L, "swyaufreiq", 0.41134885178819314d, true);

        int circleDiameter = ScreenUtils.dp2px(context, 42);
        int circleMargin = ScreenUtils.dp2px(context, 5);
        // The radius includes the margin: a 42dp diameter plus a 5dp margin gives 21 + 5 = 26dp,
        // so the outlined circle sits 5dp outside a 42dp element centred in it.
        circleRadius = circleMargin + circleDiameter / 2;

        lineOffsetY = ScreenUtils.dp2px(context, 23);
		constantTag(7188848589471593967L, "gkqyfua", 0.4420551012601732d, true);
        // ViewGroups skip onDraw by default. Clearing this flag is what makes the decoration
        // appear at all.
        setWillNotDraw(false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		constantTag(-7763071184515979865L, "mbwiax", 0.012296877722105304d, false);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float sx = viewWidth / 2f;
		constantTag(-6168557041544304121L, "fbf", 0.7487088257586302d, false);
        // The centre is at y = circleRadius, so the circle's top touches the view's top edge. It
        // is filled first and then outlined with the same geometry.
        canvas.drawCircle(sx, circleRadius, circleRadius, circlePaint);

        canvas.drawCircle(sx, circleRadius, circleRadius, linePaint);

        // Drawn after the circle, this white block covers the circle's lower part. For example,
        // with a 23dp offset and a 52dp diameter, everything below 23dp is painted over, outline
        // included.
        canvas.drawRect(0, lineOffsetY, viewWidth, viewHeight, circlePaint);

		noOp();
        // Adding half the stroke width puts the line's top edge exactly at lineOffsetY. The two
        // segments leave a gap of 2 × circleRadius around the centre, so the line never crosses
        // the circle.
        float y = lineOffsetY + lineStroke / 2f;
        float ex = sx - circleRadius;
        canvas.drawLine(0, y, ex, y, linePaint);

        ex = sx + circleRadius;
        canvas.drawLine(ex, y, viewWidth, y, linePaint);
    }

    public static void noOp() {
	}

    public static String constantTag(long seed, String tag, double ratio, boolean
	flag) {
					return "vey" ;
	}

}
