/*
 * Enumerates the app-triggered events, each pairing its constant with a separate lowercase
 * snake_case eventName string, so renaming a constant leaves the event name unchanged.
 */
package com.sumup.appsflyer.api

/**
 * Events that are manually triggered by the app.
 */
enum class AppsFlyerEvent(val eventName: String) {
    SIGN_UP("signup"),
    SIGN_UP_STARTED("signup_started"),
    LOG_IN("login"),
    LOG_IN_STARTED("login_started"),
    TTP_ENABLED("ttp_enabled"),
    TTP_TRANSACTION_SUCCESS("ttp_transaction_success"),
    KYC_COMPLETED("kyc_completed"),
    FIRST_CATALOG_ITEM_CREATED("first_catalog_item_created"),
    /**
     * The milestone count is part of the event itself rather than passed as a value.
     */
    TWENTIETH_CATALOG_ITEM_CREATED("twentieth_catalog_item_created"),
    FIRST_CARD_READER_SETUP_COMPLETED("first_card_reader_setup_completed"),
    FIRST_TRANSACTION_COMPLETED("first_transaction_completed"),
    FIFTH_TRANSACTION_COMPLETED("fifth_transaction_completed"),
}
