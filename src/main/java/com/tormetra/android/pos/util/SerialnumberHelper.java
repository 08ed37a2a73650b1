/*
 * Builds a cashdesk serial number of the form "wi-<customer>-<number>" from a customer tag and a
 * cashdesk number, and rejects values outside the allowed range or character set. The overload
 * that takes the preference repository and the device registration reads the customer tag and the
 * numerical order from them, then defers to the validating overload.
 */
package com.tormetra.android.pos.util;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.synclog.pojo.DeviceRegistration;

public class SerialnumberHelper {

    public String buildCashdeskSerialnumber(WicashPreferencesRepository wicashPreferencesDao, DeviceRegistration deviceRegistration) {
        return buildCashdeskSerialnumber(
                wicashPreferencesDao.getCustomerTag(),
                deviceRegistration.getNumericalorder());
    }

    public String buildCashdeskSerialnumber(String customerName, long cashdeskNumber) throws IllegalArgumentException {
        WiLog.d("cashdesknumber", String.valueOf(cashdeskNumber));
        // Only 1 to 99999 is accepted, so the number always fits the five-digit field.
        if(cashdeskNumber <= 0 || cashdeskNumber > 99999) {
            throw new IllegalArgumentException("cashdesknumber must be between 1 and 99999");
        }
        if (customerName == null || customerName.isEmpty()) {
            throw new IllegalArgumentException("customername must be set");
        }

        String template = "wi-<KK>-<CD_NUMBER>";
        String customerTag = customerName;
        String cashdeskNumberTag = String.valueOf(cashdeskNumber);
        // Pads the number to five digits: 42 becomes "00042", so customer "abc" yields
        // "wi-abc-00042".
        cashdeskNumberTag = addLeadingZeros(cashdeskNumberTag, 5);

        String serialnumber = template.replace("<KK>", customerTag)
                .replace("<CD_NUMBER>", cashdeskNumberTag);

        // The check covers the whole serial, so a customer tag containing, for instance, an
        // underscore or a non-ASCII letter makes this throw.
        if (!isValid(serialnumber)) {
            throw new IllegalArgumentException("serial contains invalid characters. Only allowed: a-z, A-Z, 0-9, space, apostrophe, (, ), +, -, comma, dot, =");
        }
        return serialnumber;
    }

    private boolean isValid(String serialnumber) {
        String regex = "^[a-zA-Z0-9 '()+\\-,.=]+$";
        return serialnumber.matches(regex);
    }

    private String addLeadingZeros(String anyCashdeskTag, int digits) {
        if (anyCashdeskTag != null && digits > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            // If the text is already at least digits characters long, no zeros are added and the
            // text comes back unchanged.
            int leadingZerosNeeded = digits - anyCashdeskTag.length();
            if(leadingZerosNeeded > 0){
                for (int i = 0; i < leadingZerosNeeded; i++) {
                    stringBuilder.append("0");
                }
            }
            stringBuilder.append(anyCashdeskTag);
            anyCashdeskTag = stringBuilder.toString();
        }
        return anyCashdeskTag;
    }
}
