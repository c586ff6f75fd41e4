/*
 * Clips the normal image drawing to a rounded rectangle over the whole view. The 4dp radius is
 * worked out once from density in the constructor. onDraw rebuilds the path at the current size on
 * every draw.
 */
package com.cyririx.lib.views.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image with rounded corners (4dp), as the book covers show.
 */
public class RoundedImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        // The clip has to be in place before super.onDraw paints the image, and restore lifts it
        // afterward.
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
