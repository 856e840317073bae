package com.draderix.jap;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.draderix.jap.apistub.ApiStubServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Shared by the screen tests: the API stand-in on the port of the app's api_host, and waiting for its answers. */
public final class TestSupport {
    private TestSupport() {
    }

    public static ApiStubServer server() {
        try {
            return ApiStubServer.start(18080);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks and idles: ButterKnife's click debouncer is re-enabled by a message on the main looper. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: answers come back from Retrofit's io threads. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
