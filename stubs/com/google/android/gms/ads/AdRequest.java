/* Stand-in for the ad service's request, which is not rebuilt here: it carries nothing, as no ad is served. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * The agent is ignored, unlike in the SDK.
         */
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
