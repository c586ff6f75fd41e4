/*
 * A banner ViewPager that turns short taps into page selection and pauses auto-looping while a
 * finger is down. dispatchTouchEvent sees every event first. It records the down and up
 * coordinates, clears the shared isLoop flag on down and sets it again on up or cancel. When the
 * finger moved at most DISTANCE pixels on both axes, it finds the tapped page with
 * clickPageOnScreen and switches to it. onInterceptTouchEvent claims the gesture on up when the
 * vertical movement went past DISTANCE. Every page must carry its position as the
 * R.id.real_position tag, because the hit test unboxes that tag as an Integer.
 */
package com.teltavik.bagus.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.teltavik.bagus.R;
import com.cyririx.lib.views.ZoomOutPageTransformer;

public class BannerViewPager extends ViewPager {
    private float downX;
    private float upX;
    private float downY;
    private float upY;
    /**
     * The flag is static, so every instance shares it. It is false from a down until the matching
     * up or cancel.
     */
    public static boolean isLoop = true;

    // Finds the page under the touch; pages left of the current one are shifted by their scaled-down margin.
    private View clickPageOnScreen(MotionEvent ev) {
        int childCount = this.getChildCount();
        int pageIndex = this.getCurrentItem();
        int[] location = new int[2];
        // Raw X is in screen coordinates, the same space that getLocationOnScreen fills in.
        float ethTranslationX = ev.getRawX();

        for(int i = 0; i < childCount; ++i) {
            View child = this.getChildAt(i);
            // A page without this tag would throw when the null tag is unboxed.
            int realPosition = (Integer) child.getTag(R.id.real_position);
            child.getLocationOnScreen(location);
            int left = location[0];
            int right = location[0] + child.getWidth();
            if (realPosition < pageIndex) {
                // The bounds are shifted left by half the width the page lost when it was scaled.
                // For example, a 400 px page at a scale of 0.85 moves 400 × 0.15 × 0.5 = 30 px.
                right = (int) ((float) right - (float) child.getWidth() * (1.0F - ZoomOutPageTransformer.MIN_SCALE) * 0.5);
                left = (int) ((float) left - (float) child.getWidth() * (1.0F - ZoomOutPageTransformer.MIN_SCALE) * 0.5);
            }

            // The bounds are strict, so a tap exactly on a page edge matches nothing. The first
            // child in child order that matches wins.
            if (ethTranslationX > (float) left && ethTranslationX < (float) right) {
                return child;
            }
        }

        return null;
    }



    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Movement threshold in pixels: a gesture within this on both axes counts as a tap.
     */
    private static final float DISTANCE = 5.0F;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                this.downY = event.getY();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                this.upX = event.getX();
                this.upY = event.getY();
                // Both branches hand the event to the pager, so this switch only records
                // coordinates.
                if (Math.abs(this.upY - this.downY) > DISTANCE) {
                    return super.onTouchEvent(event);
                }
            default:
                break;
        }
        return super.onTouchEvent(event);
    }




    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                this.downY = event.getY();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                this.upY = event.getY();
                // Returning true steals the up from the children, which then receive a cancel
                // instead.
                if (Math.abs(this.upY - this.downY) > DISTANCE) {
                    return true;
                }
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A down starts the tap measurement here, before interception and touch handling run.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            isLoop = false; // 动作开始时，关闭循环

            this.downX = ev.getX();
            this.downY = ev.getY();
        } else if ((ev.getAction() == MotionEvent.ACTION_UP) || (ev.getAction() == MotionEvent.ACTION_CANCEL)) {
            isLoop = true; // 动作结束时，打开循环

            this.upX = ev.getX();
            this.upY = ev.getY();
            // For example, a down at (100, 50) and an up at (103, 52) move 3 and 2 pixels, both
            // within 5, so the gesture is a tap.
            if (Math.abs(this.upX - this.downX) <= DISTANCE && Math.abs(this.upY - this.downY) <= DISTANCE) {
                View clickView = this.clickPageOnScreen(ev);
                if (clickView == null) {
                    // A tap that hits no page is consumed and never reaches the pager.
                    return true;
                }

                int clickPosition = (Integer) clickView.getTag(R.id.real_position);
                // A tap on the current page falls through to normal dispatch, so the page's own
                // click handling can run.
                if (this.getCurrentItem() != clickPosition) {
                    this.setCurrentItem(clickPosition);
                    return true;
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }
}
