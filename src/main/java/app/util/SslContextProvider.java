package app.util;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;

/**
 * TLS for the file server connections: the platform's TLS context with its default key and trust
 * managers, so the server's certificate must be trusted by the platform.
 */
public final class SslContextProvider {
    private SslContextProvider() {
    }

    public static SSLContext getInstance() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
