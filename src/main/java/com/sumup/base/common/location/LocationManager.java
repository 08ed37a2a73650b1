/*
 * Declares location access: the services check and the last known location answer through
 * listeners, while scanning, updates, the latest fix and a recency check are plain calls.
 */
package com.sumup.base.common.location;

import android.app.Activity;
import android.location.Location;

/**
 * The device's location for payments: whether location services are on, scanning for fixes and
 * the latest one.
 */
public interface LocationManager {

    /**
     * The answer arrives through the listener, not as a return value, with an Activity supplied
     * for any prompt.
     */
    void areLocationServicesEnabled(LocationStatusListener listener, Activity activity);

    void endLocationScanning();

    /**
     * Success or failure is reported to the listener, and success may carry a null fix.
     */
    void getLastKnownLocation(LocationAvailableListener locationAvailableListener);

    Location getLatestLocation();

    boolean hasRecentLocation();

    void requestLocationUpdates();

    void startLocationScanning(boolean forceNewLocation);

    interface LocationStatusListener {
        /**
         * @param isEnabled        whether location can be used
         * @param showCustomDialog whether the caller is to show its own dialog asking to turn it on
         */
        void onStatus(boolean isEnabled, boolean showCustomDialog);
    }

    interface LocationAvailableListener {
        /** The fix, which may be null when none is known. */
        void onLocationSuccess(Location location);

        void onLocationFailure(String message);
    }
}
