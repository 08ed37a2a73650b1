/*
 * Builds a reader description from saved preferences, for example "Name/TYPE (TSN/123;
 * Firmware/1.0) " with a trailing space; each value is read again on every call.
 */
package com.sumup.merchant.reader.offline.providers

import com.sumup.merchant.reader.managers.ReaderPreferencesManager

import javax.inject.Inject

class CardReaderInfoProvider @Inject constructor(
    private val readerPreferencesManager: ReaderPreferencesManager,
) {

    operator fun invoke(): String {
        return "Name/" + "${readerPreferencesManager.getSavedReaderType()} (TSN/${readerPreferencesManager.getDeviceSerialNumber()}; Firmware/${readerPreferencesManager.getSavedReaderMainSoftwareVersion()}) "

    }
}
