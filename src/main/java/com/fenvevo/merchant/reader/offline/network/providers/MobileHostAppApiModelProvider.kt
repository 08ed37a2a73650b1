package com.fenvevo.merchant.reader.offline.network.providers

import com.fenvevo.base.common.config.AppPropertiesProvider
import com.fenvevo.merchant.reader.generated.offline.batchupload.model.MobileHostAppApiModel
import javax.inject.Inject

internal class MobileHostAppApiModelProvider @Inject constructor(
    private val appPropertiesProvider: AppPropertiesProvider,
) {
    /**
     * Only the package name is filled; label and version are always sent as null.
     */
    operator fun invoke() = MobileHostAppApiModel(
        id = appPropertiesProvider.packageName,
        version = null,
    )
}
