package com.allelia.focus_kuwait;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.allelia.focus_kuwait.util.RestManager;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Test glue: the backend stand-in on this machine, with the app pointed at it. */
public final class Backend {

    private Backend() {
    }

    /**
     * Starts the stand-in on a free loopback port and points RestManager at it. Retrofit picks its
     * Android platform by the VM name, and on it replies arrive on the main looper, as on a device.
     */
    public static BackendServer start() {
        System.setProperty("java.vm.name", "Dalvik");
        BackendServer server = BackendServer.start(0);
        RestManager.url = "http://127.0.0.1:" + server.port() + "/";
        return server;
    }

    /** Runs the main looper until done holds: replies come from OkHttp's threads. Fails after 15 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
