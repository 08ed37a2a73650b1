/*
 * Records a trial's timestamp and the days to wait before the next; Parcelable and
 * Moshi-serializable.
 */
package com.sumup.identity.login.migration

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class MigrationTrialInfo(
    val timestamp: Long,
    val requiredDaysBeforeNextTrial: Int,
) : Parcelable
