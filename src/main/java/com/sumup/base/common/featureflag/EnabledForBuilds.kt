/*
 * Levels of builds on which a feature flag is on by default, resolved in FeatureFlagProvider.
 */
package com.sumup.base.common.featureflag

enum class EnabledForBuilds {
    NONE,
    DEV,
    DEV_AND_DODO,
    DEV_DODO_AND_KIWI,
    ALL,
}
