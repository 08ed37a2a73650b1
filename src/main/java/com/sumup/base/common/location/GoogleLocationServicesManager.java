/*
 * Supplies device locations through the Google Play services fused provider and checks location
 * settings through SettingsClient. Updates are one-shot: mLocationCallback stores the first result
 * in mLatestLocation and unregisters itself, while mIsUpdating prevents a double registration or
 * removal. getLatestLocation and hasRecentLocation work from that cached fix, and
 * getLastKnownLocation asks for a fresh fix without caching it. areLocationServicesEnabled answers
 * asynchronously and may launch a resolution dialog, remembering that attempt across calls.
 */
package com.sumup.base.common.location;

import android.app.Activity;
import android.content.IntentSender;
import android.location.Location;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.Task;
import com.sumup.android.logging.Log;

import javax.inject.Inject;

/**
 * {@link LocationManager} implementation based on google location services.
 */
public class GoogleLocationServicesManager implements LocationManager {

    /**
     * Cached fix, written by the update callback or by updateLatestLocation. Once it is non-null,
     * getLatestLocation returns it without any age check.
     */
    private Location mLatestLocation;
    private SettingsClient mSettingsClient;
    private FusedLocationProviderClient mFusedLocationProviderClient;
    private LocationServicesHealthTracker mLocationServicesHealthTracker;
    private LocationCallback mLocationCallback;
    private android.location.LocationManager mSystemLocationManager;
    private boolean mIsUpdating;
    /**
     * Used both as the requested update interval in buildRequest and as the maximum age that
     * hasRecentLocation accepts.
     */
    private static final long LOCATION_SCAN_INTERVAL = 2 * 60 * 1000;
    /**
     * Set when a resolution dialog is launched and cleared only by the Android 10 branch below, so
     * it persists across settings checks.
     */
    private boolean mHasTriedResolvingLocationServicesFailure;

    @Inject
    public GoogleLocationServicesManager(SettingsClient settingsClient,
            FusedLocationProviderClient fusedLocationProviderClient,
            android.location.LocationManager systemLocationManager,
            LocationServicesHealthTracker locationServicesHealthTracker) {
        mSettingsClient = settingsClient;
        mFusedLocationProviderClient = fusedLocationProviderClient;
        mSystemLocationManager = systemLocationManager;
        mLocationServicesHealthTracker = locationServicesHealthTracker;
        // Creating the callback once lets removeLocationUpdates match the same instance that
        // requestLocationUpdates registered.
        setLocationCallback();
    }


    private LocationRequest buildRequest() {
        // Low-power priority with a 2-minute interval. The same request is used for the settings
        // check, so that check is made against these requirements.
        return new LocationRequest.Builder(LocationRequest.PRIORITY_LOW_POWER, LOCATION_SCAN_INTERVAL).build();
    }

