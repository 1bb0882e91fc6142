/*
 * Tests the Retrofit request chain against a JDK HttpServer on a free loopback port, whose single
 * handler answers with whatever JSON the answer field holds. Each test sets answer and then calls
 * SocketAPI.updateElectricQuantity through an AbstractRetrofitManager built on a plain
 * OkHttpClient. The listeners are called on the main looper, so await idles it until a reference
 * is set. The tests cover a success envelope, a server status and a business refusal, a
 * login-token failure, and image bytes passing through the app's own OKHttp client.
 */
package com.lanvidor.library.retrofit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.by.aidog.baselibrary.http.SocketAPI;
import com.by.aidog.baselibrary.retrofit.OKHttp;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An API call made through the Retrofit joints (AppRxJava2CallAdapterFactory, DogConverterFactory,
 * DogRequestFactory, DogRequestUtil) against a local server answering the DogResp envelope.
 */
@RunWith(RobolectricTestRunner.class)
public class DogRespRequestTest {
    private HttpServer server;
    /**
     * volatile because each test thread writes it and a server thread reads it.
     */
    private volatile String answer;
    private SocketAPI api;

    @Before
    public void startServer() throws Exception {
        // Port 0 picks a free port; a backlog of 0 leaves the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        api = new AbstractRetrofitManager() {
            @Override
            protected OkHttpClient oKHttpClient() {
                return new OkHttpClient();
            }

            @Override
            protected String baseUrl() {
                return baseUrl;
            }
        }.toRetrofit(true).create(SocketAPI.class);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void dataOfASuccessfulEnvelopeReachesTheListener() {
        // Status 200 with rel true: the envelope's data field is what onSuccess receives.
        answer = "{\"status\":200,\"message\":\"ok\",\"rel\":true,\"data\":\"saved\"}";
        AtomicReference<Object> data = new AtomicReference<>();

        api.updateElectricQuantity("D1", "80").start(new DogResp<Object>() {
            @Override
            public void onSuccess(Object d) {
                data.set(d);
            }
        });

        await(data);
        assertEquals("saved", data.get());
    }

    @Test
    public void errorCodeAndBusinessErrorReachTheErrorListener() {
        answer = "{\"status\":500,\"message\":\"Internal error\",\"rel\":false}";
        // Status 500 gives the app's generic message instead of the server's text, and does not
        // count as a token failure.
        DogException serverError = failure(null);
        assertEquals("网络不给力，请再试试吧", serverError.getMessage());
        assertFalse(serverError.isLoginTokenFailure());

        // status 200 with rel false: the server's own message is shown
        answer = "{\"status\":200,\"message\":\"设备不存在\",\"rel\":false}";
        DogException businessError = failure(null);
        assertEquals("设备不存在", businessError.getMessage());
        assertFalse(businessError.isLoginTokenFailure());
    }

    @Test
    public void loginTokenFailureIsReportedToTheScreen() {
        // Status 40101 with an expired-token message must be flagged as a login-token failure. It
        // must also reach the screen's showRequestErrorToast, carrying the app's own message.
        answer = "{\"status\":40101,\"message\":\"User token expired!\",\"rel\":false}";
        AtomicReference<DogException> shown = new AtomicReference<>();

        DogException error = failure(new RetrofitShowMessage() {
            @Override
            public void showRequestErrorToast(DogException e) {
                shown.set(e);
            }

            @Override
            public void webRequestShowWait() {
            }

            @Override
            public void webRequestFinalFinish() {
            }
        });

        await(shown);
        assertTrue(error.isLoginTokenFailure());
        assertTrue(shown.get().isLoginTokenFailure());
        assertEquals("账号登录失效，请重新登录", shown.get().getMessage());
    }

    @Test
    public void imageThroughTheAppClientKeepsItsBytes() throws Exception {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A, 0, 0, 0, 0x0D, (byte) 0xFF};
        // HttpServer routes by the longest matching path prefix, so this context takes /logo.png
        // from the catch-all handler.
        server.createContext("/logo.png", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/logo.png";

        try (Response response = OKHttp.newInstance.getOkHttpClient()
                .newCall(new Request.Builder().url(url).build()).execute()) {
            // The body must arrive byte for byte, including high bytes such as 0xFF.
            assertArrayEquals(png, response.body().bytes());
        }
    }

    /** Starts the call and returns what its error listener received; the response listener must stay silent. */
    private DogException failure(RetrofitShowMessage showMessage) {
        AtomicReference<DogException> error = new AtomicReference<>();
        AtomicReference<Object> response = new AtomicReference<>();
        // The error listener is added before start, and a null showMessage leaves no screen to
        // report to.
        api.updateElectricQuantity("D1", "80")
                .addOnErrorListener(error::set)
                .setRetrofitShowMessage(showMessage)
                .start(response::set);
        await(error);
        // Only the error listener may fire; a response would mean the envelope was taken as a
        // success.
        assertNull(response.get());
        return error.get();
    }

    /** Runs the main looper (where the listeners are called) until the reference is set. */
    private static void await(AtomicReference<?> ref) {
        // Gives up after 10 s even if the reference is still unset, leaving the caller's
        // assertions to fail.
        long end = System.currentTimeMillis() + 10_000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
