package example.example.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import com.sun.net.httpserver.HttpServer;

import example.example.example.Util.AppConfig;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.robolectric.Robolectric;

/**
 * Test helper: serves a copy of the example backend folder, which a test may change, and launches
 * MainActivity against it.
 */
public class Backend {
    private static HttpServer server;
    private static Path folder;

    public static void start() throws IOException {
        if (server != null) {
            server.stop(0);
        }
        Path example = Paths.get("stubs/backend/example");
        folder = Files.createTempDirectory("backend");
        try (Stream<Path> files = Files.walk(example)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path copy = folder.resolve(example.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else {
                    Files.copy(file, copy);
                }
            }
        }
        server = BackendServer.start(folder.toFile());
    }

    public static void write(String path, String body) throws IOException {
        Files.write(folder.resolve(path), body.getBytes(StandardCharsets.UTF_8));
    }

    public static void delete(String path) throws IOException {
        Files.delete(folder.resolve(path));
    }

    /** Runs the main looper until the condition holds, for five seconds at most. */
    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Launches MainActivity and waits for the app info and the promo apps. */
    public static MainActivity launch() {
        AppConfig.showDialog = false;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> AppConfig.showDialog && !MainActivity.promoApps.isEmpty());
        return activity;
    }
}
