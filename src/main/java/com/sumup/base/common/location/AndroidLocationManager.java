/*
 * Keeps a best-known device location in mLatestLocation using only the platform LocationManager.
 * Fixes arrive by two paths: cached last-known fixes polled from every provider, and live updates
 * delivered to onLocationChanged while scanning. Both paths go through isBetterLocation, so a
 * worse fix never replaces a better one. startLocationScanning registers this object with each
 * enabled provider unless the held fix is recent. Scanning ends after enough updates, or
 * endLocationScanning posts MSG_ID_STOP to mHandler after a grace period.
 */
package com.sumup.base.common.location;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

import com.sumup.android.logging.Log;
import com.sumup.base.common.config.ConfigProvider;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * {@link LocationManager} implementation based on Android location services (only)
 * It first tries to use cached locations if these are "recent" (See
 * {@link #isBetterLocation(Location, Location)}). If there is no recent cached location, this
 * listens for location updates from the enabled providers. Once enough updates have been
 * received, listening for updates is stopped again.
 */
public class AndroidLocationManager implements LocationManager, LocationListenerCompat {

    /**
     * Request code that GoogleLocationServicesManager passes when it launches a location settings
     * resolution, so the Activity result can be matched to it.
     */
    public static final int LOCATION_RESOLUTION_REQUEST_CODE = 10;

    protected static final int MSG_ID_STOP = 0;

    /**
     * Minimum time between location updates, also the age threshold when comparing locations.
     */
    static final long LOCATION_SCAN_INTERVAL = 2 * 60 * 1000;

    /**
     * Delay in milliseconds before MSG_ID_STOP is delivered. A requestLocationUpdates call within
     * these 3 seconds removes the message.
     */
    private static final long END_SCANNING_GRACE_PERIOD = 3000;

    private final AtomicBoolean mLocationScanningEnabled;
    private ConfigProvider mConfigProvider;

    private Location mLatestLocation;
    private int mLocationUpdateCount;
    private android.location.LocationManager mLocationManager;
    private final AndroidLocationManagerHandler mHandler;

    @Inject
    public AndroidLocationManager(android.location.LocationManager locationManager, ConfigProvider configProvider) {
        mLocationManager = locationManager;
        mConfigProvider = configProvider;
        mLocationScanningEnabled = new AtomicBoolean();
        // Seeds mLatestLocation from cached provider fixes before the log line below reads it. The
        // field stays null if no provider has a cached fix.
        fetchBestLastKnownLocation();

        Log.d(String.format("Starting up with initial location: %s", mLatestLocation));

        mHandler = new AndroidLocationManagerHandler(this);
    }

    private Location fetchBestLastKnownLocation() {
        // Walks every provider from getAllProviders, not only enabled ones, and updates the field
        // in place. A fix gathered earlier survives unless a candidate beats it, and the result
        // can be null.
        final List<String> providers = SystemLocationServicesUtils.getAllProviders(mLocationManager);
        for (final String provider : providers) {
            final Location candidate = mLocationManager.getLastKnownLocation(provider);
            if (candidate != null && isBetterLocation(candidate, mLatestLocation)) {
                mLatestLocation = candidate;
            }
        }
        return mLatestLocation;
    }

    /**
     * Determines whether one Location reading is better than the current Location fix.
     */
    private static boolean isBetterLocation(Location location, Location currentBestLocation) {
        if (currentBestLocation == null) {
            return true;
        }

        // Age difference in milliseconds. A candidate taken 3 minutes after the current fix gives
        // 180000, which is above the 120000 interval, so it wins whatever its accuracy. One taken
        // 3 minutes before loses outright.
        final long timeDelta = location.getTime() - currentBestLocation.getTime();
        final boolean isSignificantlyNewer = timeDelta > LOCATION_SCAN_INTERVAL;
        final boolean isSignificantlyOlder = timeDelta < -LOCATION_SCAN_INTERVAL;
        final boolean isNewer = timeDelta > 0;

        if (isSignificantlyNewer) {
            return true;
        } else if (isSignificantlyOlder) {
            return false;
        }

        // Accuracy radius difference in meters, truncated by the int cast. For example, 10.7
        // against 10.2 gives 0, so that pair counts as neither more nor less accurate.
        final int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
        final boolean isLessAccurate = accuracyDelta > 0;
        final boolean isMoreAccurate = accuracyDelta < 0;
        final boolean isSignificantlyLessAccurate = accuracyDelta > 200;

        final boolean isFromSameProvider = currentBestLocation.getProvider().equals(location.getProvider());

        // Within the 2-minute window, a more accurate fix wins even if it is older, and a newer
        // fix wins if it is not less accurate. A newer fix up to 200 m worse wins only from the
        // same provider: a gps fix 30 s newer and 150 m worse replaces a gps fix but not a network
        // fix.
        if (isMoreAccurate) {
            return true;
        } else if (isNewer && !isLessAccurate) {
            return true;
        } else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
            return true;
        }
        return false;
    }

    @Override
    public void areLocationServicesEnabled(LocationManager.LocationStatusListener listener, Activity activity) {
        // When isRegisterApp() or isAdyenApp() is true, the status is reported as true with the
        // second flag false and no providers are queried. Otherwise the first flag is true only if
        // at least one provider is enabled, and the second flag is true.
        if (mConfigProvider.isRegisterApp() || mConfigProvider.isAdyenApp()) {
            listener.onStatus(true, false);
        } else {
            listener.onStatus(!SystemLocationServicesUtils.getEnabledProviders(mLocationManager).isEmpty(), true);
        }
    }

    @Override
    public void endLocationScanning() {
        mHandler.sendEmptyMessageDelayed(MSG_ID_STOP, END_SCANNING_GRACE_PERIOD);
    }

    @Override
    public void getLastKnownLocation(LocationManager.LocationAvailableListener locationAvailableListener) {
        final Location location = fetchBestLastKnownLocation();
        locationAvailableListener.onLocationSuccess(location);
    }

    @Override
    public Location getLatestLocation() {
        return fetchBestLastKnownLocation();
    }

    @Override
    public boolean hasRecentLocation() {
        Log.v("hasRecentLocation() called");
        // Only a fix no older than the scan interval counts.
        return mLatestLocation != null
                && System.currentTimeMillis() - mLatestLocation.getTime() <= LOCATION_SCAN_INTERVAL;
    }

    @Override
    public void onLocationChanged(Location location) {
        Log.v(String.format("Location changed! %s", location));

        if (isBetterLocation(location, mLatestLocation)) {
            Log.v("-- and it's better than the previous one");
            mLatestLocation = location;
        }

        // Every delivered update counts, whether it is better or not. With gps and network
        // enabled, the third update stops scanning. If no provider is enabled at that moment, the
        // first update stops it.
        mLocationUpdateCount++;
        final int enabledProviders = SystemLocationServicesUtils.getEnabledProviders(mLocationManager).size();
        if (mLocationUpdateCount > enabledProviders) {
            Log.d("Stopping location updates, as we have been listening for long enough");
            stopLocationUpdates();
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void requestLocationUpdates() {
        Log.v("requestLocationUpdates() called");

        // Cancelling the pending MSG_ID_STOP first keeps an already running scan alive after a
        // recent endLocationScanning call, even though the method then returns early.
        mHandler.removeMessages(MSG_ID_STOP);
        // getAndSet returns the previous value, so a second call while scanning leaves the
        // existing registrations untouched.
        if (mLocationScanningEnabled.getAndSet(true)) {
            return;
        }

        if (!mLocationScanningEnabled.get()) {
            throw new IllegalStateException("Location scanning was not started");
        }

        Log.d("Starting location updates...");
        mLocationUpdateCount = 0;

        final List<String> providers = SystemLocationServicesUtils.getEnabledProviders(mLocationManager);
        for (final String provider : providers) {
            Log.v("> provider: " + provider);
            // Registers with a minimum interval of LOCATION_SCAN_INTERVAL ms and a minimum
            // distance of 0. Providers enabled later are not registered until the next start.
            mLocationManager.requestLocationUpdates(provider, LOCATION_SCAN_INTERVAL, 0, this);
        }
    }

    @Override
    public void startLocationScanning(boolean forceNewLocation) {
        Log.v("startLocationScanning() called with: isMandatory = [" + forceNewLocation + "]");

        if (forceNewLocation) {
            requestLocationUpdates();
            return;
        }

        if (hasRecentLocation()) {
            Log.d("No need to update location");
        } else {
            requestLocationUpdates();
        }
    }

    public void stopLocationUpdates() {
        Log.d("Stopping location updates...");
        mLocationManager.removeUpdates(this);
        mLocationScanningEnabled.set(false);
    }
}
