/*
 * Passes process lifecycle events on to a `GoogleAppOpenAd`. Only ON_START reaches it, as a call
 * to `onStart`, and only when no logger is given or the logger approves the call. onAny dispatches
 * and every other event do nothing.
 */
package com.cyririx.lib.ad.u5f00u5c4f;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class GoogleAppOpenAd_LifecycleAdapter implements GeneratedAdapter {

    final GoogleAppOpenAd mReceiver;

    GoogleAppOpenAd_LifecycleAdapter(GoogleAppOpenAd receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
            return;
        }
    }
}
