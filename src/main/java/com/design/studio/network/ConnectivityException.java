package com.design.studio.network;

import java.io.IOException;

/**
 * Thrown by ConnectivityInterceptor when the device has no network, before a request is sent.
 */
public final class ConnectivityException extends IOException {
    public ConnectivityException() {
        super("No internet connection");
    }
}
