package torrelio;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

/**
 * Builds a context for inflating a view with the style named in its attributes, keeping any
 * explicit theme on top.
 */
public class ThemeResolver {

    /**
     * android:theme, followed by the second theme attribute used as fallback.
     */
    private static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};

    /**
     * Theme overlay attribute read from the view's style.
     */
    private static final int[] STYLE_ATTRS = {R.attr.materialThemeOverlay};

    private static int readThemeResId(Context context, AttributeSet attrs) {
        // Index 0 is android:theme and index 1 the fallback. A result of 0 from getResourceId
        // means the attribute is unset.
        final TypedArray ta = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int themeId = ta.getResourceId(0, 0);

        // If android:theme is not set, fall back to the second attribute
        if (themeId == 0) {
            themeId = ta.getResourceId(1, 0);
        }

        // The TypedArray must be recycled after its last read and not touched afterwards.
        ta.recycle();

        return themeId;
    }

    private static int readStyleResId(Context context, AttributeSet attrs,
                                      int defStyleAttr, int defStyleRes) {
        // defStyleAttr and defStyleRes supply the value when attrs do not set it. 0 means no style
        // was found.
        final TypedArray ta = context.obtainStyledAttributes(
                attrs, STYLE_ATTRS, defStyleAttr, defStyleRes);
        final int styleId = ta.getResourceId(0, 0);
        ta.recycle();

        return styleId;
    }

    /**
     * Wrap the given context to inflate with the style set by the specified attributes.
     */
    public static Context wrapWithTheme(Context context, AttributeSet attrs,
                                        int defStyleAttr, int defStyleRes) {
        final int styleId = readStyleResId(context, attrs, defStyleAttr, defStyleRes);

        // This comparison avoids stacking a second wrapper for the same style.
        final boolean wrapped = (context instanceof ContextThemeWrapper)
                && ((ContextThemeWrapper) context).getThemeResId() == styleId;

        // If the theme doesn't exist or the provided context is already wrapped with that style,
        // simply return the original context.
        if (styleId == 0 || wrapped) {
            return context;
        }

        Context themedContext = new ContextThemeWrapper(context, styleId);

        // Check if there's an explicitly-specified theme on the original context, and apply it
        // to the wrapped context if present.
        final int themeId = readThemeResId(context, attrs);

        if (themeId != 0) {
            // Applied after the style with force set to true, so the explicit theme's values
            // override the style's.
            themedContext.getTheme().applyStyle(themeId, true);
        }

        return themedContext;
    }
}
