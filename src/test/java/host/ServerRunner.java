package host;

import bookserver.BookServer;

import java.io.IOException;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric as the app's host, with the book server of stubs/server running beside it on
 * 127.0.0.1: started once per JVM before any app class loads, and the app's setting
 * (bagus.api.base) pointed at it. The server stays outside Robolectric's sandbox, so every test
 * sees the same running server.
 */
public class ServerRunner extends RobolectricTestRunner {

    private static BookServer server;

    public ServerRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        server();
    }

    public static synchronized BookServer server() {
        if (server == null) {
            try {
                server = BookServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("bagus.api.base", server.url());
        }
        return server;
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("bookserver")
                .build();
    }
}
