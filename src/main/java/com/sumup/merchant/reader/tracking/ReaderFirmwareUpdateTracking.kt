/*
 * Reports a reader firmware update as a reader_fw_update_tracking analytics event.
 * recordStartState must run before the update, so that the origin version is saved from the
 * current main software version. recordEvent then compares that origin with the currently saved
 * version to decide the destination version.
 */
package com.sumup.merchant.reader.tracking

import android.os.Bundle
import com.sumup.analyticskit.Analytics
import com.sumup.merchant.reader.helpers.CardReaderHelper
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.merchant.reader.util.StringUtils
import javax.inject.Inject

class ReaderFirmwareUpdateTracking @Inject constructor(
    private val tracker: Analytics,
    private val cardReaderHelper: CardReaderHelper,
    private val readerPreferencesManager: ReaderPreferencesManager
) {
    /**
     * Each instance has its own Bundle, which is not cleared between calls. Each recordEvent
     * rewrites the same six keys.
     */
    private val args: Bundle = Bundle()

    fun recordStartState() {
        readerPreferencesManager.setReaderOriginFirmwareVersion(
            readerPreferencesManager.savedReaderMainSoftwareVersion
        )
    }

    fun recordEvent(state: State) {
        val duration = readerPreferencesManager.getFirmwareUploadDuration()
        args.putString("reader_type", cardReaderHelper.readerModelName)
        args.putString("serial_number", readerPreferencesManager.deviceSerialNumber)
        // The destination is the saved version only on SUCCESS when it differs from the origin.
        // For example, origin 1.2.0 and saved 1.3.0 give 1.3.0, while equal versions, FAILED or
        // CANCELED give Unknown.
        val targetVersion: String = if (state == State.SUCCESS &&
            !StringUtils.areBothSemanticVersionsEqual(
                readerPreferencesManager.savedReaderMainSoftwareVersion,
                readerPreferencesManager.readerOriginFirmwareVersion
            )
        ) {
            readerPreferencesManager.savedReaderMainSoftwareVersion
        } else {
            "Unknown"
        }
        args.putString(
            "origin_firmware_version",
            readerPreferencesManager.readerOriginFirmwareVersion
        )
        args.putString(
            "destination_fw_version",
            targetVersion
        )
        args.putString("state", state.name)
        args.putInt("time", duration)

        // Reset firmware update success flag
        readerPreferencesManager.setIsFirmwareUpdateSuccessful(false)

        tracker.trackEvent(EVENT_READER_FW_UPDATE_DURATION, args)
    }

    enum class State {
        SUCCESS,
        FAILED,
        CANCELED
    }

    companion object {
        private const val EVENT_READER_FW_UPDATE_DURATION = "reader_fw_update_tracking"
    }
}
