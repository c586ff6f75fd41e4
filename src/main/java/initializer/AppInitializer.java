/*
 * Static entry point that runs one-time setup through a single shared InitializerImpl, always
 * passing the application context.
 */
package initializer;

import android.content.Context;

public final class AppInitializer {


    private static InitializerImpl helper = new InitializerImpl();

    public static void initialize(Context applicationContext) {
        helper.init(applicationContext.getApplicationContext());
    }

    public static boolean isInitialized() {
        return helper.isInitialized();
    }
}
