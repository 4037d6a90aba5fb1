package com.ixrera.howtodrawweapons;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Serves the files under stubs/appdata by request path on 127.0.0.1 and points the JVM proxy at
 * it, so that the app's base URL reaches it.
 */
final class AppDataServer {
    static MockWebServer start() throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Through the proxy the request line holds the whole URL, as in
                // "POST http://appdata.example/content/data/appData.json HTTP/1.1".
                String url = request.getRequestLine().split(" ")[1];
                // encodedPath keeps percent escapes, so a file name under stubs/appdata must match
                // the encoded form of the path.
                File file = new File("stubs/appdata" + HttpUrl.parse(url).encodedPath());
                try {
                    // Each request reads the file again, so edits under stubs/appdata take effect
                    // without a restart.
                    return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
                } catch (IOException e) {
                    // A missing or unreadable file gives a 404, not an exception in the
                    // dispatcher.
                    return new MockResponse().setResponseCode(404);
                }
            }
        });
        // Port 0 lets the system pick a free port, which is then read back with getPort.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Only plain http requests use these properties. An https base URL would not reach this
        // server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        return server;
    }

    /** Runs the main looper until the app's requests are over and their callbacks delivered. */
    static void awaitCalls() throws InterruptedException {
        // This depends on ApiClient's Retrofit having an OkHttpClient as its call factory.
        okhttp3.Dispatcher calls = ((OkHttpClient) ApiClient.getRetrofit().callFactory()).dispatcher();
        // The wait gives up after 1000 × 10 ms = 10 s. The looper is then idled anyway, so a hung
        // call surfaces as a failed assert.
        for (int i = 0; i < 1000 && calls.runningCallsCount() + calls.queuedCallsCount() > 0; i++) {
            Thread.sleep(10);
        }
        // Retrofit posts its callbacks to the main looper, which Robolectric runs only when it is
        // idled.
        shadowOf(getMainLooper()).idle();
    }
}
