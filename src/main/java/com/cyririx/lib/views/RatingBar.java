/*
 * Draws five stars in equal cells across the padded width. Each star is painted grey, then painted
 * gold with a clip to the share of the rating that falls on it. The one piece of state is rating:
 * every setStar overload clamps it into 0..5 and redraws, and the touch handler sets it from the
 * finger's x position and reports changes to the listener. Touch is handled only while a listener
 * is set and the view is enabled.
 */
package com.cyririx.lib.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars, filled up to the score (halves shown as a half-filled star). With an
 * OnRatingChangeListener set, a tap or drag picks the score in whole stars.
 */
public class RatingBar extends View {
    private static final int COUNT = 5;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;
    private OnRatingChangeListener listener;

    public interface OnRatingChangeListener {
        void onRatingChange(float rating);
    }

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        fill.setColor(Color.parseColor("#FFB800"));
        empty.setColor(Color.parseColor("#E0E0E0"));
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public void setStar(float star) {
        // Clamps into 0..COUNT, e.g. 7 becomes 5 and -1 becomes 0.
        rating = Math.max(0, Math.min(COUNT, star));
        invalidate();
    }

    public void setStar(int star) {
        setStar((float) star);
    }

    /**
     * A score as text, e.g. "4.5"; text that is no number shows no stars.
     */
    public void setStar(String star) {
        // parseFloat also throws on null, and that case too ends in a score of 0.
        try {
            setStar(Float.parseFloat(star));
        } catch (Exception e) {
            setStar(0f);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Width follows the resolved height: five square stars and four 4dp gaps. For example,
        // density 2 with no padding gives 28px high and 28*5 + 8*4 = 172px wide.
        int defH = (int) (14 * density) + getPaddingTop() + getPaddingBottom();
        int h = resolveSize(defH, heightMeasureSpec);
        int starSize = h - getPaddingTop() - getPaddingBottom();
        int defW = starSize * COUNT + (int) (4 * density) * (COUNT - 1) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(defW, widthMeasureSpec), h);
    }

    /**
     * Width of one star's cell. onDraw and onTouchEvent share it, so a touch maps onto the star
     * drawn under it.
     */
    private float cell() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) COUNT;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cell();
        float size = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < COUNT; i++) {
            float left = getPaddingLeft() + i * cell + (cell - size) / 2;
            float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
            buildStar(left, top, size);
            canvas.drawPath(star, empty);
            // Fill share of star i, e.g. rating 3.5 gives 1 for stars 0 to 2, 0.5 for star 3 and 0
            // for star 4.
            float part = Math.max(0, Math.min(1, rating - i));
            if (part > 0) {
                // Saved and restored so the clip limits only this star's gold copy.
                canvas.save();
                canvas.clipRect(left, top, left + size * part, top + size);
                canvas.drawPath(star, fill);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2;
        float cy = top + size / 2;
        float outer = size / 2;
        float inner = outer * 0.4f;
        // Ten points 36 degrees apart, starting straight up, alternating outer tips and inner
        // notches at 40% of the radius.
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (p == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            // Rounds up to whole stars, e.g. a 40px cell and x 85 give 2.125, so 3; an x past the
            // end is held at 5.
            float picked = (float) Math.ceil(Math.max(0, Math.min(COUNT, x / cell())));
            // A touch at or left of the first cell's start still picks 1, so touch never sets 0.
            if (picked < 1) picked = 1;
            // Only a change is reported, so dragging within one star calls the listener once.
            if (picked != rating) {
                setStar(picked);
                listener.onRatingChange(picked);
            }
            if (action == MotionEvent.ACTION_DOWN) {
                // Keeps the parent from taking over the rest of this gesture, e.g. to scroll,
                // while the finger picks a score.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
