package com.sumup.merchant.reader.ui.mapper

import android.content.Context
import com.sumup.merchant.reader.helpers.CardReaderTileHelper
import com.sumup.merchant.reader.models.ReaderConfigurationModel
import javax.inject.Inject

/** Maps the reader payment setting to the toggle header of the card reader page. */
class ToggleHeaderMapper @Inject constructor(
    private val context: Context,
    private val cardReaderTileHelper: CardReaderTileHelper,
    private val readerConfigurationModel: ReaderConfigurationModel,
) {
    /** Whether the header's toggle shows card payments with the reader on. */
    val isReaderPaymentOn: Boolean
        get() = readerConfigurationModel.readerPaymentFeatureSetting.isEnabled()
}
