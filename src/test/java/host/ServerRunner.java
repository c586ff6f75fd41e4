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
            // SDK calls to outside hosts (Facebook's settings fetch and the like) go to a local proxy
            // port that answers nothing, so no run reaches the network.
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", System.getProperty("host.deadProxyPort", "9"));
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", System.getProperty("host.deadProxyPort", "9"));
            System.setProperty("http.nonProxyHosts", "127.0.0.1|localhost");
        }
        return server;
    }

    /** GETs a path of the running book server (e.g. "app/user/info?user_id=1&token=t"): a check of its state.
     *  By the app's setting: inside the sandbox this class is a copy whose own server field is unset. */
    public static String ask(String pathAndQuery) throws IOException {
        java.net.URLConnection connection = new java.net.URL(System.getProperty("bagus.api.base") + pathAndQuery).openConnection();
        try (java.io.InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("bookserver")
                .build();
    }
}
