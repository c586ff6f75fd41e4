// Stand-in for NotchFit's screen types (com.wcl.notchfit, not served by the registry).
// CUSTOM: the app lays out the notch area itself from the height it is told.
package com.wcl.notchfit.args;

public enum NotchScreenType {
    CUSTOM
}
