package com.cyririx.lib.views.container;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The background the containers draw themselves: a fill of one colour or a gradient of several,
 * a border and rounded corners. It replaces the view's background on the first change; until
 * then the view keeps the background its layout gives it.
 */
final class ContainerStyle {
    private final View view;
    private GradientDrawable drawable;

    ContainerStyle(View view) {
        this.view = view;
    }

    private GradientDrawable drawable() {
        if (drawable == null) {
            drawable = new GradientDrawable();
            view.setBackground(drawable);
        }
        return drawable;
    }

    /**
     * One colour fills; two or more make a gradient in the setGo direction. Colours are
     * "#RRGGBB" or "#AARRGGBB".
     */
    void setColor(String... colors) {
        if (colors.length == 1) {
            drawable().setColor(Color.parseColor(colors[0]));
        } else {
            int[] values = new int[colors.length];
            for (int i = 0; i < colors.length; i++) {
                values[i] = Color.parseColor(colors[i]);
            }
            drawable().setColors(values);
        }
        view.invalidate();
    }

    void setBorder(int width, String color) {
        drawable().setStroke(width, Color.parseColor(color));
        view.invalidate();
    }

    void setCorner(int radius) {
        drawable().setCornerRadius(radius);
        view.invalidate();
    }

    void setGo(ContainerGo go) {
        drawable().setOrientation(go.orientation);
        view.invalidate();
    }
}
