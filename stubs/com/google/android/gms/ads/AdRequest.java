// Stand-in for the AdMob SDK's AdRequest: the stand-in ads answer every request alike, so the
// extras bundles a caller adds are taken and not kept.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
