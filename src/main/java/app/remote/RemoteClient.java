/*
 * Builds HTTPS GET requests for a fixed port and API version and runs each on a new Netty client
 * bootstrap whose pipeline is TLS, HTTP codec, gzip decompression and a response handler. download
 * checks that its cache target stays inside the cache directory and reports a cached copy at once
 * if one exists; otherwise it marks the file pending and streams it through DownloadHandler.
 * fetchMetadata aggregates the whole response before handing it on. Subclasses supply host and
 * credentials, and close shuts every tracked channel.
 */
package app.remote;

import android.content.Context;
import android.net.Uri;
import android.os.StrictMode;

import app.R;
import app.model.RemoteFile;
import app.ui.HttpResponseHandler;
import consent.AppInfo;
import app.util.SslContextProvider;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;

import org.jboss.netty.bootstrap.ClientBootstrap;
import org.jboss.netty.buffer.ChannelBuffers;
import org.jboss.netty.channel.ChannelFuture;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.group.ChannelGroup;
import org.jboss.netty.channel.group.DefaultChannelGroup;
import org.jboss.netty.channel.socket.nio.NioClientSocketChannelFactory;
import org.jboss.netty.handler.codec.base64.Base64;
import org.jboss.netty.handler.codec.http.DefaultHttpRequest;
import org.jboss.netty.handler.codec.http.HttpChunkAggregator;
import org.jboss.netty.handler.codec.http.HttpClientCodec;
import org.jboss.netty.handler.codec.http.HttpContentDecompressor;
import org.jboss.netty.handler.codec.http.HttpHeaders;
import org.jboss.netty.handler.codec.http.HttpMethod;
import org.jboss.netty.handler.codec.http.HttpRequest;
import org.jboss.netty.handler.codec.http.HttpVersion;
import org.jboss.netty.handler.codec.http.QueryStringEncoder;
import org.jboss.netty.handler.ssl.SslHandler;
import org.jboss.netty.util.CharsetUtil;

public abstract class RemoteClient {
    private final Context context;
    /**
     * Every channel opened by download and fetchMetadata is added here so that close can shut them
     * together.
     */
    ChannelGroup channels;
    /**
     * Set by download before connecting and cleared only by close, not when the download finishes.
     */
    private RemoteFile pending;
    private ClientBootstrap bootstrap;

