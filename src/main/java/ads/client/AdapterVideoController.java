package ads.client;

import android.os.IInterface;

/**
 * Video controller of a mediation adapter, sent over the binder as a strong interface.
 */
public interface AdapterVideoController extends IInterface {
}
