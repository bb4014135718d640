package com.telrerio.www;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import server.ApiStandInServer;

/**
 * Test and run set-up: the stand-in API server on 127.0.0.1, the app's base-URL setting pointed at
 * it, and Retrofit answering on the main thread as on a device.
 */
public final class StandIn {
    private static ApiStandInServer server;

    private StandIn() {
    }

    public static synchronized ApiStandInServer server() {
        if (server == null) {
            server = ApiStandInServer.start(0);
            System.setProperty("api.base.url", server.baseUrl());
        }
        // Retrofit picks its Android platform (callbacks on the main looper) by this name.
        System.setProperty("java.vm.name", "Dalvik");
        return server;
    }

    /** Runs the steps with the app pointed at a path the server does not serve: every request answers HTTP 404. */
    public static void withMissingApi(Runnable steps) {
        System.setProperty("api.base.url", server().baseUrl() + "missing/");
        try {
            steps.run();
        } finally {
            System.setProperty("api.base.url", server().baseUrl());
        }
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds; answers from the server arrive meanwhile. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** An answer of the stand-in server: HTTP status, JSON body, and the session cookie it set (or null). */
    public static final class Answer {
        public final int code;
        public final JsonObject body;
        public final String cookie;

        Answer(int code, JsonObject body, String cookie) {
            this.code = code;
            this.body = body;
            this.cookie = cookie;
        }
    }

    /** Test set-up over HTTP: GETs the endpoint (e.g. "get_family/") when body is null, else POSTs the JSON body. */
    public static Answer call(String endpoint, String cookie, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + endpoint).openConnection();
            if (cookie != null) {
                c.setRequestProperty("Cookie", cookie);
            }
            if (body != null) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = c.getResponseCode();
            String setCookie = c.getHeaderField("Set-Cookie");
            try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
                JsonObject answer = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
                return new Answer(code, answer, setCookie == null ? null : setCookie.split(";", -1)[0]);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
