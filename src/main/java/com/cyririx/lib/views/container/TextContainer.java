package com.cyririx.lib.views.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that draws its own colour, border and corners (setColor, setBorder, setCorner, setGo).
 */
public class TextContainer extends AppCompatTextView {
    private final ContainerStyle style = new ContainerStyle(this);

    public TextContainer(Context context) {
        super(context);
    }

    public TextContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * One colour fills; two or more ("#start", "#end" or three stops) make a gradient.
     */
    public void setColor(String... colors) {
        style.setColor(colors);
    }

    /**
     * @param width border width in px
     * @param color "#RRGGBB" or "#AARRGGBB"
     */
    public void setBorder(int width, String color) {
        style.setBorder(width, color);
    }

    /**
     * @param radius corner radius in px
     */
    public void setCorner(int radius) {
        style.setCorner(radius);
    }

    /**
     * Direction of the gradient set by setColor.
     */
    public void setGo(ContainerGo go) {
        style.setGo(go);
    }
}
