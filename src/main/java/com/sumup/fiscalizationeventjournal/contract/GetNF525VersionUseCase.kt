package com.sumup.fiscalizationeventjournal.contract

/**
 * Null signals an absent or in-progress calculation, so callers must handle it.
 */
interface GetNF525VersionUseCase {
    /**
     * Gets the version timestamp for periods and depositary.
     *
     * @return string of the timestamp of the versions of periods and
     * depositary if it has been already calculated.
     * null otherwise, if it was not calculated at all or it is
     * being recalculated.
     */
    fun invoke(): String?
}
