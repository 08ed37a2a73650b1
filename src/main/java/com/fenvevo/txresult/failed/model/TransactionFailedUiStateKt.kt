@file:JvmName("TransactionFailedUiStateKt")

package com.fenvevo.txresult.failed.model

import com.fenvevo.txresult.api.model.IconType

/**
 * Copies the icon type's animation fields unchanged into the UI model.
 */
internal fun IconType.toIconAnimation() = IconAnimation(
    frames = animationFrames,
    startDelay = animationStartDelay,
    frameDuration = frameDuration,
)
