/*
 * Single callback for card reader setup to mark API information as populated.
 */
package com.sumup.contract.contracts

interface CardReaderSetupContract {

    fun setApiInformationPopulated()
}
