/*
 * Enumerates four environment kinds, including a user-defined custom one.
 */
package com.sumup.base.common.environment

enum class EnvironmentType {
    PRODUCTION,
    STAGING,
    THETA,
    CUSTOM,
}
