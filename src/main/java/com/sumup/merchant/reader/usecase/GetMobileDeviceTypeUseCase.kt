/*
 * Maps a tablet flag to one of two string resource ids.
 */
package com.sumup.merchant.reader.usecase

import androidx.annotation.StringRes
import com.sumup.base.common.config.ConfigProvider
import com.sumup.merchant.reader.R
import javax.inject.Inject

/**
 * The name of this mobile device's type (phone or tablet) as the troubleshooting texts show it.
 */
class GetMobileDeviceTypeUseCase @Inject constructor(
    private val configProvider: ConfigProvider,
) {
    /**
     * Returns an id, not text: true gives the tablet option string and false the phone one, for
     * the caller to resolve.
     */
    @StringRes
    operator fun invoke(isTablet: Boolean): Int =
        if (isTablet) R.string.sumup_bt_reset_option_tablet else R.string.sumup_bt_reset_option_phone
}
