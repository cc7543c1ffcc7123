package com.jalvovan.nagpursports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Test helper: runs stubs/web_services.py on a free loopback port and points the app at it through
 * nagpursports.server, unless that property was given from the start.
 */
public class StubServer {
    private static String server = System.getProperty("nagpursports.server");

    /** Points the app at the stub with its shipped data. */
    public static synchronized void start() throws Exception {
        if (server == null) {
            server = start("stubs/web_services.json");
        }
        System.setProperty("nagpursports.server", server);
    }

    /** Starts another stub on the given data file and returns its base URL. */
    public static String start(String dataFile) throws Exception {
        final Process process = new ProcessBuilder("python3", "stubs/web_services.py", "0", dataFile)
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        return new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
    }

    /** The rows of an endpoint in the shipped data whose column equals the value (all with a null column). */
    public static JSONArray rows(String endpoint, String key, String column, String value) throws Exception {
        JSONArray all = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/web_services.json")),
                StandardCharsets.UTF_8)).getJSONObject(endpoint).getJSONArray(key);
        JSONArray rows = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            if (column == null || all.getJSONObject(i).getString(column).equals(value)) {
                rows.put(all.getJSONObject(i));
            }
        }
        return rows;
    }

    /** Each row shows its serial from 1 in the first view, and in the others the row's value under the key. */
    public static void assertRows(ListAdapter adapter, JSONArray rows, int[] ids, String[] keys) throws Exception {
        assertEquals(rows.length(), adapter.getCount());
        for (int i = 0; i < rows.length(); i++) {
            View row = adapter.getView(i, null, null);
            assertEquals("" + (i + 1), text(row, ids[0]));
            for (int f = 1; f < ids.length; f++) {
                assertEquals(rows.getJSONObject(i).getString(keys[f]), text(row, ids[f]));
            }
        }
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Lets the main looper run until the condition holds, as replies arrive on other threads. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }
}
