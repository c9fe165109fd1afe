package backend;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

import unnamed.ConfigHelper;

/** The backend stand-in for a test: a copy of the shipped data, with the app's "backend_url" on it. */
public final class TestBackend {
    public static BackendServer start() throws Exception {
        BackendServer server = BackendServer.start(new File("stubs/backend/data"));
        // Must run before the code under test reads backend_url.
        ConfigHelper.save("backend_url", server.url());
        return server;
    }

    /** Idles the main looper until the condition holds (Volley answers on it), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms make the 10 s limit; on timeout it returns quietly and leaves the
        // assertion to fail.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A last idle runs tasks posted after the condition turned true.
        shadowOf(getMainLooper()).idle();
    }

    /** Idles the main looper for a second: for what should not happen. */
    public static void settle() throws InterruptedException {
        // 20 rounds of 50 ms: one second, with no condition to stop early on.
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    public static JSONObject read(BackendServer server, String name) throws Exception {
        // Reads the file as the server holds it now, after the app's requests.
        return new JSONObject(new String(Files.readAllBytes(new File(server.dir(), name).toPath()), StandardCharsets.UTF_8));
    }

    public static void write(BackendServer server, String name, String json) throws Exception {
        Files.write(new File(server.dir(), name).toPath(), json.getBytes(StandardCharsets.UTF_8));
    }
}
