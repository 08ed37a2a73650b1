/*
 * Static pass-throughs to a platform LocationManager for listing its providers.
 */
package com.sumup.base.common.location;

import java.util.List;

/** The location providers of Android's own location service. */
public final class SystemLocationServicesUtils {

    private SystemLocationServicesUtils() {
    }

    public static List<String> getAllProviders(android.location.LocationManager locationManager) {
        // Includes providers the user has switched off.
        return locationManager.getAllProviders();
    }

    /** The providers the user has switched on. */
    public static List<String> getEnabledProviders(android.location.LocationManager locationManager) {
        return locationManager.getProviders(true);
    }
}
