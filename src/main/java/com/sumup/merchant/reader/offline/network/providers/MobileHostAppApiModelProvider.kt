/*
 * Builds the host-app part of an offline batch-upload request, using the app's package name as its
 * id.
 */
package com.sumup.merchant.reader.offline.network.providers

import com.sumup.base.common.config.AppPropertiesProvider
import com.sumup.merchant.reader.generated.offline.batchupload.model.MobileHostAppApiModel
import javax.inject.Inject

internal class MobileHostAppApiModelProvider @Inject constructor(
    private val appPropertiesProvider: AppPropertiesProvider,
) {
    operator fun invoke() = MobileHostAppApiModel(
        id = appPropertiesProvider.packageName,
        version = null,
    )
}
