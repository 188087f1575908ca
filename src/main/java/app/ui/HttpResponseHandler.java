/*
 * Ends a Netty pipeline that fetches a folder listing. Once the channel connects, it writes the
 * request it was built with, then turns the aggregated HTTP response into callbacks. On success,
 * every entry and then onFinished are delivered in one UI-thread task. Every failure path (a
 * network exception, 401, any other non-200 status or unparsable JSON) calls only onError.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import app.R;
import app.model.ErrorResponse;
import app.model.RemoteFile;
import app.remote.RemoteClient;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelUpstreamHandler;
import org.jboss.netty.handler.codec.http.HttpRequest;
import org.jboss.netty.handler.codec.http.HttpResponse;
import org.jboss.netty.handler.codec.http.HttpResponseStatus;
import org.jboss.netty.util.CharsetUtil;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * End of the metadata pipeline. Sends the stored request once the connection opens and reads the
 * aggregated response: on 200 a JSON array of entries, one RemoteFile each. Every callback is
 * posted to the UI thread, so context must be an Activity.
 */
public class HttpResponseHandler extends SimpleChannelUpstreamHandler {
    private final RemoteClient.MetadataCallback callback;
    private final Context context;
    private final HttpRequest request;

    public HttpResponseHandler(RemoteClient.MetadataCallback callback, Context context, HttpRequest request) {
        this.callback = callback;
        this.context = context;
        this.request = request;
    }

    /**
     * Posted to the UI thread so that callbacks may touch views; context must be an Activity, or
     * the cast fails.
     */
    private void fail(final String message) {
        ((Activity) context).runOnUiThread(() -> callback.onError(message));
    }

    private void deliver(final List<RemoteFile> files) {
        ((Activity) context).runOnUiThread(() -> {
            for (RemoteFile file : files) {
                callback.onEntry(file);
            }
            callback.onFinished();
        });
    }

    @Override
    public void channelConnected(final ChannelHandlerContext context, final ChannelStateEvent event) {
        // The request is written only once the connection is open.
        context.getChannel().write(request);
    }

    @Override
    public void exceptionCaught(final ChannelHandlerContext context, final ExceptionEvent event) {
        // A SocketException (no connection) maps to the connect error; any other cause to unknown.
        fail(this.context.getString(event.getCause() instanceof SocketException
                ? R.string.download_error_connect : R.string.download_error_unknown));
    }

    @Override
    public void messageReceived(final ChannelHandlerContext context, final MessageEvent event) {
        // Messages that are not whole responses are ignored.
        if (!(event.getMessage() instanceof HttpResponse)) {
            return;
        }
        final HttpResponse response = (HttpResponse) event.getMessage();
        final int status = response.getStatus().getCode();
        // A 401 maps to the bad-credentials text before the body is read or parsed.
        if (status == HttpResponseStatus.UNAUTHORIZED.getCode()) {
            fail(this.context.getString(R.string.download_error_BadCredentials));
            return;
        }
        final String body = response.getContent().toString(CharsetUtil.UTF_8);
        try {
            if (status == HttpResponseStatus.OK.getCode()) {
                JSONArray entries = new JSONArray(body);
                // Entries are collected first, so one malformed entry fails the whole listing and
                // none are delivered.
                List<RemoteFile> files = new ArrayList<>();
                for (int i = 0; i < entries.length(); i++) {
                    files.add(new RemoteFile(entries.getJSONObject(i)));
                }
                deliver(files);
            } else {
                // Any other status must carry an ErrorResponse body, and its message is shown as
                // is.
                fail(new ErrorResponse(new JSONObject(body)).getMessage());
            }
        } catch (JSONException e) {
            // Covers a body that is not a JSON array, an entry missing a key, and an error body
            // without a message.
            fail(this.context.getString(R.string.download_error_unknown));
        }
    }
}
