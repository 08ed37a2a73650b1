package com.sumup.txresult.api.model

import com.sumup.txresult.R

/**
 * Types used to specify the status of the transaction result page to change the icon accordingly
 * It is also used to specify the frames used for the animation of the icons
 */
enum class IconType(
    val animationFrames: List<Int>,
    val animationStartDelay: Int,
    val frameDuration: Int
) {
    /**
     * With a delay of 100 ms and four frames of 100 ms, the animation ends about 500 ms after
     * start.
     */
    WARNING(
        animationFrames = listOf(
            R.drawable.sumup_ic_tx_warn_frame_1,
            R.drawable.sumup_ic_tx_warn_frame_2,
            R.drawable.sumup_ic_tx_warn_frame_3,
            R.drawable.sumup_ic_tx_warn_frame_4
        ),
        animationStartDelay = 100,
        frameDuration = 100
    ),
    /**
     * Seven frames of 75 ms after a 100 ms delay make the animation end about 625 ms after start.
     */
    ERROR(
        animationFrames = listOf(
            R.drawable.sumup_ic_tx_error_frame_1,
            R.drawable.sumup_ic_tx_error_frame_2,
            R.drawable.sumup_ic_tx_error_frame_3,
            R.drawable.sumup_ic_tx_error_frame_4,
            R.drawable.sumup_ic_tx_error_frame_5,
            R.drawable.sumup_ic_tx_error_frame_6,
            R.drawable.sumup_ic_tx_error_frame_7
        ),
        animationStartDelay = 100,
        frameDuration = 75
    )
}
