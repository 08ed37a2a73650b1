/*
 * Single switch that decides whether payment settings hide the reader toggle.
 */
package com.sumup.contract.contracts

interface PaymentSettingsContract {
    fun shouldHideReaderToggle(): Boolean
}
