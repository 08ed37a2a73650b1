/*
 * Checks by class lookup whether the Google location services classes are on the classpath.
 */
package com.sumup.base.common.location;

/** Tells whether the Google location services API is part of this build. */
public final class LocationHelper {

    private LocationHelper() {
    }

    public static boolean hasGoogleLocationServicesAPI() {
        try {
            // Only the class's presence is tested; the library is not called, so a build without
            // it gets false instead of a crash.
            Class.forName("com.google.android.gms.location.LocationServices");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
