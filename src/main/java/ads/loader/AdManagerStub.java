/*
 * Size-change receiver that stores nothing: its listener is not kept, and each size change is
 * ignored.
 */
package ads.loader;

import ads.api.AdSizeListener;

import com.google.android.gms.ads.internal.client.zzs;

public final class AdManagerStub extends SizeChangeStub {
    public AdManagerStub(AdSizeListener listener) {
    }

    @Override
    public final void onSizeChanged(zzs size) {
    }
}
