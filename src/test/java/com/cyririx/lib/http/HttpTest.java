/*
 * Starts a loopback HttpServer before each test and points the app's Http, DownLoad, AccountLogin
 * and ApiUtil.getData at it. Each test then polls with Drive.until until a recording callback has
 * an outcome. Got and Load store what they receive and whether it ran on the main looper, and
 * their done and ended checks are what the polls wait on. The /file handler shares the secondHalf
 * latch with the pause test, so the server holds back the rest of a ranged download until that
 * test releases it.
 */
package com.cyririx.lib.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyririx.lib.callback.OnLoginCallBack;
import com.cyririx.lib.login.AccountLogin;
import com.cyririx.lib.utils.ACache;
import com.sun.net.httpserver.HttpServer;
import com.teltavik.bagus.http.ApiUtil;

import host.Drive;
import host.ServerRunner;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The app's HTTP layer (Http, DownLoad, on OkHttp and RxJava) against a local HttpServer: the body
 * of a success reaches onResult on the main thread, an HTTP error reaches onError; what a login and
 * the cache send, and how a download pauses and ends.
 */
@RunWith(ServerRunner.class)
public class HttpTest {

    /**
     * Recreated for each test by startServer and stopped by stopServer, so no context or port
     * carries over between tests.
     */
    private HttpServer server;
    /**
     * Ends in a slash, so tests append a bare context name such as "echo".
     */
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build base.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Answers with what it was sent: the method, the query and the body.
        server.createContext("/echo", ex -> {
            // The whole body is read first; a GET sends none, so its echo ends in a space, as in
            // "GET book_id=7 ".
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // getRawQuery gives null when the link has no query, which is why a POST with a JSON
            // body echoes as "POST null {...}".
            byte[] out = (ex.getRequestMethod() + " " + ex.getRequestURI().getRawQuery() + " " + body).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(out);
            }
        });
        // Answers 500 with a text body, the case the tests expect to land in onError with no
        // result.
        server.createContext("/broken", ex -> {
            byte[] out = "server error".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, out.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(out);
            }
        });
        // A file of FILE bytes; a ranged request sends its first half, then the rest once released.
        server.createContext("/file", ex -> {
            // The full length is declared even when only half is sent before the pause.
            ex.sendResponseHeaders(200, FILE.length);
            try (OutputStream o = ex.getResponseBody()) {
                // Only a request with a RANGE header is split; a plain request gets all bytes at
                // once.
                if (ex.getRequestHeaders().getFirst("RANGE") == null) {
                    o.write(FILE);
                    return;
                }
                // Sends FILE.length / 2 = 3000 bytes and flushes them, so the client can report
                // 3000 loaded while the rest is withheld.
                o.write(FILE, 0, FILE.length / 2);
                o.flush();
                // Waits at most 5 s; if the latch is never released, the rest is still written
                // after the timeout.
                secondHalf.await(5, TimeUnit.SECONDS);
                // Writes from offset 3000 the remaining 6000 - 3000 = 3000 bytes.
                o.write(FILE, FILE.length / 2, FILE.length - FILE.length / 2);
            } catch (IOException | InterruptedException e) {
                // Write errors, such as the client dropping the connection, are printed rather
                // than thrown out of the handler.
                e.printStackTrace();
            }
        });
        // Tells the size of the file, then refuses the ranged request.
        server.createContext("/file-refused", ex -> {
            boolean ranged = ex.getRequestHeaders().getFirst("RANGE") != null;
            // A plain request gets 200 with the full file, so the client learns the size; a ranged
            // one gets 500, still with a body.
            ex.sendResponseHeaders(ranged ? 500 : 200, FILE.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(FILE);
            }
        });
        server.start();
        // Uses the port actually bound, not the 0 that was asked for.
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Even length, so the two halves sent by /file are 3000 bytes each.
     */
    private static final byte[] FILE = new byte[6000];

    static {
        // Byte i holds the low 8 bits of i * 7, so a chunk left as zeros fails assertArrayEquals.
        for (int i = 0; i < FILE.length; i++) FILE[i] = (byte) (i * 7);
    }

    /**
     * An instance field, so each test method gets its own unreleased latch.
     */
    private final CountDownLatch secondHalf = new CountDownLatch(1);

    @After
    public void stopServer() {
        // A delay of 0 stops at once, without waiting for a handler still blocked on the latch.
        server.stop(0);
    }

    /** What a callback was given, and on which thread. */
    private static class Got extends HttpCallBack {
        String result;
        Throwable error;
        boolean onMain;

        @Override
        public void onResult(String result) {
            this.result = result;
            // Read by the GET case to check the result was delivered on the main thread.
            onMain = android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
        }

        @Override
        public void onError(Throwable e) {
            error = e;
        }

        /**
         * Either outcome ends the poll; neither set means the request is still in flight.
         */
        boolean done() {
            return result != null || error != null;
        }
    }

    @Test
    public void getAndJsonBodiesReachOnResultAndAnHttpErrorReachesOnError() throws Exception {
        HashMap<String, Object> values = new HashMap<>();
        values.put("book_id", 7);

        Got get = new Got();
        new Http().get(base + "echo", values, get);
        assertTrue(Drive.until(get::done, 5000));
        assertNull(get.error);
        // The map went into the query and no body was sent, hence the trailing space.
        assertEquals("GET book_id=7 ", get.result);
        assertTrue(get.onMain);

        Got json = new Got();
        new Http().json(base + "echo", values, json);
        assertTrue(Drive.until(json::done, 5000));
        assertNull(json.error);
        // The JSON call is a POST with no query; the map travels in the body.
        assertTrue(json.result, json.result.startsWith("POST null "));
        // Parses what follows the prefix to check that 7 arrived under "book_id".
        assertEquals(7, new JSONObject(json.result.substring("POST null ".length())).getInt("book_id"));

        Got failed = new Got();
        new Http().get(base + "broken", values, failed);
        assertTrue(Drive.until(failed::done, 5000));
        // A 500 from /broken reaches onError only, so result stays null.
        assertNull(failed.result);
        assertTrue(failed.error != null);

        Got failedJson = new Got();
        new Http().json(base + "broken", values, failedJson);
        assertTrue(Drive.until(failedJson::done, 5000));
        assertNull(failedJson.result);
        assertTrue(failedJson.error != null);
    }

    @Test
    public void accountLoginSendsThePasswordInTheBodyNotTheLink() {
        // A one-slot array, so the anonymous callback can hand back its reply.
        String[] reply = new String[1];
        new AccountLogin(new OnLoginCallBack() {
            @Override
            public void success(int code, String msg) {
                reply[0] = msg;
            }

            @Override
            public void fail(int code, String msg) {
                // A failure is stored too, so the poll ends either way and the failure text shows
                // in the message of the failed assertion.
                reply[0] = "fail " + code + " " + msg;
            }
        }).登录(base + "echo", "en", 1, "reader", "secret_pw");
        assertTrue(Drive.until(() -> reply[0] != null, 5000));
        // "null" as the query means nothing was sent in the link.
        assertTrue(reply[0], reply[0].startsWith("POST null "));
        assertTrue(reply[0], reply[0].contains("password=secret_pw"));
    }

    /** A cached answer reaches back first; the network's answer follows and replaces it in the cache. */
    @Test
    public void cachedDataIsShownAndThenRefreshedFromTheNetwork() {
        // Seeds the cache under the same name and key that getData receives in its String array.
        ACache.getACache("http-test").put("echo", "cached");
        List<String> results = new ArrayList<>();
        ApiUtil.get().getData(new String[]{"http-test", "echo"}, base + "echo", new HashMap<>(), new HttpCallBack() {
            @Override
            public void onResult(String result) {
                results.add(result);
            }
        });
        // Waits for both deliveries; the order asserted next shows the cached value came first.
        assertTrue(Drive.until(() -> results.size() == 2, 5000));
        assertEquals(Arrays.asList("cached", "GET null "), results);
        // The network's echo has replaced the seeded value in the cache.
        assertEquals("GET null ", ACache.getACache("http-test").getAsObject("echo"));
    }

    /** What a download reported, and whether its end came on the main thread. */
    private static class Load implements OnDownLoadCallBack {
        long loaded;
        boolean complete;
        Throwable error;
        boolean endOnMain;

        @Override
        public void onStart(long total) {
        }

        @Override
        public void onLoading(long transferred) {
            // Keeps only the latest count, which the pause test compares with 3000.
            loaded = transferred;
        }

        @Override
        public void onComplete() {
            complete = true;
            endOnMain = android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            endOnMain = android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
        }

        boolean ended() {
            return complete || error != null;
        }
    }

    /** Bytes that arrive while a download is paused are written once it is restarted. */
    @Test
    public void pausedDownloadKeepsEveryByteOnceRestarted() throws Exception {
        File file = File.createTempFile("download", ".bin");
        // Deleted so the download starts from an empty file rather than an existing one.
        file.delete();
        DownLoad download = new DownLoad();
        Load load = new Load();
        download.download(base + "file", file, load);
        // Waits for the flushed first half: 6000 / 2 = 3000 bytes.
        assertTrue(Drive.until(() -> load.loaded == FILE.length / 2, 5000));
        download.pause();
        // The second half is released only after pausing, so it arrives while the download is
        // paused.
        secondHalf.countDown();
        Drive.settle(500);
        assertFalse(load.ended());
        // Still 3000 bytes on disk, so the bytes sent during the pause were not written yet.
        assertEquals(FILE.length / 2, file.length());

        download.restart();
        assertTrue(Drive.until(load::ended, 5000));
        assertTrue(load.complete);
        // After restart, all 6000 bytes are on disk in order.
        assertArrayEquals(FILE, Files.readAllBytes(file.toPath()));
    }

    /** A size that can't be had, a file already whole and a refused range each end on the main thread. */
    @Test
    public void downloadEndsOnTheMainThreadWhenThereIsNothingToFetch() throws Exception {
        File file = File.createTempFile("download", ".bin");
        Load noSize = new Load();
        // /broken answers 500, so no size can be learned; the error must still arrive on the main
        // thread.
        new DownLoad().download(base + "broken", file, noSize);
        assertTrue(Drive.until(noSize::ended, 5000));
        assertTrue(noSize.error != null && noSize.endOnMain);

        // The file now holds all 6000 bytes, so there is nothing left to fetch and the download
        // completes.
        Files.write(file.toPath(), FILE);
        Load whole = new Load();
        new DownLoad().download(base + "file", file, whole);
        assertTrue(Drive.until(whole::ended, 5000));
        assertTrue(whole.complete && whole.endOnMain);

        // Removed so the size is fetched again, after which /file-refused answers the ranged
        // request with 500.
        file.delete();
        Load refused = new Load();
        new DownLoad().download(base + "file-refused", file, refused);
        assertTrue(Drive.until(refused::ended, 5000));
        assertTrue(refused.error != null && refused.endOnMain);
    }
}
