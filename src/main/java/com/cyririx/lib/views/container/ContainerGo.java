package com.cyririx.lib.views.container;

import android.graphics.drawable.GradientDrawable;

/**
 * Direction a container's colour gradient runs in.
 */
public enum ContainerGo {
    /** The default. */
    TOP_BOTTOM(GradientDrawable.Orientation.TOP_BOTTOM),
    LEFT_RIGHT(GradientDrawable.Orientation.LEFT_RIGHT);

    final GradientDrawable.Orientation orientation;

    ContainerGo(GradientDrawable.Orientation orientation) {
        this.orientation = orientation;
    }
}
