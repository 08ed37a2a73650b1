/*
 * Bundles the failure screen's UI model, device-type string resource id and reader marketing name.
 */
package com.sumup.merchant.reader.troubleshooting.ui

import androidx.annotation.StringRes

data class BtConnectionFailureUiState(
    val btConnectionFailureUiModel: BtConnectionFailureUiModel,
    @StringRes val deviceType: Int,
    val readerMarketingName: String,
)
