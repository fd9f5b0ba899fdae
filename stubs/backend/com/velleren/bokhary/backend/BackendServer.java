/*
 * Backend replacement for tests and the local start: a small HTTP server on 127.0.0.1 that serves
 * the endpoints of Api_Service under /api/<path> from a fresh in-memory copy of the seed file.
 */
package com.velleren.bokhary.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Every call is a POST with form fields, or with a JSON object body (add_to_cart and
 * add_support_chat). Answers are JSON objects computed by BackendState; an unknown path gets 404.
 */
public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final BackendState state;

    private BackendServer(HttpServer server, BackendState state) {
        this.server = server;
        this.state = state;
    }

    /** Starts a server with its own copy of the seed data; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        BackendState state = BackendState.fromJson(readSeed());
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer backend = new BackendServer(http, state);
        http.createContext("/", backend::serve);
        http.start();
        return backend;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL Config expects, ending with "/api/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Starts on args[0] (or a free port), prints the base URL and keeps running. */
    public static void main(String[] args) throws Exception {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(backend.baseUrl());
        Thread.currentThread().join();
    }

    // The class path resource first (tests), then the file relative to the working directory.
    private static String readSeed() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/seed.json")) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        return Files.readString(Path.of("stubs", "data", "seed.json"), StandardCharsets.UTF_8);
    }

    // Runs on the server's single dispatcher thread, so requests are served one at a time.
    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int code;
        Object answer;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                code = 405;
                answer = BackendState.refuse("Use POST");
            } else {
                answer = path.startsWith("/api/") ? state.handle(path.substring(5), params(exchange)) : null;
                code = answer == null ? 404 : 200;
                answer = answer == null ? BackendState.refuse("Not found: " + path) : answer;
            }
        } catch (JsonParseException | IllegalArgumentException e) {
            code = 400;
            answer = BackendState.refuse("Bad request: " + e.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            answer = BackendState.refuse("Server error: " + e);
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (var out = exchange.getResponseBody()) {
            out.write(body);
        }
        exchange.close();
    }

    /** Form fields (URL-decoded), or the top-level values of a JSON object body, as strings. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = Objects.toString(exchange.getRequestHeaders().getFirst("Content-Type"), "");
        Map<String, String> params = new HashMap<>();
        if (type.contains("json")) {
            JsonElement json = JsonParser.parseString(body.isBlank() ? "{}" : body);
            if (!json.isJsonObject()) {
                throw new JsonParseException("a JSON object is expected");
            }
            json.getAsJsonObject().entrySet().stream()
                    .filter(e -> e.getValue().isJsonPrimitive())
                    .forEach(e -> params.put(e.getKey(), e.getValue().getAsString()));
            return params;
        }
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }
}
