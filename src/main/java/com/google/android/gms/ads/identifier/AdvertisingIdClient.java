package com.google.android.gms.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {
    /**
     * Returns a stub Info with an empty ID and limit ad tracking disabled.
     */
    public static Info getAdvertisingIdInfo(Context context) {
        // The context is never read, so null is accepted and every call returns the same fixed
        // values.
        return new Info("", false);
    }

    /**
     * Stub advertising ID info.
     */
    public static final class Info {
        /**
         * The arguments are ignored.
         * @param advertisingId - the advertising ID
         * @param limitAdTrackingEnabled - whether limit ad tracking is enabled
         */
        public Info(String advertisingId, boolean limitAdTrackingEnabled) {
        }

        /**
         * Returns an empty string.
         */
        public String getId() {
            return "";
        }

        /**
         * Always false, whatever flag was passed to the constructor.
         */
        public boolean isLimitAdTrackingEnabled() {
            return false;
        }

        /**
         * @return empty string.
         */
        @Override
        public String toString() {
            return "";
        }
    }
}
