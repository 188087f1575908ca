/*
 * Drives the file browser end to end against a local HTTPS FileServer, and unit-tests the Netty
 * response handlers through DecoderEmbedder. Each test starts from a temp folder holding two text
 * files and a sub folder with a 20000-byte file, and points the JVM trust store at the server's
 * key store. Connection settings go into default preferences before BrowserActivity starts.
 * Because results are posted to the main looper, await polls and idles that looper until a view
 * condition holds or 15 seconds pass; the handler tests feed responses and chunks directly, then
 * idle the looper so posted callbacks run.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.R;
import app.model.RemoteFile;
import app.remote.DownloadHandler;
import app.remote.PrefsRemoteClient;
import app.remote.RemoteClient;
import fileserver.FileServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.jboss.netty.buffer.ChannelBuffers;
import org.jboss.netty.handler.codec.embedder.DecoderEmbedder;
import org.jboss.netty.handler.codec.http.DefaultHttpChunk;
import org.jboss.netty.handler.codec.http.DefaultHttpRequest;
import org.jboss.netty.handler.codec.http.DefaultHttpResponse;
import org.jboss.netty.handler.codec.http.HttpChunk;
import org.jboss.netty.handler.codec.http.HttpMethod;
import org.jboss.netty.handler.codec.http.HttpResponseStatus;
import org.jboss.netty.handler.codec.http.HttpVersion;
import org.jboss.netty.util.CharsetUtil;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BrowserTest {
    private FileServer server;
    /**
     * Zeros except one marked byte at index 12345, so a download that loses or shifts bytes fails
     * the comparison.
     */
    private final byte[] big = new byte[20000];

    @Before
    public void startServer() throws Exception {
        File root = Files.createTempDirectory("served").toFile();
        Files.write(new File(root, "a.txt").toPath(), "a".getBytes());
        Files.write(new File(root, "b.txt").toPath(), "b".getBytes());
        new File(root, "sub").mkdir();
        big[12345] = 7;
        Files.write(new File(root, "sub/c.bin").toPath(), big);
        // Lets the client's TLS connection trust the certificate the server presents.
        System.setProperty("javax.net.ssl.trustStore", FileServer.keyStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", FileServer.STORE_PASSWORD);
        server = new FileServer(root, "user", "secret");
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private BrowserActivity open(String host, String password) {
        // commit writes synchronously, so the activity created next reads these values.
        PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
                .edit().putString("pref_host", host).putString("pref_username", "user")
                .putString("pref_password", password).commit();
        return Robolectric.setupActivity(BrowserActivity.class);
    }

    /**
     * Each round sleeps 20 ms and then runs pending main-looper tasks so that posted results reach
     * the views; the assertion fails the test once 15000 ms have passed.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String awaitError(Activity activity) throws InterruptedException {
        TextView error = activity.findViewById(R.id.error);
        // isShown is true only when the view and all of its ancestors are visible.
        await(() -> error.isShown());
        return error.getText().toString();
    }

    @Test
    public void listsOpensFolderAndDownloadsIntoCache() throws Exception {
        BrowserActivity activity = open("localhost", "secret");
        ListView list = activity.findViewById(R.id.list);
        ProgressBar progress = activity.findViewById(R.id.progress);
        await(() -> !progress.isShown());
        // The root holds two files and one folder, and the folder is at index 2.
        assertEquals(3, list.getAdapter().getCount());
        assertTrue(((RemoteFile) list.getAdapter().getItem(2)).isFolder());

        shadowOf(list).performItemClick(2);
        await(() -> !progress.isShown());
        assertEquals(1, list.getAdapter().getCount());
        // Back returns to the parent listing rather than finishing, and the root is listed again.
        activity.onBackPressed();
        await(() -> !progress.isShown());
        assertEquals(3, list.getAdapter().getCount());
        shadowOf(list).performItemClick(2);
        await(() -> !progress.isShown());
        // Kept so the same file can be requested again later through a fresh client.
        RemoteFile file = (RemoteFile) list.getAdapter().getItem(0);

        shadowOf(list).performItemClick(0);
        // Choosing a file downloads it and finishes the activity with the file's location as its
        // result.
        await(activity::isFinishing);
        assertEquals(100, progress.getProgress());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File got = new File(shadowOf(activity).getResultIntent().getData().getPath());
        // Canonical paths resolve any links or dot segments, so this check shows that the file
        // lies under the cache folder.
        assertTrue(got.getCanonicalPath().startsWith(activity.getCacheDir().getCanonicalPath()));
        assertTrue(java.util.Arrays.equals(big, Files.readAllBytes(got.toPath())));

        // Cached: completes at once, without a connection.
        List<String> events = new ArrayList<>();
        RemoteClient.DownloadListener listener = new RemoteClient.DownloadListener() {
            public void onError(String message) { events.add("error " + message); }
            public void onProgress(float p) { }
            public void onComplete(String path) { events.add(path); }
        };
        PrefsRemoteClient client = new PrefsRemoteClient(activity);
        // The file is already cached, so onComplete runs with the same path before any looper
        // idling.
        client.download(listener, file);
        assertEquals(got.getPath(), events.get(0));
        // An id holding a .. segment ends in the unknown-error message, again without waiting on
        // the looper.
        client.download(listener, new RemoteFile(new JSONObject()
                .put("id", "../x").put("name", "c.bin").put("path", "sub/c.bin").put("folder", false)));
        assertEquals("error " + activity.getString(R.string.download_error_unknown), events.get(1));
    }

    @Test
    public void wrongCredentialsHostNotInCertificateAndNoServerAreShown() throws Exception {
        Activity activity = open("localhost", "wrong");
        // A wrong password shows the bad-credentials message.
        assertEquals(activity.getString(R.string.download_error_BadCredentials), awaitError(activity));
        // The server's certificate names localhost only.
        activity = open("127.0.0.1", "secret");
        assertEquals(activity.getString(R.string.download_error_unknown), awaitError(activity));
        // Cleared so that stopServer does not stop it a second time; the next attempt finds
        // nothing listening.
        server.stop();
        server = null;
        activity = open("localhost", "secret");
        assertEquals(activity.getString(R.string.download_error_connect), awaitError(activity));
    }

    @Test
    public void chunkedDownloadsKeepTheirOwnBytesAndAnErrorBodyReportsOnce() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<String> events = new ArrayList<>();
        File a = new File(activity.getCacheDir(), "a/a.txt");
        File b = new File(activity.getCacheDir(), "b/b.txt");
        // Two handlers are interleaved, and each must write only its own chunks into its own
        // target.
        DecoderEmbedder<Object> first = downloading(activity, events, a, HttpResponseStatus.OK);
        DecoderEmbedder<Object> second = downloading(activity, events, b, HttpResponseStatus.OK);
        // No length header, and each chunk is a slice of a larger array.
        first.offer(new DefaultHttpChunk(ChannelBuffers.wrappedBuffer("xaax".getBytes(), 1, 2)));
        second.offer(new DefaultHttpChunk(ChannelBuffers.wrappedBuffer("xbbx".getBytes(), 1, 2)));
        first.offer(HttpChunk.LAST_CHUNK);
        second.offer(HttpChunk.LAST_CHUNK);
        // A 500 response whose body arrives as a chunk.
        downloading(activity, events, new File(activity.getCacheDir(), "c/c.txt"), HttpResponseStatus.INTERNAL_SERVER_ERROR)
                .offer(new DefaultHttpChunk(ChannelBuffers.copiedBuffer("{}", CharsetUtil.UTF_8)));
        // Runs the callbacks posted to the main looper before the events are read.
        shadowOf(Looper.getMainLooper()).idle();
        // No progress events appear for these length-less bodies, and the 500 body produces
        // exactly one unknown-error event.
        assertEquals(List.of(a.getPath(), b.getPath(), "error " + activity.getString(R.string.download_error_unknown)), events);
        assertEquals("aa", new String(Files.readAllBytes(a.toPath())));
        assertEquals("bb", new String(Files.readAllBytes(b.toPath())));
    }

    /** A DownloadHandler that has received a chunked response of the status; events gets its callbacks. */
    private static DecoderEmbedder<Object> downloading(Activity activity, List<String> events, File target, HttpResponseStatus status) {
        RemoteClient.DownloadListener listener = new RemoteClient.DownloadListener() {
            public void onError(String message) { events.add("error " + message); }
            public void onProgress(float p) { events.add("progress " + p); }
            public void onComplete(String path) { events.add(path); }
        };
        // The handler gets the request it answers and writes the response body into target.
        DecoderEmbedder<Object> embedder = new DecoderEmbedder<>(new DownloadHandler(listener, activity,
                new DefaultHttpRequest(HttpVersion.HTTP_1_1, HttpMethod.GET, "/"), target));
        DefaultHttpResponse response = new DefaultHttpResponse(HttpVersion.HTTP_1_1, status);
        // Chunked, so the body arrives as later HttpChunk messages ending with LAST_CHUNK.
        response.setChunked(true);
        embedder.offer(response);
        return embedder;
    }

    @Test
    public void errorBodyGivesServerMessageOrUnknown() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<String> errors = new ArrayList<>();
        RemoteClient.MetadataCallback callback = new RemoteClient.MetadataCallback() {
            public void onError(String message) { errors.add(message); }
            public void onEntry(RemoteFile file) { }
            public void onFinished() { }
        };
        // A JSON body with a message field yields that text; a body that is not JSON falls back to
        // the unknown-error string.
        for (String body : new String[] {"{\"message\":\"disk full\"}", "<html>"}) {
            DefaultHttpResponse response = new DefaultHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.INTERNAL_SERVER_ERROR);
            response.setContent(ChannelBuffers.copiedBuffer(body, CharsetUtil.UTF_8));
            new DecoderEmbedder<Object>(new HttpResponseHandler(callback, activity,
                    new DefaultHttpRequest(HttpVersion.HTTP_1_1, HttpMethod.GET, "/"))).offer(response);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("disk full", activity.getString(R.string.download_error_unknown)), errors);
    }
}