    public RemoteClient(final Context context) {
        this.context = context;
        // A thread policy applies only to the thread building this client; permitAll lifts every
        // check, including network access on that thread.
        if (AppInfo.shouldRelaxStrictMode()) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        }
        channels = new DefaultChannelGroup();
    }

    protected abstract String getHost();
    protected abstract String getPassword();
    protected abstract String getUsername();

    private String authHeader() {
        // HTTP Basic credential: base64 of username:password in UTF-8, so user a and password b
        // give Basic YTpi.
        return "Basic "+Base64.encode(ChannelBuffers.copiedBuffer(getUsername() + ":" + getPassword(), CharsetUtil.UTF_8)).toString(CharsetUtil.UTF_8);
    }

    private static boolean isWithin(File base, File f) {
        try {
            // Canonical paths resolve .. and symlinks first; the separator suffix stops /cache/ab
            // from passing as inside /cache/a, and an IOException counts as outside.
            String basePath = base.getCanonicalPath();
            String path = f.getCanonicalPath();
            return path.equals(basePath) || path.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns cacheDir/path/filename; if the subfolder already holds files, the first one listed
     * is renamed to that name, so an earlier download in that folder is found by the exists check
     * in download.
     */
    private File cacheFile(final String path, final String filename) {
        File subfolder = new File(context.getCacheDir(), path);
        File file = new File(subfolder.getPath(), filename);
        if (subfolder.exists() && subfolder.listFiles().length > 0) {
            subfolder.listFiles()[0].renameTo(file);
        }
        return file;
    }

    /**
     * This end starts the TLS handshake as the client, and the certificate must name the host.
     */
    private SSLEngine clientEngine() {
        SSLEngine engine = SslContextProvider.getInstance().createSSLEngine(getHost(), getPort());
        engine.setUseClientMode(true);
        SSLParameters parameters = engine.getSSLParameters();
        parameters.setEndpointIdentificationAlgorithm("HTTPS");
        engine.setSSLParameters(parameters);
        return engine;
    }

    private int getPort() {
        // The same port goes to the TLS engine, the socket address and the authority in buildUri.
        return 8085;
    }

    private String getApiVersion() {
        return "0";
    }

    private ChannelPipeline buildDownloadPipeline(SSLEngine engine, final DownloadListener listener, HttpRequest request, File path) {
        // No chunk aggregator here, so DownloadHandler gets body chunks one at a time and can
        // write them to disk and report progress as they arrive.
        return Channels.pipeline(
                new SslHandler(engine),
                new HttpClientCodec(),
                new HttpContentDecompressor(),
                new DownloadHandler(listener, context, request, path)
        );
    }

    private ChannelPipeline buildMetadataPipeline(SSLEngine engine, MetadataCallback listener, HttpRequest request) {
        // Chunks are merged into one message of at most 1048576 bytes before the handler sees it.
        return Channels.pipeline(
                new SslHandler(engine),
                new HttpClientCodec(),
                new HttpContentDecompressor(),
                new HttpChunkAggregator(1048576),
                new HttpResponseHandler(listener, context, request)
        );
    }

    /**
     * Blocks until every tracked channel has closed, then frees the thread pools of the latest
     * bootstrap, since each call replaces that field.
     */
    public void close() {
        pending = null;
        channels.close().awaitUninterruptibly();
        if (bootstrap != null) {
            bootstrap.releaseExternalResources();
            bootstrap = null;
        }
    }

    public Uri buildUri(RemoteFile remoteFile) {
        // Username and password are percent-encoded into the authority, so user a@b becomes a%40b;
        // the host goes in as it is.
        return new Uri.Builder()
                .scheme("https")
                .encodedAuthority(
                        Uri.encode(getUsername())
                                + ":"
                                + Uri.encode(getPassword())
                                + "@"
                                + getHost()
                                + ":"
                                + getPort()
                )
                .path(getApiVersion() + "/files/" + remoteFile.getPath())
                .build();
    }

    public boolean isPending(RemoteFile file) {
        return pending != null && pending.getId().equals(file.getId());
    }

    public void download(final DownloadListener listener, RemoteFile remoteFile) {
        File cacheDir = context.getCacheDir();
        File subfolder = new File(cacheDir, remoteFile.getId());
        // Rejects an id or name that would leave the cache directory, such as an id of .. or a
        // name of ../x, before cacheFile renames anything.
        if (!isWithin(cacheDir, subfolder) || !isWithin(subfolder, new File(subfolder.getPath(), remoteFile.getName()))) {
            listener.onError(context.getString(R.string.download_error_unknown));
            return;
        }
        File file = cacheFile(remoteFile.getId(), remoteFile.getName());
        // A cached file is reported complete at once on the calling thread, with no request and no
        // progress.
        if (file.exists()) {
            listener.onComplete(file.getPath());
            return;
        }

        pending = remoteFile;
        // appendPath encodes each segment, so a slash inside remoteFile.getPath() is sent as %2F
        // rather than splitting the path.
        Uri uri = new Uri.Builder()
                .appendPath(getApiVersion())
                .appendPath("files")
                .appendPath(remoteFile.getPath())
                .build();

        QueryStringEncoder encoder = new QueryStringEncoder(uri.getEncodedPath());

        HttpRequest request = new DefaultHttpRequest(HttpVersion.HTTP_1_1, HttpMethod.GET, encoder.toString());
        request.headers().set(HttpHeaders.Names.HOST, getHost());
        // With Connection: close the server ends the connection after one response; gzip pairs
        // with the decompressor in the pipeline.
        request.headers().set(HttpHeaders.Names.CONNECTION, HttpHeaders.Values.CLOSE);
        request.headers().set(HttpHeaders.Names.ACCEPT_ENCODING, HttpHeaders.Values.GZIP);
        request.headers().set(HttpHeaders.Names.AUTHORIZATION, authHeader());
        SSLEngine engine = clientEngine();

        bootstrap = new ClientBootstrap(new NioClientSocketChannelFactory(
                Executors.newCachedThreadPool(),
                Executors.newCachedThreadPool()
        ));
        bootstrap.setPipelineFactory(() -> buildDownloadPipeline(engine, listener, request, file));

        // connect returns at once; DownloadHandler writes the request when the channel connects,
        // and failures reach the listener from there.
        ChannelFuture future = bootstrap.connect(new InetSocketAddress(getHost(), getPort()));
        channels.add(future.getChannel());
    }

    public void fetchMetadata(MetadataCallback callback, final String remotePath, final String currentHash) {
        Uri uri = new Uri.Builder()
                .appendPath(getApiVersion())
                .appendPath("metadata")
                .appendPath(remotePath)
                .build();

        QueryStringEncoder encoder = new QueryStringEncoder(uri.getEncodedPath());
        // With no hash the request carries no query string; a hash of abc appends ?hash=abc.
        if (currentHash != null) {
            encoder.addParam("hash", currentHash);
        }

        HttpRequest request = new DefaultHttpRequest(HttpVersion.HTTP_1_1, HttpMethod.GET, encoder.toString());
        request.headers().set(HttpHeaders.Names.HOST, getHost());
        request.headers().set(HttpHeaders.Names.CONNECTION, HttpHeaders.Values.CLOSE);
        request.headers().set(HttpHeaders.Names.ACCEPT_ENCODING, HttpHeaders.Values.GZIP);
        request.headers().set(HttpHeaders.Names.AUTHORIZATION, authHeader());
        SSLEngine engine = clientEngine();

        bootstrap = new ClientBootstrap(new NioClientSocketChannelFactory(
                Executors.newCachedThreadPool(),
                Executors.newCachedThreadPool()));

        bootstrap.setPipelineFactory(() -> buildMetadataPipeline(engine, callback, request));

        ChannelFuture future = bootstrap.connect(new InetSocketAddress(getHost(), getPort()));
        channels.add(future.getChannel());
    }

    /**
     * Through DownloadHandler these run on the UI thread, but the early returns in download call
     * onError and onComplete on the caller's thread.
     */
    public interface DownloadListener {
        public void onError(String message);
        public void onProgress(float progress);
        public void onComplete(String filePath);
    }

    public interface MetadataCallback {
        void onError(String message);
        void onEntry(RemoteFile file);
        void onFinished();
    }

}
