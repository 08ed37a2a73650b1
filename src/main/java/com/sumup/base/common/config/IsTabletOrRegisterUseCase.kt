/*
 * Combines the isTablet boolean resource with the Register product flavor. As a result,
 * isTabletOrRegister is true on every Register build, whatever the resource value.
 */
package com.sumup.base.common.config

import com.sumup.base.common.util.ResourceProvider
import com.sumup.designbase.R
import javax.inject.Inject

class IsTabletOrRegisterUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val configProvider: ConfigProvider,
) {
    fun isRegister() = configProvider.isRegisterApp

    fun isTablet(): Boolean = resourceProvider.getBoolean(R.bool.isTablet)

    fun isTabletOrRegister(): Boolean = isTablet() || isRegister()
}
