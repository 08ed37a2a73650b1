/*
 * Builds an IconAnimation from an IconType by copying its frames, start delay and frame duration
 * unchanged.
 */
@file:JvmName("TransactionFailedUiStateKt")

package com.sumup.txresult.failed.model

import com.sumup.txresult.api.model.IconType

internal fun IconType.toIconAnimation() = IconAnimation(
    frames = animationFrames,
    startDelay = animationStartDelay,
    frameDuration = frameDuration,
)
