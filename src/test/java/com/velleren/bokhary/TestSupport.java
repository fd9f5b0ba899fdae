/*
 * Helpers for Robolectric tests that send the app's network calls to a local server and seed the
 * preferences the app reads. Each backend helper starts a server and sets the base-URL system
 * property to point Config at it. Preferences are written with commit, so a value is stored before
 * the test goes on. The looper helpers run the main looper by hand, so callbacks posted by network
 * threads are delivered during the test.
 */
package com.velleren.bokhary;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.velleren.bokhary.backend.BackendServer;

import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** Starts the backend replacement for a test and writes the app's signed-in state. */
public final class TestSupport {

    private TestSupport() {
    }

    /** A fresh backend on a free loopback port, with Config pointed at it. */
    public static BackendServer startBackend() throws Exception {
        // Port 0 lets the system pick a free port, so separate servers do not collide.
        BackendServer server = BackendServer.start(0);
        System.setProperty("bokhary.base_url", server.baseUrl());
        return server;
    }

    /**
     * A server on a free loopback port that answers every request with this status and body, with
     * Config pointed at it; counts the requests in hits when given.
     */
    public static HttpServer answering(int status, String body, AtomicInteger hits) throws Exception {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // Port 0 asks the system for a free port, and a backlog of 0 leaves the queue length to
        // the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The request body is read in full before the reply is sent.
            exchange.getRequestBody().readAllBytes();
            if (hits != null) {
                hits.incrementAndGet();
            }
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The declared length matches the body exactly; hits is counted on the server's
            // thread, so an atomic counter is needed.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // The URL ends in a slash because Retrofit requires base URLs to end in one.
        System.setProperty("bokhary.base_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
        return server;
    }

    /** Points Config at a port nothing listens on, as when the backend is down. */
    public static void backendDown() {
        System.setProperty("bokhary.base_url", "http://127.0.0.1:9/api/");
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Writes the preferences the app reads; a null value removes the key. */
    public static void pref(String key, String value) {
        if (value == null) {
            // commit writes synchronously, so the next read in the test sees the change.
            context().getSharedPreferences("bokhary", Context.MODE_PRIVATE).edit().remove(key).commit();
        } else {
            context().getSharedPreferences("bokhary", Context.MODE_PRIVATE).edit().putString(key, value).commit();
        }
    }

    public static void signIn(String clientId) {
        // The id goes under both client_id and id; it is pasted into the JSON unescaped, so it
        // must not contain quotes or backslashes.
        pref("user", "{\"client_id\":\"" + clientId + "\",\"id\":\"" + clientId + "\"}");
    }

    public static void branch(String branchId, String name) {
        pref("branch", "{\"branch_id\":\"" + branchId + "\",\"name\":\"" + name + "\"}");
    }

    /** The word shown in the search entry. */
    public static String searchWord(View screen) {
        // The layout must keep the text view as the first child of search_rel.
        return ((TextView) ((ViewGroup) screen.findViewById(R.id.search_rel)).getChildAt(0)).getText().toString();
    }

    /** Gives the answers of requests already sent time to come, then runs the main looper. */
    public static void letAnswersLand() throws InterruptedException {
        // The pause is a fixed half second, so a slower reply can still land after idle has run;
        // waitFor polls instead.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // The main looper is idled on every 20 ms poll, so callbacks posted from other threads run
        // before the condition is checked.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt restores the flag and ends the wait early without failing.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
