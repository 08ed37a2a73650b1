/*
 * Copies the customer details from the licence, and the device identifiers from the stored device
 * registration, into the preference repository. Each source is skipped when it is null. Any
 * exception is printed and swallowed, so a failure in the second step leaves the values already
 * written by the first in place. The method is synchronized on the class, so concurrent calls run
 * one at a time.
 */
package com.tormetra.android.pos.util;

import android.content.Context;

import com.tormetra.android.licence.LicenceController;
import com.tormetra.android.licence.pojo.Licence;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.synclog.SyncUtils;
import com.tormetra.android.synclog.pojo.DeviceRegistration;
import com.tormetra.base.SyncApp;

public final class PrefUtils {
    public static synchronized void setCustomerInfos(Context context) {
        try {
            WicashPreferencesRepository wicashPreferencesDao = new WicashPreferencesRepository(context);
            Licence licence = LicenceController.getLicence(context);
            if(licence != null) {
                wicashPreferencesDao.setCustomer(licence.getCustomer());
                wicashPreferencesDao.setCustomerTag(licence.getName());
            }

            DeviceRegistration deviceRegistration = SyncUtils.getDeviceRegistration(SyncApp.getSqlHelper(context));
            if(deviceRegistration != null) {
                wicashPreferencesDao.setDeviceId(deviceRegistration.getDevice_id());
                wicashPreferencesDao.setDeviceUID(deviceRegistration.getUid());
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
