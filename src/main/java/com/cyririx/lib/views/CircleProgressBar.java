/*
 * Draws a ring progress indicator: a full ring in one color, overlaid by an arc whose sweep
 * follows progress out of a maximum of 100. Colors and stroke width come from XML attributes,
 * setProgress turns progress into an angle, and onDraw paints from that angle.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.cyririx.lib.R;

public class CircleProgressBar extends View {
    private int outRoundColor;
    private int progressBarColor;
    private int roundWidth;
    private Paint mPaint;
    private Context mContext;
    private int mProgress = 0;
    private static int MAX_PROGRESS = 100;
    private int mAngle;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public int getProgress() {
        return mProgress;
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mContext = context;
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        mPaint = new Paint();
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);

        // When the attributes are absent, the defaults are the white and black color resources and
        // a 10 px stroke.
        outRoundColor = typedArray.getColor(R.styleable.CircleProgressBar_outCircleColor, mContext.getColor(R.color.white));
        progressBarColor = typedArray.getColor(R.styleable.CircleProgressBar_progressColor, mContext.getColor(R.color.black));
        roundWidth = typedArray.getDimensionPixelOffset(R.styleable.CircleProgressBar_lineWidth, 10);

        typedArray.recycle();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the width is used for both coordinates, so the ring is laid out as if the view were
        // square.
        int centre = getWidth() / 2; // 获取圆心的x坐标
        // Subtracting half the stroke keeps the ring inside the view: width 200 and stroke 10 give
        // centre 100 and radius 95.
        int radius = centre - roundWidth / 2; // 圆环的半径
        mPaint.setColor(outRoundColor);
        mPaint.setStrokeWidth(roundWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        canvas.drawCircle(centre, centre, radius, mPaint);
        mPaint.setColor(progressBarColor);
        RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius); // 用于定义的圆弧的形状和大小的界限
        // Starts at -90 degrees, the top, and sweeps clockwise by mAngle.
        canvas.drawArc(oval, -90, mAngle, false, mPaint);
        canvas.save();
    }

    public void setProgress(int progress) {
        if (progress > MAX_PROGRESS) {
            this.mProgress = MAX_PROGRESS;
            mAngle = 360;
        } else {
            this.mProgress = progress;
            // Integer math truncates: progress 33 gives 11880 / 100 = 118 degrees.
            mAngle = 360 * progress / MAX_PROGRESS;
        }
        invalidate();
    }
}
