/*
 * Answers whether a person holds the driver role and caches the answer per person id in a static
 * map shared by all callers and threads. The first call for a person reads the personroles still
 * valid at the start of today and looks up each role by its id. Later calls return the cached
 * value until resetAttributeByPersonlogs clears the whole map. The cache has no expiry of its own,
 * so a value read yesterday stays in use across midnight until the next reset.
 */
package com.tormetra.base.db;

import android.content.Context;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.SyncApp;
import com.tormetra.base.pojo.Personrole;
import com.tormetra.base.pojo.Role;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Attributes of the persons that follow from their roles. The driver attribute of a person is read
 * once from the roles valid today and kept until person logs from the server tell of changes.
 */
public final class PersonDAO {

    /** Alias of the role that makes a person a driver. */
    public static final String ROLE_ALIAS_DRIVER = "driver";

    /**
     * ConcurrentHashMap rejects null values; hasRole returns a primitive boolean, so the autoboxed
     * value put here is never null.
     */
    private static final Map<Long, Boolean> DRIVER_BY_PERSON = new ConcurrentHashMap<>();

    private PersonDAO() {
    }

    /** True when the person holds the driver role today. */
    public static boolean isDriver(Context context, long personId) {
        // A false answer is cached as well, so a person without the role is not queried again
        // before the next reset.
        Boolean driver = DRIVER_BY_PERSON.get(personId);
        if (driver == null) {
            driver = hasRole(SyncApp.getSqlHelper(context), personId, ROLE_ALIAS_DRIVER);
            DRIVER_BY_PERSON.put(personId, driver);
        }
        return driver;
    }

    /** New person logs arrived: the attributes kept for the persons are read again on next use. */
    public static void resetAttributeByPersonlogs(Context context) {
        DRIVER_BY_PERSON.clear();
    }

    /** A role counts from a positive start until its end (0: none), as for the session's roles. */
    private static boolean hasRole(WiSQLiteOpenHelper sqlHelper, long personId, String alias) {
        // validtil is compared with the first millisecond of today, so a role ending at noon today
        // still counts for the whole day. validfrom is only checked for being positive.
        long firstMillisecondOfDay = DatetimeUtils.getFirstMillisecondOfDay(DatetimeUtils.currentTimeMillisUTC());
        List<Personrole> personroles = sqlHelper.select(Personrole.class,
                "person_id = ? AND validfrom > 0 AND (validtil = 0 OR validtil > ?)",
                new String[]{"" + personId, "" + firstMillisecondOfDay});
        if (personroles != null) {
            for (Personrole personrole : personroles) {
                // Issues one select per personrole. The first role whose alias matches ignoring
                // case ends the loop, so aliases such as "Driver" or "DRIVER" also count.
                Role role = sqlHelper.select(Role.class, personrole.getRole_id());
                if (role != null && alias.equalsIgnoreCase(role.getAlias())) {
                    return true;
                }
            }
        }
        return false;
    }
}
