package com.sumup.base.common.deviceuuid;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.sumup.android.logging.Log;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Returns a unique UUID for the current android device. The UUID is derived from ANDROID_ID when
 * available, otherwise a random UUID is used. The result is persisted in shared preferences.
 */
@Singleton
public class DeviceUuidFactory {

    /**
     * Shared across all instances so every injection sees the same UUID once computed.
     */
    protected static UUID sUuid;

    protected static final String PREFERENCES_FILE = "device_id.xml";
    protected static final String PREFERENCES_DEVICE_ID = "device_id";

    @Inject
    public DeviceUuidFactory(Context context) {
        // Class-level lock keeps concurrent constructions from generating and persisting two
        // different UUIDs.
        synchronized (DeviceUuidFactory.class) {
            if (sUuid == null) {
                final SharedPreferences prefs = context.getSharedPreferences(PREFERENCES_FILE, 0);
                final String id = prefs.getString(PREFERENCES_DEVICE_ID, null);

                if (id != null) {
                    // A stored id always wins, so the UUID stays stable across restarts even if
                    // ANDROID_ID changes.
                    sUuid = UUID.fromString(id);
                } else {
                    // Random fallback is kept when ANDROID_ID is null, matches the excluded value,
                    // or encoding throws.
                    sUuid = UUID.randomUUID();

                    final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    try {
                        if (androidId != null && !"9774d56d682e549c".equals(androidId)) {
                            // Name-based UUID gives the same result for the same ANDROID_ID.
                            sUuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
                        }
                    } catch (Exception e) {
                        Log.e("DeviceUuidFactory - exception, will fake device uuid");
                    }
                    // commit() writes synchronously so the value is on disk before the lock is
                    // released.
                    prefs.edit().putString(PREFERENCES_DEVICE_ID, sUuid.toString()).commit();
                }
            }
        }
    }

    /**
     * Returns a unique UUID for the current android device.
     */
    public UUID getDeviceUuid() {
        return sUuid;
    }

}
