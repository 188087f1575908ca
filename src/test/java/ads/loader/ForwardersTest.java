/*
 * Checks that the binder-facing wrappers and the plain forwarders turn incoming calls into calls
 * on the app's listener interfaces. Dynamic proxies built by recorder append each listener call to
 * one shared log. send builds a transaction parcel with an interface token and an optional typed
 * error. The single test compares the whole log at the end, so the expected string fixes both
 * which calls arrive and their order.
 */
package ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;
import android.os.Parcel;

import ads.api.AdEventListener;
import ads.api.ContentCallback;
import ads.api.LoadCallback;
import ads.client.ParcelHelper;

import com.google.android.gms.ads.internal.client.zze;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wrappers and forwarders hand binder calls on to the app's listeners. */
@RunWith(RobolectricTestRunner.class)
public class ForwardersTest {
    /**
     * Shared by every recorder and by the click lambda, so the final assertion checks the combined
     * order of all calls made in the test.
     */
    private final StringBuilder log = new StringBuilder();

    /** A listener of the given type that logs each call with its arguments. */
    private <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            // A null args array means a call with no arguments, logged as the bare name; otherwise
            // Arrays.toString renders each argument with its own toString inside brackets.
            log.append(method.getName()).append(args == null ? "" : Arrays.toString(args)).append(';');
            return null;
        }));
    }

    private boolean send(IBinder binder, String descriptor, int code, zze error) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        if (error != null) {
            ParcelHelper.writeTypedObject(data, error);
        }
        // Rewinds so the receiving side reads from the interface token first; transact returns
        // whether the code was handled.
        data.setDataPosition(0);
        return binder.transact(code, data, reply, 0);
    }

    @Test
    public void bannerAndLoadCallbacksReachTheirListeners() throws Exception {
        String listener = "com.google.android.gms.ads.internal.client.IAdListener";
        AdListenerWrapper banner = new AdListenerWrapper(recorder(AdEventListener.class));
        // Codes 1, 8 and 7 come out in the expected log as onLoaded, onError[3: no fill] and
        // onOpened.
        assertTrue(send(banner, listener, 1, null));
        assertTrue(send(banner, listener, 8, new zze(3, "no fill", "ads", null, null)));
        assertTrue(send(banner, listener, 7, null));

        String loadCallback = "com.google.android.gms.ads.internal.client.IAdLoadCallback";
        assertTrue(send(new AdLoadCallbackWrapper(recorder(LoadCallback.class), "ad"), loadCallback, 1, null));
        // With a null ad string no onSuccess appears in the expected log, so this wrapper drops
        // the success; the other two give onSuccess[ad] and onFailure[2: network].
        assertTrue(send(new AdLoadCallbackWrapper(recorder(LoadCallback.class), null), loadCallback, 1, null));
        assertTrue(send(new AdLoadCallbackWrapper(recorder(LoadCallback.class), "ad"), loadCallback, 2,
                new zze(2, "network", "ads", null, null)));

        new AdClickForwarder(() -> log.append("clicked;")).onAdClicked();
        AdEventForwarder content = new AdEventForwarder(recorder(ContentCallback.class));
        content.onAdShowed();
        content.onAdFailedToShow(new zze(1, "expired", "ads", null, null));
        // A forwarder with no listener must not throw, and nothing from it reaches the log.
        new AdEventForwarder(null).onAdDismissed();

        assertEquals("onLoaded;onError[3: no fill];onOpened;onSuccess[ad];onFailure[2: network];"
                + "clicked;onShowed;onShowFailed[expired];", log.toString());
    }
}
