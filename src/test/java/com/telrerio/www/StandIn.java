package com.telrerio.www;

import org.robolectric.shadows.ShadowLooper;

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
}
