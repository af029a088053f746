/*
 * Copies a backend folder into a new temporary directory, serves that copy over HTTP through
 * BackendServer, and drives MainActivity under Robolectric by running the main looper until a
 * condition holds. Call start before write, delete, launch or openSign, because they use the
 * static folder and server that it sets. Each start stops the previous server and makes a fresh
 * copy, so files one test changes never reach the next test. The launch and openSign methods both
 * return only after polling idleUntil until the screen shows what the backend sent.
 */
package example.example.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.GridLayout;
import android.widget.TextView;

import bangla.daily.rashifal2018.R;

import backend.BackendServer;

import com.sun.net.httpserver.HttpServer;

import example.example.example.Util.AppConfig;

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
    /**
     * Static, so one server and one folder are shared by every test in the JVM; each start
     * replaces both.
     */
    private static HttpServer server;
    private static Path folder;

    public static void start() throws IOException {
        if (server != null) {
            // A delay of zero stops the old server at once, without waiting for exchanges still in
            // progress.
            server.stop(0);
        }
        // A relative path resolves against the working directory, so the tests must run from the
        // project root.
        Path example = Paths.get("stubs/backend/example");
        folder = Files.createTempDirectory("backend");
        try (Stream<Path> files = Files.walk(example)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // Files.walk yields the root first, and its relative path is empty, so copy is the
                // temporary folder itself; createDirectories accepts that existing directory. The
                // walk lists each directory before its contents, so every file's parent already
                // exists when it is copied.
                Path copy = folder.resolve(example.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else {
                    Files.copy(file, copy);
                }
            }
        }
        // The server is given the copy, not the source, so later write and delete calls change
        // what it answers.
        server = BackendServer.start(folder.toFile());
    }

    public static void write(String path, String body) throws IOException {
        // The path is relative to the served root, such as "horoscope/today/Aries". An existing
        // file is overwritten, but a missing parent directory makes the write fail.
        Files.write(folder.resolve(path), body.getBytes(StandardCharsets.UTF_8));
    }

    public static void delete(String path) throws IOException {
        // Throws if the file is already gone, so each path can be deleted only once per start.
        Files.delete(folder.resolve(path));
    }

    public static void idle() {
        // Runs the tasks already waiting on the main looper; answers that arrive later on other
        // threads need idleUntil.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for five seconds at most. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The deadline is five seconds of wall-clock time. The condition is checked before the
        // deadline, so a condition that already holds returns without idling.
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            idle();
            // The short sleep gives background threads time to post their results before the
            // looper runs again.
            Thread.sleep(10);
        }
    }

    /** Launches MainActivity and waits for the app info and the promo apps. */
    public static MainActivity launch() throws InterruptedException {
        return launch(() -> AppConfig.showDialog && !MainActivity.promoApps.isEmpty());
    }

    public static MainActivity launch(BooleanSupplier loaded) throws InterruptedException {
        // The flag is static and outlives earlier tests. Resetting it makes the wait depend on
        // this launch's own answer, not on a value left over from before.
        AppConfig.showDialog = false;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(loaded);
        return activity;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the Dashboard's tile and waits for the horoscope screen's first answer. */
    public static String openSign(MainActivity activity, int tile) throws InterruptedException {
        ((GridLayout) activity.findViewById(R.id.signGrid)).getChildAt(tile).performClick();
        // The null check comes first because the text view exists only once the horoscope screen
        // is attached; short-circuiting also keeps text() from failing on a missing view.
        idleUntil(() -> activity.findViewById(R.id.horoscopeText) != null && !text(activity, R.id.horoscopeText).isEmpty());
        // A failed load also gives non-empty text, so this returns the error message in that case.
        return text(activity, R.id.horoscopeText);
    }
}
