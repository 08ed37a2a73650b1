/*
 * Builds the failure screen model from fixed title and description strings and the reader's
 * selection icon, so only the picture depends on the reader type.
 */
package com.sumup.merchant.reader.troubleshooting.usecase

import com.sumup.merchant.reader.R
import com.sumup.merchant.reader.models.Reader
import com.sumup.merchant.reader.troubleshooting.ui.BtConnectionFailureUiModel
import javax.inject.Inject

/** Builds the Bluetooth connection failure screen for a reader type. */
class GetBtConnectionFailureUiModelUseCase @Inject constructor() {

    /**
     * Created directly, so the icon always comes from GetReaderSelectionIconUseCase's mapping,
     * never from an injected one.
     */
    private val getReaderSelectionIconUseCase = GetReaderSelectionIconUseCase()

    operator fun invoke(readerType: Reader.Type): BtConnectionFailureUiModel =
        BtConnectionFailureUiModel(
            title = R.string.sumup_bt_connection_failure_title,
            description = R.string.sumup_bt_connection_failure_description,
            readerImg = getReaderSelectionIconUseCase(readerType),
        )
}
