package ads;

import ads.loader.AdRequestData;

import android.os.Bundle;

/**
 * An ad request as the screens build it; AdView hands its data to AdRequestBuilder.
 */
public final class AdLoadRequest {
    private final AdRequestData requestData;

    AdLoadRequest(Builder builder) {
        this.requestData = new AdRequestData(builder.networkExtras);
    }

    public final AdRequestData getRequestData() {
        return this.requestData;
    }

    public static final class Builder {
        // Extras of each adapter, keyed by the adapter's class name.
        private final Bundle networkExtras = new Bundle();

        public final Builder addNetworkExtras(Class adapterClass, Bundle extras) {
            this.networkExtras.putBundle(adapterClass.getName(), extras);
            return this;
        }

        public final AdLoadRequest build() {
            return new AdLoadRequest(this);
        }
    }
}
