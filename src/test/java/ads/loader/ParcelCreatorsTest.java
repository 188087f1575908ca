/*
 * Exercises the parcel creators of the ads client types and the transaction handling of the
 * listener stub. Round trips write an object with writeToParcel, rewind, read it back through
 * CREATOR and compare fields. The third test builds raw parcels with FieldWriter to show that a
 * field with an unknown id is skipped and that an object whose declared length ends inside a field
 * is rejected. The last test drives AdListenerStub through AdListenerProxy and through transact
 * directly, covering an unknown code and a layout mismatch reported in the reply.
 */
package ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ads.parcel.ParcelReader;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.FieldWriter;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.ads.internal.client.zzl;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorsTest {
    /**
     * Serializes the value and rewinds to position 0 so a CREATOR can read it from the start.
     */
    private static Parcel written(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void errorAndVideoOptionsReadBack() {
        Binder binder = new Binder();
        // The nested cause and the binder are written inside the outer object; the binder reads
        // back as the same instance, and the cause's null domain stays null.
        zze error = (zze) zze.CREATOR.createFromParcel(written(new zze(3, "no fill", "ads", new zze(1, "cause", null, null, null), binder)));
        assertEquals(3, error.code);
        assertEquals("no fill", error.message);
        assertEquals("ads", error.domain);
        assertSame(binder, error.binder);
        assertEquals(1, error.cause.code);
        assertEquals("cause", error.cause.message);
        assertNull(error.cause.domain);

        zzff options = (zzff) zzff.CREATOR.createFromParcel(written(new zzff(true, false, true)));
        assertTrue(options.startMuted);
        assertFalse(options.customControlsRequested);
        assertTrue(options.clickToExpandRequested);
    }

    @Test
    public void requestReadsBack() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        // Arguments fill the constructor by position, and the assertions pick a sample of them:
        // for example -1L reads back as time, 5000 as httpTimeout, and the null inputs stay null.
        zzl request = (zzl) zzl.CREATOR.createFromParcel(written(new zzl(8, -1L, extras, 0, Arrays.asList("k"), true, 1, false, "ppid", null, null, "url", null, null, Collections.emptyList(), "agent", "caller", true, null, -1, "PG", null, 5000, null)));
        assertEquals(8, request.versionCode);
        assertEquals(-1L, request.time);
        assertEquals("1", request.extras.getString("npa"));
        assertEquals(Arrays.asList("k"), request.keywords);
        assertTrue(request.isTestDevice);
        assertEquals(1, request.tagForChild);
        assertEquals("url", request.contentUrl);
        assertEquals(Collections.emptyList(), request.categoryExclusions);
        assertTrue(request.designedForFamilies);
        assertEquals("PG", request.maxRating);
        assertEquals(5000, request.httpTimeout);
        assertNull(request.customTargeting);
        assertNull(request.adString);
    }

    @Test
    public void unknownFieldsAreSkippedAndAnOverrunIsRefused() {
        Parcel parcel = Parcel.obtain();
        // Returns the position that finishObject needs later, to record the object's length once
        // all fields are written.
        int start = FieldWriter.beginObject(parcel);
        FieldWriter.writeInt(parcel, 1, 7);
        // zzff does not read field id 9, so the reader has to use that field's length to step over
        // the string.
        FieldWriter.writeString(parcel, 9, "from a later version");
        FieldWriter.writeBoolean(parcel, 3, true);
        FieldWriter.finishObject(parcel, start);
        parcel.setDataPosition(0);
        // The true written under id 3 lands on customControlsRequested, while startMuted stays
        // false.
        zzff options = (zzff) zzff.CREATOR.createFromParcel(parcel);
        assertTrue(options.customControlsRequested);
        assertFalse(options.startMuted);

        // The object's length ends inside its only field.
        Parcel overrun = Parcel.obtain();
        // The header's upper 16 bits are all set, and the int after it gives an object length of
        // 4, which ends inside the boolean field written next.
        overrun.writeInt(0xffff0000 | ParcelReader.OBJECT_HEADER);
        overrun.writeInt(4);
        FieldWriter.writeBoolean(overrun, 2, true);
        overrun.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> zzff.CREATOR.createFromParcel(overrun));
    }

    @Test
    public void adListenerProxyReachesTheStub() throws RemoteException {
        // A one-element array, so the anonymous stub can store the code it receives.
        int[] failed = {0};
        AdListenerStub stub = new AdListenerStub() {
            public void onAdFailedToLoad(int errorCode) {
                failed[0] = errorCode;
            }

            public void onAdClosed() {
            }

            public void onAdImpression() {
            }

            public void onAdLeftApplication() {
            }

            public void onAdFailedToLoadWithError(zze error) {
            }

            public void onAdLoaded() {
            }

            public void onAdOpened() {
            }
        };
        // The proxy marshals the call into a transaction on the stub, whose onAdFailedToLoad
        // stores 3.
        new AdListenerProxy(stub).onAdFailedToLoad(3);
        assertEquals(3, failed[0]);

        // An unknown transaction code is not handled, so transact returns false.
        assertFalse(stub.transact(99, token(), Parcel.obtain(), 0));
        // Data left after the error code means the layouts differ: refused before the callback,
        // and the refusal comes back in the reply.
        Parcel leftover = token();
        leftover.writeInt(4);
        leftover.writeInt(5);
        Parcel reply = Parcel.obtain();
        // The error code 4 is followed by a stray 5; the stub reports the mismatch as an exception
        // written into the reply.
        stub.transact(2, leftover, reply, 0);
        assertThrows(BadParcelableException.class, reply::readException);
        // Still 3 rather than 4, which shows the callback never ran.
        assertEquals(3, failed[0]);
    }

    /**
     * Starts a request parcel with the listener interface token that the stub checks before
     * anything else.
     */
    private static Parcel token() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.internal.client.IAdListener");
        return data;
    }
}
