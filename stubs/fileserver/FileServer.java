// Stand-in for the user's file server that the app talks to (app.remote.RemoteClient): a small
// HTTPS server on port 8085 serving one folder of this machine behind Basic credentials.
//   GET /0/metadata/<path>  JSON array of the folder's entries: {"id","name","path","folder"}
//   GET /0/files/<path>     the file's bytes, with Content-Length
// <path> is one URL-encoded segment relative to the served folder ("" is the folder itself).
// A missing path answers 404 with {"message": "..."}. Its certificate is made at first start with
// the JDK's keytool; the keystore (also holding the certificate as a trusted entry) can be used as
// javax.net.ssl.trustStore. Run: java -cp target/classes fileserver.FileServer FOLDER USER PASSWORD
package fileserver;

import com.sun.net.httpserver.BasicAuthenticator;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class FileServer {
    public static final int PORT = 8085;
    public static final String STORE_PASSWORD = "fileserver";

    private static File keyStore;
    private final HttpsServer server;
    private final Path root;

    public FileServer(File folder, String username, String password) throws Exception {
        root = folder.toPath().toRealPath();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore())) {
            store.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, STORE_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress(PORT), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/0/", this::handle).setAuthenticator(
                new BasicAuthenticator("fileserver", StandardCharsets.UTF_8) {
                    @Override
                    public boolean checkCredentials(String user, String pass) {
                        return username.equals(user) && password.equals(pass);
                    }
                });
        server.start();
    }

    /** Makes the keystore (self-signed certificate for localhost) once per process. */
    public static synchronized File keyStore() throws Exception {
        if (keyStore == null) {
            File file = File.createTempFile("fileserver", ".p12");
            file.delete();
            file.deleteOnExit();
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
                    "-genkeypair", "-alias", "fileserver", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "365", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost",
                    "-storetype", "PKCS12", "-keystore", file.getPath(),
                    "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD)
                    .redirectErrorStream(true).start();
            keytool.getInputStream().transferTo(OutputStream.nullOutputStream());
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(file)) {
                store.load(in, STORE_PASSWORD.toCharArray());
            }
            store.setCertificateEntry("trusted", store.getCertificate("fileserver"));
            try (OutputStream out = Files.newOutputStream(file.toPath())) {
                store.store(out, STORE_PASSWORD.toCharArray());
            }
            keyStore = file;
        }
        return keyStore;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String raw = exchange.getRequestURI().getRawPath();
            boolean metadata = raw.startsWith("/0/metadata/");
            if (!metadata && !raw.startsWith("/0/files/")) {
                sendError(exchange, 404, "Unknown request: " + raw);
                return;
            }
            String rel = URLDecoder.decode(raw.substring(raw.indexOf('/', 3) + 1), StandardCharsets.UTF_8);
            Path target = root.resolve(rel).normalize();
            if (!target.startsWith(root) || !Files.exists(target)) {
                sendError(exchange, 404, "No such file or folder: " + rel);
            } else if (metadata != Files.isDirectory(target)) {
                sendError(exchange, 400, (metadata ? "Not a folder: " : "Not a file: ") + rel);
            } else if (metadata) {
                sendJson(exchange, 200, listing(target));
            } else {
                // The JDK sends a length of 0 chunked; -1 sends an empty file as Content-Length 0.
                long size = Files.size(target);
                exchange.sendResponseHeaders(200, size == 0 ? -1 : size);
                Files.copy(target, exchange.getResponseBody());
            }
        }
    }

    private String listing(Path folder) throws IOException {
        File[] files = folder.toFile().listFiles();
        Arrays.sort(files);
        StringBuilder json = new StringBuilder("[");
        for (File f : files) {
            String path = root.relativize(f.toPath()).toString().replace(File.separatorChar, '/');
            // The id names the cached copy on the device: it changes when the file changes.
            String key = f.isDirectory() ? path : path + ":" + f.length() + ":" + f.lastModified();
            json.append(json.length() > 1 ? "," : "")
                    .append("{\"id\":").append(quote(UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString()))
                    .append(",\"name\":").append(quote(f.getName()))
                    .append(",\"path\":").append(quote(path))
                    .append(",\"folder\":").append(f.isDirectory()).append('}');
        }
        return json.append(']').toString();
    }

    private static void sendError(HttpExchange exchange, int status, String message) throws IOException {
        sendJson(exchange, status, "{\"message\":" + quote(message) + "}");
    }

    private static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
    }

    private static String quote(String s) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 3) {
            System.err.println("usage: FileServer FOLDER USERNAME PASSWORD");
            System.exit(2);
        }
        new FileServer(new File(args[0]), args[1], args[2]);
        System.out.println("Serving " + args[0] + " on https port " + PORT + "; certificate in "
                + keyStore() + " (password " + STORE_PASSWORD + ")");
    }
}
