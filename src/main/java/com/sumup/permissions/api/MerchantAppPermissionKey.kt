/*
 * Lists the merchant app's permissions as enum constants, each carrying the string key that
 * PermissionKey exposes, so they can be passed wherever PermissionsProvider takes PermissionKey
 * values. Constants are grouped by area: POS settings and cash management, PIN code and cart
 * discounts, catalog, taxes, inventory, payment links, the virtual terminal, and payouts with
 * their bank accounts, reports, history and receipts. Most keys read as area, resource and action
 * joined by underscores, with hyphens inside a part. A few, such as admin, members_delegate or
 * create_moto_payments, do not follow that shape.
 */
package com.sumup.permissions.api

/**
 * Constant names do not always mirror their key strings. For example, VIRTUAL_TERMINAL_ACCESS
 * carries create_moto_payments and POS_PIN_CODE_CAN_SWITCH_USER carries members_delegate.
 */
enum class MerchantAppPermissionKey(override val key: String) : PermissionKey {
    /**
     * A single broad key with no area or action parts.
     */
    ADMIN(key = "admin"),
    PAYMENT_METHODS_CASH_ACCESS(key = "pos-settings_payment-methods-cash_get"),
    POS_SETTINGS_CASH_MANAGEMENT_UPDATE(key = "pos-settings_cashmgt_update"),
    POS_SETTINGS_CASH_PAYMENT_UPDATE(key = "pos-settings_cash-payment_update"),
    POS_CASH_MANAGEMENT_VIRTUAL_DRAWERS_CREATE(
        key = "pos-cashmgt_virtualdrawers_create",
    ),
    POS_CASH_MANAGEMENT_VIRTUAL_DRAWERS_UPDATE(
        key = "pos-cashmgt_virtualdrawers_update",
    ),
    POS_CASH_MANAGEMENT_STATE_ACCESS(
        key = "pos-cashmgt_state_get",
    ),
    POS_CASH_MANAGEMENT_MOVEMENTS_CREATE(
        key = "pos-cashmgt_movements_create",
    ),
    POS_CASH_MANAGEMENT_DRAWER_OPEN(
        key = "pos-cashmgt_drawer_open",
    ),
    POS_SETTINGS_SALES_PERIOD_UPDATE(key = "pos-settings_sales-period_update"),

    /**
     * This has the same key string as POS_SETTINGS_CASH_MANAGEMENT_UPDATE, so comparing key values
     * cannot tell the two apart even though the constants differ.
     */
    CASH_MANAGEMENT_UPDATE(key = "pos-settings_cashmgt_update"),
    /**
     * Shares its key string with POS_SETTINGS_CASH_PAYMENT_UPDATE in the same way.
     */
    CASH_PAYMENT_UPDATE(key = "pos-settings_cash-payment_update"),
    POS_PIN_CODE_ENABLE_FEATURE_ACCESS(key = "pos-settings_pos-pin-access_update"),
    POS_PIN_CODE_CAN_SWITCH_USER(key = "members_delegate"),
    POS_ITEM_DISCOUNT_ACCESS(key = "shopping-cart_item-discount_add"),
    POS_CART_DISCOUNT_ACCESS(key = "shopping-cart_cart-discount_add"),

    CATALOG_MODIFIERS_READ(key = "catalog_modifiers_read"),
    CATALOG_MODIFIERS_CREATE(key = "catalog_modifiers_create"),
    CATALOG_MODIFIERS_DELETE(key = "catalog_modifiers_delete"),
    CATALOG_MODIFIERS_UPDATE(key = "catalog_modifiers_update"),
    CATALOG_CATEGORIES_CREATE(key = "catalog_categories_create"),
    CATALOG_CATEGORIES_READ(key = "catalog_categories_read"),
    CATALOG_CATEGORIES_UPDATE(key = "catalog_categories_update"),
    CATALOG_CATEGORIES_DELETE(key = "catalog_categories_delete"),
    CATALOG_ITEMS_CREATE(key = "catalog_items_create"),
    CATALOG_ITEMS_DELETE(key = "catalog_items_delete"),
    CATALOG_ITEMS_READ(key = "catalog_items_read"),
    CATALOG_ITEMS_UPDATE(key = "catalog_items_update"),
    CATALOG_OPTIONS_CREATE(key = "catalog_options_create"),
    CATALOG_OPTIONS_DELETE(key = "catalog_options_delete"),
    CATALOG_OPTIONS_READ(key = "catalog_options_read"),
    CATALOG_OPTIONS_UPDATE(key = "catalog_options_update"),
    CATALOG_PRESET_DISCOUNT_CREATE(key = "catalog_preset-discount_create"),
    CATALOG_PRESET_DISCOUNT_READ(key = "catalog_preset-discount_read"),

    TAXES_CONFIGS_UPDATE(key = "taxes_configs_update"),
    TAXES_CONFIGS_READ(key = "taxes_configs_read"),
    TAXES_RATES_UPDATE(key = "taxes_rates_update"),
    TAXES_RATES_CREATE(key = "taxes_rates_create"),
    TAXES_RATES_DELETE(key = "taxes_rates_delete"),
    TAXES_RATES_READ(key = "taxes_rates_read"),

    CATALOG_INVENTORY_EDIT(key = "catalog_inventory_edit"),
    CATALOG_INVENTORY_ACCESS(key = "catalog_inventory_access"),
    INVENTORY_ALL_READ(key = "inventory_all_read"),

    PAYMENT_LINKS_ACCESS(key = "payment-links_access"),
    PAYMENT_LINKS_CREATE(key = "payment-links_create"),
    PAYMENT_LINKS_EDIT(key = "payment-links_edit"),
    PAYMENT_LINKS_VIEW(key = "payment-links_view"),

    VIRTUAL_TERMINAL_ACCESS(key = "create_moto_payments"),

    //Payouts
    PAYOUT_SETTINGS_EDIT(key = "settings_payouts_edit"),

    //Bank accounts
    PAYOUT_SETTINGS_BANK_ACCOUNTS_CREATE(key = "settings_payouts_bank-accounts_create"),
    PAYOUT_SETTINGS_BANK_ACCOUNTS_UPDATE(key = "settings_payouts_bank-accounts_update"),
    PAYOUT_SETTINGS_BANK_ACCOUNTS_DELETE(key = "settings_payouts_bank-accounts_delete"),

    //Reports
    PAYOUT_REPORT_GET(key = "reporting_payout-report_get"),
    FEE_INVOICE_GET(key = "reporting_fee-invoice_get"),
    /**
     * The key names a receivable balance under reporting, without the payout part the constant
     * name suggests.
     */
    PAYOUT_REPORT_RECEIVABLE_BALANCE_GET(key = "reporting_receivable-balance_get"),
    PAYOUT_REPORT_SETTINGS_UPDATE(key = "settings_payouts_reports_update"),

    //History
    PAYOUTS_HISTORY_LIST(key = "payouts_payouts_list"),
    /**
     * Unlike its history neighbour, this key has no area prefix and reads as a single phrase.
     */
    TRANSACTIONS_HISTORY_LIST(key = "full_transaction_history_view"),

    //Receipts
    PAYMENT_RECEIPTS_GET(key = "receipts_payment-receipts_get"),
    PAYMENT_RECEIPTS_CREATE(key = "receipts_payment-receipts_create"),
}
