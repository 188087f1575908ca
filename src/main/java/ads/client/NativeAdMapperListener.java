package ads.client;

import android.os.IInterface;

/**
 * Listener of a native ads load that MediationAdapterStub reads from a binder. It declares no calls.
 */
public interface NativeAdMapperListener extends IInterface {
}
