/*
 * Draws an open 270-degree arc and spins it by asking for the next frame from inside onDraw. Each
 * draw paints the arc at the current angle. Then, while the view is shown, it moves the angle on 8
 * degrees and requests another animation frame. The paint is set up once and shared by all frames;
 * setColor only swaps its colour.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A turning arc that shows work in progress; it turns while visible.
 */
public class LoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Start angle in degrees; the modulo in onDraw keeps it in [0, 360), so 352 steps to 0.
     */
    private float angle;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.GRAY);
    }

    /**
     * @param colorRes a colour resource, e.g. R.color.colorWhite
     */
    public void setColor(int colorRes) {
        paint.setColor(getContext().getColor(colorRes));
        invalidate();
    }

    /**
     * Defaults to a 36dp square, e.g. 72px at density 2, but resolveSize still lets an exact
     * parent size win.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int def = (int) (36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(def, widthMeasureSpec), resolveSize(def, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke straddles its path, so the oval is inset by half the stroke width to keep the
        // stroke inside the padded square.
        float half = paint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(oval, angle, 270, false, paint);
        // Once the view is hidden, no next frame is requested and the loop stops until something
        // draws the view again.
        if (isShown()) {
            angle = (angle + 8) % 360;
            postInvalidateOnAnimation();
        }
    }
}
