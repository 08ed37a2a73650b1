/*
 * Nothing is cached here: each call reads the environment handler's hardware URL again, so a
 * change of environment is seen on the next call.
 */
package com.sumup.merchant.reader.offline.usecase

import com.sumup.base.common.environment.EnvironmentHandler
import javax.inject.Inject

/** The base URL of the offline payment API: the hardware (mobile edge) host of the current environment. */
class GetBaseUrlUseCase @Inject constructor(
    private val environmentHandler: EnvironmentHandler,
) {
    operator fun invoke(): String = environmentHandler.hardwareUrl
}
