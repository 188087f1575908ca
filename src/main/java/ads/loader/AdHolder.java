package ads.loader;

import android.os.IInterface;

/**
 * Holder of a mediation adapter's ad, sent over the binder as a strong interface.
 */
public interface AdHolder extends IInterface {
}
