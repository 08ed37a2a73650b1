package com.sumup.identity.login.migration

import javax.inject.Inject

internal class MigrationTrialHelper @Inject constructor(
    private val repository: MigrationTrialRepository,
) {

    /**
     * Postpone next trial window.
     * When trial failed 1st time - from now we wait 1 day before next try
     * When trial failed 2nd time - from now we wait 2 days before next try
     * When trial failed 3rd time - from now we wait 4 days before next try
     * When trial failed 4th time and further - from now we wait 7 days before next try
     */
    private fun calculateRequiredDaysBeforeNextSoftTrial(): Int {
        // The step is chosen from the last stored gap, not a failure count: 1 -> 2 -> 4 -> 7, and
        // 7 (or any other value, including a ROUGH 1 reused) stays at 7 only when it isn't 1 or 2.
        val previousMigrationTrialInfo = repository.getLastMigrationTrialInfo()
        return if (previousMigrationTrialInfo != null) {
            when (previousMigrationTrialInfo.requiredDaysBeforeNextTrial) {
                1 -> 2
                2 -> 4
                else -> 7
            }
        } else {
            // No stored info means this is the first failure, so wait one day.
            1
        }
    }

    private fun getEarliestTimeToTry(trialInfo: MigrationTrialInfo): Long {
        // Example: a failure at t with a 2-day gap allows the next try only after t + 172,800,000
        // ms.
        return trialInfo.timestamp + (trialInfo.requiredDaysBeforeNextTrial * DAY_TO_MILLISECONDS)
    }

    private fun getNextTrialInfo(
        timestamp: Long,
        migrationTrialIntensity: MigrationTrialIntensity = MigrationTrialIntensity.SOFT,
    ): MigrationTrialInfo {
        val days = when (migrationTrialIntensity) {
            // ROUGH always sets a 1-day gap; a later SOFT failure then steps from 1 to 2.
            MigrationTrialIntensity.ROUGH -> 1
            MigrationTrialIntensity.SOFT -> calculateRequiredDaysBeforeNextSoftTrial()
        }
        return MigrationTrialInfo(
            timestamp = timestamp,
            requiredDaysBeforeNextTrial = days,
        )
    }

    fun canTry(timestamp: Long): Boolean {
        // With nothing stored, such as after a success or unreadable data, a try is always
        // allowed.
        val lastMigrationTrialInfo = repository.getLastMigrationTrialInfo() ?: return true

        // Strictly later than the earliest time, so a try at exactly that millisecond is refused.
        return timestamp > getEarliestTimeToTry(lastMigrationTrialInfo)
    }

    fun recordFailedTrial(
        timestamp: Long,
        migrationTrialIntensity: MigrationTrialIntensity = MigrationTrialIntensity.SOFT,
    ) {
        // Each failure overwrites the previous record; only the latest gap and timestamp are kept.
        repository.persistLastMigrationTrialInfo(
            getNextTrialInfo(
                timestamp = timestamp,
                migrationTrialIntensity = migrationTrialIntensity,
            ),
        )
    }

    fun recordSuccessfulTrial() {
        repository.clearMigrationTrialInfo()
    }

    private companion object {
        /**
         * The Int constant is promoted to Long by the Int * Int product being added to a Long
         * timestamp only after multiplying; 7 days is 604,800,000, well within Int range.
         */
        const val DAY_TO_MILLISECONDS = 86_400_000
    }
}