    private void setLocationCallback() {
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Only the last fix of the batch is kept, and then the updates are removed.
                if (locationResult != null) {
                    mLatestLocation = locationResult.getLastLocation();
                    Log.v("onLocationResult() = " + mLatestLocation);
                    stopLocationUpdates();
                }
            }
        };
    }

    private void stopLocationUpdates() {
        // The guard makes the call a no-op when no updates are registered, so both the callback
        // and endLocationScanning can call it.
        if (mIsUpdating) {
            Log.v("stopLocationUpdates()");
            mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
            mIsUpdating = false;
        }
    }

    private Location updateLatestLocation() {
        final Task<LocationAvailability> locationAvailabilityTask = mFusedLocationProviderClient.getLocationAvailability();
        // The availability task is checked right after it is requested. Unless it has already
        // completed, the fetch is skipped and the current field is returned unchanged.
        if (locationAvailabilityTask.isComplete() && locationAvailabilityTask.getResult().isLocationAvailable()) {
            // Only a completed last location task is read; result may be null.
            final Task<Location> lastLocationTask = mFusedLocationProviderClient.getLastLocation();
            if (lastLocationTask.isSuccessful()) {
                mLatestLocation = lastLocationTask.getResult();
            }
        }
        return mLatestLocation;
    }

    /**
     * Check if Google Location Services and Location Settings are enabled. If they are not, the dialog to enable them will be shown.
     *
     * @param listener providing the results of the check (if Location Services and Settings are enabled/disabled)
     * @param activity reference for the current Activity showing the dialog (can be null)
     */
    @Override
    public void areLocationServicesEnabled(final LocationManager.LocationStatusListener listener, final Activity activity) {
        Log.d("Checking if Google location services are enabled");
        mLocationServicesHealthTracker.reportCheckingLocationServices();
        LocationSettingsRequest locationServicesRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(buildRequest())
                .build();
        // The listener is called later from the task's success or failure callback, never directly
        // from this method.
        Task<LocationSettingsResponse> task = mSettingsClient.checkLocationSettings(locationServicesRequest);
        Log.d("Preparing location settings task");
        task.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                Log.d("Google location settings returned successfully");
                listener.onStatus(
                        locationSettingsResponse.getLocationSettingsStates().isLocationUsable(),
                        false);
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.v("onFailure() " + e.getMessage());

                // Without an Activity or a resolvable error, no dialog can be launched, so the
                // status is reported as false with the second flag true.
                if (activity == null || !(e instanceof ResolvableApiException)) {
                    Log.v("Show custom dialog");
                    listener.onStatus(false, true);
                } else {
                    // For example, a first resolvable failure launches the dialog and sets the
                    // flag. If the next check fails again on Android 10 while gps is enabled, the
                    // status is reported true and the flag is cleared, so a later failure shows
                    // the dialog again.
                    if (mHasTriedResolvingLocationServicesFailure
                            && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q
                            && !SystemLocationServicesUtils.getEnabledProviders(mSystemLocationManager).isEmpty()) {
                        // on Android 10, after a resolution attempt, continue when system location
                        // providers are enabled
                        Log.d("Location permissions are granted and services are enabled. Continuing regardless Google Location Services failures");
                        mHasTriedResolvingLocationServicesFailure = false;
                        listener.onStatus(true, false);
                    } else {
                        try {
                            Log.v("show dialog");
                            // The flag is set before the launch, so it stays set even if the
                            // launch throws.
                            mHasTriedResolvingLocationServicesFailure = true;
                            ResolvableApiException resolvable = (ResolvableApiException) e;
                            // The dialog's outcome goes back to the Activity under
                            // LOCATION_RESOLUTION_REQUEST_CODE, and this listener is not told of
                            // it.
                            resolvable.startResolutionForResult(activity, AndroidLocationManager.LOCATION_RESOLUTION_REQUEST_CODE);
                        } catch (IntentSender.SendIntentException sendEx) {
                            // A launch failure reports false with the second flag true, then
                            // returns before the call that follows the try block.
                            Log.e("Could not show dialog " + sendEx.getMessage());
                            listener.onStatus(false, true);
                            return;
                        } catch (Throwable throwable) {
                            // Any other throwable is still reported to the listener as false with
                            // the second flag false before it is rethrown.
                            listener.onStatus(false, false);
                            throw throwable;
                        }
                        // Reached after a successful launch. The settings check failed, so both
                        // flags are false.
                        listener.onStatus(false, false);
                    }
                }
            }
        });
    }

    @Override
    public void endLocationScanning() {
        Log.v("endLocationScanning()");
        // Unlike the platform-based manager, which posts a delayed stop, this removes updates
        // immediately.
        stopLocationUpdates();
    }

    @Override
    public void getLastKnownLocation(final LocationAvailableListener locationAvailableListener) {
        // Requests a fresh high-accuracy fix regardless of the cache. The result goes to the
        // listener but is never stored in mLatestLocation.
        Task<Location> task = mFusedLocationProviderClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, new CancellationToken() {
            @NonNull
            @Override
            public CancellationToken onCanceledRequested(@NonNull OnTokenCanceledListener onTokenCanceledListener) {
                // The token never reports cancellation, and the listener passed here is not
                // registered, so this request cannot be cancelled through the token.
                return new CancellationTokenSource().getToken();
            }

            @Override
            public boolean isCancellationRequested() {
                return false;
            }
        });
        // A success may deliver a null location, and a failure passes only the exception message.
        task.addOnSuccessListener(locationAvailableListener::onLocationSuccess)
                .addOnFailureListener(e -> locationAvailableListener.onLocationFailure(e.getMessage()));
    }

    @Override
    public Location getLatestLocation() {
        Log.v("getLatestLocation() called with mLatestLocation = " + mLatestLocation);
        // Only a null cache triggers updateLatestLocation, so a stale non-null fix is returned as
        // it is.
        return mLatestLocation != null ? mLatestLocation : updateLatestLocation();
    }


    public LocationCallback getLocationCallback() {
        return mLocationCallback;
    }

    @Override
    public boolean hasRecentLocation() {
        Log.v("hasRecentLocation() called");
        // Only a fix no older than the scan interval counts.
        return mLatestLocation != null
                && System.currentTimeMillis() - mLatestLocation.getTime() <= LOCATION_SCAN_INTERVAL;
    }

    @Override
    public void requestLocationUpdates() {
        if (mIsUpdating) {
            Log.v("Already receiving location updates");
            return;
        }

        Log.v("requestLocationUpdates()");
        // Set before registering, so the callback's stopLocationUpdates call removes the
        // registration.
        mIsUpdating = true;
        LocationRequest locationRequest = buildRequest();
        mFusedLocationProviderClient.requestLocationUpdates(locationRequest, mLocationCallback, null);
    }

    @Override
    public void startLocationScanning(boolean forceNewLocation) {
        Log.v("startLocationScanning() called with: isMandatory = [" + forceNewLocation + "]");
        // Forcing skips the recency check, but it still joins a running scan instead of starting
        // another.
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
}
