/*
 * Runs four setup calls in a fixed order the first time init is called; later calls do nothing.
 */
package initializer;

import android.content.Context;

import p6.f_2;

public class InitializerImpl {

    private boolean initialized;

    private void requireContext(Context context) {
        r6.e_2.b(context, "Application Context cannot be null");
    }

    void init(Context applicationContext) {
        requireContext(applicationContext);
        // The flag is set before the calls run, so even if one of them throws, later init calls
        // are still no-ops.
        if (!isInitialized()){
            setInitialized(true);
            f_2.a().b(applicationContext);
            p6.b_2.a().b(applicationContext);
            r6.b_2.c(applicationContext);
            p6.d_2.a().b(applicationContext);
        }
    }

    void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    boolean isInitialized() {
        return initialized;
    }
}
