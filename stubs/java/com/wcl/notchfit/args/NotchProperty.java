// Stand-in for NotchFit's NotchProperty (com.wcl.notchfit, not served by the registry): what is known
// about the screen's notch. A height of 0 means no notch.
package com.wcl.notchfit.args;

public class NotchProperty {
    private final int notchHeight;

    public NotchProperty(int notchHeight) {
        this.notchHeight = notchHeight;
    }

    public int getNotchHeight() {
        return notchHeight;
    }
}
