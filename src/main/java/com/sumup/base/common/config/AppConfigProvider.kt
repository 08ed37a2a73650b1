/*
 * Implements ConfigProvider by copying build-time flags from BuildConfiguration once, at
 * construction, and reading the tablet flag from resources.
 */
package com.sumup.base.common.config

import android.content.Context
import com.sumup.designbase.R
import javax.inject.Inject

class AppConfigProvider @Inject constructor(
    buildConfiguration: BuildConfiguration,
    context: Context,
) : ConfigProvider {

    /**
     * The only mutable value. It starts false and changes only when other code assigns it.
     */
    override var isAppInBackground: Boolean = false

    override val applicationId: String = buildConfiguration.applicationId
    override val isInternalBuild: Boolean = buildConfiguration.isInternalBuild
    override val areEnvironmentChangesAllowed: Boolean = buildConfiguration.areEnvironmentChangesAllowed
    override val defaultEnvironment: String = buildConfiguration.defaultEnvironment
    override val areAppDistributionUpdatesEnabled: Boolean = buildConfiguration.areAppDistributionUpdatesEnabled

    override val isTablet: Boolean = context.resources.getBoolean(R.bool.isTablet)
}
