package com.zl.autopos.testing;

import com.zl.stubserver.StubServer;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Starts the replacement server once per test JVM and points the app at it through the
 * autopos.server setting. Loaded outside Robolectric's sandbox, so every test class shares it.
 * The VM is named as on a device, so Retrofit and OkHttp pick their Android platform and hand
 * answers to the main looper as they do there.
 */
public final class ServerHolder {
    public static final StubServer SERVER = start();

    private static StubServer start() {
        System.setProperty("java.vm.name", "Dalvik");
        try {
            StubServer server = StubServer.start(0);
            System.setProperty("autopos.server", server.url());
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
