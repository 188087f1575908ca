package app.remote;

import android.app.Activity;
import android.content.Context;

import app.R;
import app.model.ErrorResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.SocketException;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelUpstreamHandler;
import org.jboss.netty.handler.codec.http.HttpChunk;
import org.jboss.netty.handler.codec.http.HttpHeaders;
import org.jboss.netty.handler.codec.http.HttpRequest;
import org.jboss.netty.handler.codec.http.HttpResponse;
import org.jboss.netty.handler.codec.http.HttpResponseStatus;
import org.jboss.netty.util.CharsetUtil;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the stored request as soon as the connection opens. It then writes the response body to
 * its own temp file in the cache directory and renames that file to target once the body is
 * complete. Every listener callback is posted to the UI thread.
 */
public class DownloadHandler extends SimpleChannelUpstreamHandler {
    private static final String TAG = DownloadHandler.class.toString();

    private final RemoteClient.DownloadListener listener;
    private final Context context;
    private final HttpRequest request;
    private final File target;

    /**
     * True from an OK response until completion or failure. channelClosed checks it to tell a
     * connection cut mid-body from one closed after the download ended.
     */
    private boolean active;
    private FileOutputStream output;
    private File temp;
    private long contentLength;
    private long bytesRead;

    public DownloadHandler(RemoteClient.DownloadListener listener, Context context, HttpRequest request, File target) {
        this.listener = listener;
        this.context = context;
        this.request = request;
        this.target = target;
    }

    private void ensureFile(File f) throws IOException {
        if (!f.exists()) {
            f.getParentFile().mkdirs();
            f.createNewFile();
        }
    }

    private File tempFile() throws IOException {
        // Each download has its own temp file, so downloads at the same time don't mix. It is
        // renamed to target when the download completes.
        if (temp == null) {
            temp = File.createTempFile("download", ".raw", context.getCacheDir());
        }
        return temp;
    }

    private boolean isActive() {
        return active;
    }

    private void reportError(final String what) {
        listener.onError(what);
    }

    private void reportProgress(final float value) {
        listener.onProgress(value);
    }

    private void reportComplete(final String path) {
        listener.onComplete(path);
    }

    private void moveFile(File from, File to) {
        to.getParentFile().mkdirs();
        from.renameTo(to);
    }

    /**
     * context must be an Activity, or the cast throws ClassCastException. active is cleared first,
     * so a channelClosed that follows reports nothing more; the file stream is closed and the temp
     * file deleted here instead.
     */
    private void failDownload(final String reason) {
        setActive(false);
        if (output != null) {
            try {
                output.close();
            } catch (IOException e) {
                //no-op
            }
        }
        if (temp != null) {
            temp.delete();
        }
        ((Activity)context).runOnUiThread(() -> reportError(reason));

    }

    private void updateProgress(final float rate) {
        ((Activity)context).runOnUiThread(() -> reportProgress(rate));
    }

    private void completeDownload(final String path) {
        setActive(false);
        ((Activity)context).runOnUiThread(() -> reportComplete(path));
    }

    private void setActive(final boolean value) {
        active = value;
    }

    @Override
    public void channelClosed(final ChannelHandlerContext context, final ChannelStateEvent event) {
        // Only a close that arrives while the body is still being received counts as premature.
        // Closes after completeDownload or failDownload report nothing; failDownload closes the
        // file stream.
        if (isActive()) {
            failDownload(this.context.getString(R.string.download_error_premature));
        }
    }

    @Override
    public void channelConnected(final ChannelHandlerContext context, final ChannelStateEvent event) {
        // Exactly one request goes out per channel, written once the connection is up.
        context.getChannel().write(request);
    }

    @Override
    public void exceptionCaught(final ChannelHandlerContext context, final ExceptionEvent event) {
        String message;
        // A SocketException maps to the connect error; any other cause maps to the unknown error.
        if (event.getCause() instanceof SocketException) {
            message = this.context.getString(R.string.download_error_connect);
        } else {
            message = this.context.getString(R.string.download_error_unknown);
        }

        failDownload(message);
        event.getChannel().close();
    }

    @Override
    public void messageReceived(final ChannelHandlerContext context, final MessageEvent event) {

        final Object message = event.getMessage();
        if (message instanceof HttpResponse) {
            final HttpResponse response = (HttpResponse) message;
            // Only status 200 starts writing a file. Every other status, other 2xx included, goes
            // to the failure branch.
            if (response.getStatus().getCode() == HttpResponseStatus.OK.getCode()) {
                setActive(true);
                bytesRead = 0L;
                // Used only as the denominator of the progress fraction; 0 when the response gives
                // no length, and then no progress is reported.
                this.contentLength = HttpHeaders.getContentLength(response, 0);
                try {
                    output = new FileOutputStream(tempFile());
                    ensureFile(tempFile());

                    // A non-chunked response carries the whole body in this one message. Chunked
                    // bodies arrive later as HttpChunk messages, and the last chunk finishes the
                    // download.
                    if (!response.isChunked()) {
                        final ChannelBuffer content = response.getContent();
                        bytesRead += content.readableBytes();
                        content.readBytes(output, content.readableBytes());
                        output.flush();
                        output.close();

                        moveFile(tempFile(), target);
                        completeDownload(target.getPath());
                    }
                } catch (Exception e) {
                    failDownload(e.getLocalizedMessage());
                    event.getChannel().close();
                }
            } else {
                String failMessage;
                // 401 maps to bad credentials. Any other status is read as a JSON error body,
                // falling back to the unknown error when it does not parse.
                if (response.getStatus().getCode() == HttpResponseStatus.UNAUTHORIZED.getCode()) {
                    failMessage = this.context.getString(R.string.download_error_BadCredentials);
                } else {
                    final ChannelBuffer content = response.getContent();
                    try {
                        JSONObject error = new JSONObject(content.toString(CharsetUtil.UTF_8));
                        String errorMessage = new ErrorResponse(error).getMessage();
                        failDownload(errorMessage);
                        // Returning here keeps the fallback failDownload below from reporting a
                        // second time.
                        return;
                    } catch (JSONException e) {
                        failMessage = this.context.getString(R.string.download_error_unknown);
                    }
                }
                failDownload(failMessage);
            }
        } else if (message instanceof HttpChunk && isActive()) {
            // Chunks count only while a download is active, not the body of an error response.
            try {
                HttpChunk chunk = (HttpChunk) message;
                final ChannelBuffer content = chunk.getContent();
                bytesRead += content.readableBytes();
                content.readBytes(output, content.readableBytes());
                // Fraction of the body received. For example, 2048 of 8192 bytes reports 0.25.
                if (contentLength > 0) {
                    updateProgress((float) bytesRead / contentLength);
                }
                // Only the last chunk flushes, closes, moves the file and reports completion.
                if (chunk.isLast()) {
                    output.flush();
                    output.close();

                    moveFile(tempFile(), target);
                    completeDownload(target.getPath());
                }
            } catch (IOException ex) {
                failDownload(ex.getLocalizedMessage());
                event.getChannel().close();
            }
        }
    }
}
