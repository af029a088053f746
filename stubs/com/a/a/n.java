// Stand-in for Volley's request queue: it sends each request on a background thread and answers on
// the main thread. The system property app.backend, when set, takes the place of the origin
// https://api.app-backend.example (README: the backend stand-in on 127.0.0.1).
package com.a.a;

import android.os.Handler;
import android.os.Looper;

import com.a.a.a.l;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class n {
    public static final String ORIGIN = "https://api.app-backend.example";
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static String resolve(String url) {
        return url.replace(ORIGIN, System.getProperty("app.backend", ORIGIN));
    }

    public void a(final l request) {
        executor.execute(() -> {
            Handler main = new Handler(Looper.getMainLooper());
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(resolve(request.url)).openConnection();
                connection.setUseCaches(request.shouldCache);
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + request.url);
                }
                try (InputStream in = connection.getInputStream()) {
                    String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    main.post(() -> request.listener.a(body));
                }
            } catch (IOException e) {
                main.post(() -> request.errorListener.a(new t(e)));
            }
        });
    }
}
