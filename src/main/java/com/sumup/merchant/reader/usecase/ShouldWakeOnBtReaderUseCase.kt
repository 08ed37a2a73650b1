/*
 * Decides whether a saved reader should be woken over Bluetooth. Air, Solo and 3G family readers
 * qualify only when the Solo USB identifier reports Bluetooth Smart mode. PinPlus family readers
 * qualify when the saved reader is the Wuble or the CSR variant.
 */
package com.sumup.merchant.reader.usecase

import com.sumup.merchant.reader.helpers.CardReaderHelper
import com.sumup.merchant.reader.helpers.SoloUsbIdentifier
import com.sumup.merchant.reader.managers.ReaderPreferencesManager
import com.sumup.reader.core.model.ConnectionMode

import javax.inject.Inject

class ShouldWakeOnBtReaderUseCase @Inject constructor(
    val cardReaderHelper: CardReaderHelper,
    val soloUsbIdentifier: SoloUsbIdentifier,
    val readerPreferencesManager: ReaderPreferencesManager,
) {
    operator fun invoke(): Boolean {
        // The Air/Solo/3G family is checked first, so if both family flags were true the PinPlus
        // rule would never be reached.
        return if (cardReaderHelper.isAirOrSoloOr3gFamilyReaderSaved) {
            soloUsbIdentifier.getConnectionMode() == ConnectionMode.BLUETOOTH_SMART
        } else {
            if (cardReaderHelper.isPinPlusFamilyReaderSaved) {
                readerPreferencesManager.isSavedReaderPinPlusWuble ||
                    readerPreferencesManager.isSavedReaderPinPlusCSR
            } else {
                // No saved reader of a family that can be woken over Bluetooth
                false
            }
        }
    }
}
