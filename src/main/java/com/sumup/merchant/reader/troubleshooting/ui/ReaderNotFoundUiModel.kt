/*
 * Models what the reader-not-found screen shows as one of two variants. Each variant fixes some
 * flags and the button text itself, so callers pass only the values that vary.
 */
package com.sumup.merchant.reader.troubleshooting.ui

import androidx.annotation.StringRes
import com.sumup.merchant.reader.R

/**
 * canNavigateBack is not open, so each variant sets it through its superclass constructor call
 * instead of overriding it.
 */
sealed class ReaderNotFoundUiModel(
    open val title: Int,
    open val description: Int,
    open val isHelpCtaVisible: Boolean,
    open val isNewSetupBtnVisible: Boolean,
    val canNavigateBack: Boolean,
    open val readerImg: Int,
    @StringRes
    open val primaryBtnText: Int
) {

    /**
     * Used when the reader's serial number is known. Back navigation is always off and the primary
     * button always shows the retry string.
     */
    data class ReaderWithKnownSerialNumber(
        @StringRes override val title: Int,
        @StringRes override val description: Int,
        override val isHelpCtaVisible: Boolean,
        override val isNewSetupBtnVisible: Boolean,
        override val readerImg: Int
    ) : ReaderNotFoundUiModel(
        title = title,
        description = description,
        isHelpCtaVisible = isHelpCtaVisible,
        isNewSetupBtnVisible = isNewSetupBtnVisible,
        canNavigateBack = false,
        readerImg = readerImg,
        primaryBtnText = R.string.sumup_btn_retry
    )

    /**
     * Used when the serial number is unknown. The new setup button is always hidden, back
     * navigation is on, and the caller picks the primary button text.
     */
    data class ReaderWithUnknownSerialNumber(
        @StringRes override val title: Int,
        @StringRes override val description: Int,
        override val isHelpCtaVisible: Boolean,
        override val readerImg: Int,
        @StringRes override val primaryBtnText: Int
    ) : ReaderNotFoundUiModel(
        title = title,
        description = description,
        isHelpCtaVisible = isHelpCtaVisible,
        isNewSetupBtnVisible = false,
        canNavigateBack = true,
        readerImg = readerImg,
        primaryBtnText = primaryBtnText
    )
}
