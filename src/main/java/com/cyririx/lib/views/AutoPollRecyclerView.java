/*
 * Scrolls a RecyclerView by itself. start posts a runnable that moves 2 px every 16 ms and reposts
 * itself while running is true. Detaching clears the flag and the pending post, so start must be
 * called again after the view is attached again.
 */
package com.cyririx.lib.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that scrolls itself slowly and without end once start is called; it stops while
 * detached from the window.
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long DELAY = 16;
    private static final int STEP = 2;
    private boolean running;
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (running) {
                // RecyclerView only scrolls along the axes its layout manager allows.
                scrollBy(STEP, STEP);
                postDelayed(this, DELAY);
            }
        }
    };

    public AutoPollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Stops a second start from posting a second loop, which would double the speed.
        if (running) return;
        running = true;
        postDelayed(poll, DELAY);
    }

    private void stop() {
        running = false;
        removeCallbacks(poll);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
