package com.cyririx.lib.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import host.Drive;
import host.ServerRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The app's HTTP layer (Http.get and Http.json, on OkHttp and RxJava) against a local HttpServer:
 * the body of a success reaches onResult on the main thread, an HTTP error reaches onError.
 */
@RunWith(ServerRunner.class)
public class HttpTest {

    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Answers with what it was sent: the method, the query and the body.
        server.createContext("/echo", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] out = (ex.getRequestMethod() + " " + ex.getRequestURI().getRawQuery() + " " + body).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(out);
            }
        });
        server.createContext("/broken", ex -> {
            byte[] out = "server error".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, out.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(out);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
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
            onMain = android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
        }

        @Override
        public void onError(Throwable e) {
            error = e;
        }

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
        assertEquals("GET book_id=7 ", get.result);
        assertTrue(get.onMain);

        Got json = new Got();
        new Http().json(base + "echo", values, json);
        assertTrue(Drive.until(json::done, 5000));
        assertNull(json.error);
        assertTrue(json.result, json.result.startsWith("POST null "));
        assertEquals(7, new JSONObject(json.result.substring("POST null ".length())).getInt("book_id"));

        Got failed = new Got();
        new Http().get(base + "broken", values, failed);
        assertTrue(Drive.until(failed::done, 5000));
        assertNull(failed.result);
        assertTrue(failed.error != null);

        Got failedJson = new Got();
        new Http().json(base + "broken", values, failedJson);
        assertTrue(Drive.until(failedJson::done, 5000));
        assertNull(failedJson.result);
        assertTrue(failedJson.error != null);
    }
}
