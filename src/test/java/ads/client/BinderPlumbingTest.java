/*
 * Robolectric tests that each ad proxy call reaches a matching stub with its arguments intact.
 * They also check that AdImage reads an ImageSource and falls back to defaults when it throws, and
 * that BufferedIterator ends and fails as its subclasses expect. Proxies are wired straight to
 * in-process stubs, so no second process is involved.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wrapper.ObjectUnwrapper;
import wrapper.ObjectWrapper;

/**
 * Robolectric provides Parcel and Binder on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class BinderPlumbingTest {
   /** Receives two MediationListener codes the way the listener's stub reads them. */
   private static final class Receiver extends BinderStub {
      /**
       * Arguments in arrival order: code 22 adds two and code 23 adds one.
       */
      final List<Object> calls = new ArrayList<>();

      Receiver() {
         super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
      }

      @Override
      protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
         if (code == 22) {
            calls.add(data.readInt());
            calls.add(data.readString());
         } else if (code == 23) {
            calls.add(ParcelHelper.readTypedObject(data, zze.CREATOR));
         } else {
            // Returning false reports the code as unhandled without writing a reply.
            return false;
         }
         // Only handled codes reach this check and the no-exception reply that the proxy reads.
         ParcelHelper.enforceNoDataAvail(data);
         reply.writeNoException();
         return true;
      }
   }

   @Test
   public void mediationListenerProxyCallsReachTheReceiver() throws RemoteException {
      Receiver receiver = new Receiver();
      MediationListenerProxy proxy = new MediationListenerProxy(receiver);
      proxy.onAdFailedToLoadWithMessage(3, "no fill");
      proxy.onAdFailedToLoadWithError(new zze(2, "network", "ads", null, null));
      // Code 1 is unknown to the receiver: unhandled, and nothing recorded.
      proxy.onAdClicked();
      assertEquals(Arrays.asList(3, "no fill"), receiver.calls.subList(0, 2));
      // The third record is the zze read back under code 23.
      assertEquals("2: network", ((zze) receiver.calls.get(2)).getCodeAndMessage());
      assertEquals(3, receiver.calls.size());
   }

   @Test
   public void adOverlayCreatorProxyReachesTheStubAndReadsItsBinder() throws RemoteException {
      List<Object> received = new ArrayList<>();
      IBinder overlay = new Binder();
      AdOverlayCreatorStub creator = new AdOverlayCreatorStub() {
         @Override
         public IBinder createAdOverlay(ObjectWrapper wrapped) {
            // unwrap succeeds only if the wrapper reaches the stub as the local ObjectUnwrapper; a
            // proxy over it would be refused.
            received.add(ObjectUnwrapper.unwrap(wrapped));
            return overlay;
         }
      };
      // A proxy over the stub's binder, as asInterface hands out for another process.
      AdOverlayCreatorProxy proxy = new AdOverlayCreatorProxy(creator);
      // The overlay binder the stub returns must come back to the caller as the same object.
      assertSame(overlay, proxy.createAdOverlay(new ObjectUnwrapper("activity")));
      assertEquals(Arrays.asList("activity"), received);
   }

   private static final class Source implements ImageSource {
      private final ObjectWrapper wrapper;

      Source(ObjectWrapper wrapper) {
         this.wrapper = wrapper;
      }

      /**
       * With a null wrapper, every getter throws RemoteException, which drives AdImage's
       * fallbacks.
       */
      private void fail() throws RemoteException {
         if (wrapper == null) {
            throw new RemoteException("gone");
         }
      }

      public ObjectWrapper getDrawableWrapper() throws RemoteException {
         fail();
         return wrapper;
      }

      public Uri getUri() throws RemoteException {
         fail();
         return Uri.parse("https://example.invalid/a.png");
      }

      public double getScale() throws RemoteException {
         fail();
         return 2.0;
      }

      public int getWidth() throws RemoteException {
         fail();
         return 7;
      }

      public int getHeight() throws RemoteException {
         fail();
         return 9;
      }

      /**
       * No binder is needed, because AdImage is handed the Source directly.
       */
      public IBinder asBinder() {
         return null;
      }
   }

   @Test
   public void adImageReadsItsSourceAndKeepsFallbacksWhenItThrows() {
      ColorDrawable drawable = new ColorDrawable();
      // The drawable goes in wrapped, so AdImage must unwrap it to return the same instance.
      AdImage image = new AdImage(new Source(new ObjectUnwrapper(drawable)));
      assertSame(drawable, image.getDrawable());
      assertEquals("a.png", image.getUri().getLastPathSegment());
      assertEquals(2.0, image.getScale(), 0);
      assertEquals(7, image.getWidth());
      assertEquals(9, image.getHeight());

      // A failing source yields the defaults asserted below instead of an exception.
      AdImage fallback = new AdImage(new Source(null));
      assertNull(fallback.getDrawable());
      assertNull(fallback.getUri());
      assertEquals(1.0, fallback.getScale(), 0);
      assertEquals(-1, fallback.getWidth());
      assertEquals(-1, fallback.getHeight());
   }

   @Test
   public void bufferedIteratorEndsAtEndOfDataAndFailsAfterFetchThrows() {
      Iterator counter = new BufferedIterator() {
         private int count;

         @Override
         protected Object fetchNext() {
            // Yields 1 and then 2, then signals the end through endOfData.
            return count < 2 ? Integer.valueOf(++count) : endOfData();
         }
      };
      // next fetches on its own, with no hasNext call first.
      assertEquals(1, counter.next());
      assertEquals(2, counter.next());
      assertFalse(counter.hasNext());
      // After the end, next throws rather than returning null.
      assertThrows(NoSuchElementException.class, counter::next);

      Iterator broken = new BufferedIterator() {
         @Override
         protected Object fetchNext() {
            throw new IllegalStateException("fetch");
         }
      };
      // The first hasNext passes the fetch's own exception through.
      assertThrows(IllegalStateException.class, broken::hasNext);
      // Once a fetch has failed, the iterator stays broken and refuses further use with
      // IllegalArgumentException.
      assertThrows(IllegalArgumentException.class, broken::hasNext);
   }
}
