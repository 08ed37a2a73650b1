/*
 * Describes a frame-by-frame icon animation: its frames, start delay and duration per frame.
 */
package com.sumup.txresult.failed.model

data class IconAnimation(
    val frames: List<Int>,
    val startDelay: Int,
    val frameDuration: Int,
)
