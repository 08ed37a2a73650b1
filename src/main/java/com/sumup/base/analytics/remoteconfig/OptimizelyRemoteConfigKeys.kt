package com.sumup.base.analytics.remoteconfig

/**
 * Keys read from Optimizely; each value must match the flag or variable name configured remotely,
 * so renaming a string changes which remote entry is read.
 */
object OptimizelyRemoteConfigKeys {

    // Feature toggle to use new onboarding on Account tab page
    const val ACCOUNT_TAB_ONBOARDING_FEATURE_TOGGLE = "account_tab_onboarding_enabled"

    // Feature toggle to use new KYC status card on Account tab page
    const val ACCOUNT_TAB_KYC_FEATURE_TOGGLE = "account_tab_kyc_enabled"

    // Remote config for the account tab bank business account entrypoints order
    // Its a json array with allowed values: BA_CONTEXT_CARD and BA_BALANCE_CARD
    const val BANK_BUSINESS_ACCOUNT_ORDER = "bank_business_account_order"

    // Remote config for new choose recipient bottom sheet for Bank SubA
    const val BANK_CHOOSE_RECIPIENT_V2 = "bank_choose_recipient_v2"

    /**
     * Gates trusted-recipient limits for Pix transfers.
     */
    const val BANK_PIX_LIMITS_TRUSTED_RECIPIENTS_FEATURE_FLAG = "bank_pix_limits_trusted_recipients_feature_flag"

    /**
     * Switches Pix outgoing transfers to the new error handling path.
     */
    const val BANK_PIX_OUT_TRANSFER_NEW_ERROR_HANDLING_FLAG = "bank_pix_out_transfer_new_error_handling_flag"

    /**
     * The constant name differs from its remote key; the key is what Optimizely looks up.
     */
    const val BANK_IS_PIX_CREDIT_ENABLED = "bank_pix_out_lending_credit"

    // Remote config for deciding which notification message shop to override from remote
    const val REMOTE_CONFIG_INFRA_NOTIFICATION_MESSAGE = "home_notification_message.details"

    // Remote config entry to allow Payout Plus discount percentage to be updated
    const val REMOTE_CONFIG_PAYOUT_PLUS_DISCOUNT = "payments_plus_promo.discountPercent"

    /**
     * Optimizely Rollout to allow logging in BankSubA
     * Rule name: bank_log_event_feature_flag
     */
    const val BANK_LOG_EVENT_FEATURE_FLAG = "bank_log_event_feature_flag"

    /**
     * Gates the cash deposits feature in the bank area.
     */
    const val BANK_IS_CASH_DEPOSITS_ENABLED = "bank_cash_deposits_enabled"

    /**
     * Tells whether multiple balances are included in the merchant's subscription.
     */
    const val IS_MULTI_BALANCES_SUBSCRIPTION_COVERED = "is_multi_balances_subscription_covered"

    // Remote config entry to enable GPay Top up button on the top up screen.
    const val REMOTE_CONFIG_BANK_GPAY_TOPUP_ENABLED = "bank_gpay_topup_enabled"

    // Remote config entry to enable Credit Card Management on the Card Tab.
    const val REMOTE_CONFIG_BANK_IS_CREDIT_CARD_ENABLED = "bank_credit_card_enabled"

    // Remote config entry to show the warning when a card is expiring
    const val REMOTE_CONFIG_BANK_EU_EXPIRING_CARDS_PROMINENCE = "bank_is_expiring_cards_prominence_enabled"

    /**
     * Remote config entry to set users with BR cards to different groups
     * when they are eligible for new card management or not
     */
    const val BANK_ENABLE_BR_CARD_MANAGEMENT_FEATURE_FLAG_KEY = "enable_br_card_management_v2"

    // Remote config return true in case user should be added to the new IA group
    const val REMOTE_CONFIG_BANK_NEW_UPCOMING_PAYMENT_SCREEN = "bank_is_new_upcoming_payment_screen"

    // Remote config entry to allow pix key generation for CNPJ accounts
    const val REMOTE_CONFIG_BANK_ALLOW_PIX_KEY_GENERATION_FOR_CNPJ = "bank_allow_pix_key_generation_for_cnpj"
    /**
     * Gates card detail content for the "cl" bank variant.
     */
    const val REMOTE_CONFIG_BANK_CL_ENABLED_CARD_DETAIL = "bank_cl_enabled_detail_card"

    // Remote config entry to allow ordering replacement pin code for cards
    const val REMOTE_CONFIG_CARD_REISSUE_ANDROID = "card_reissue_android"
    /**
     * Reissue and replace are separate keys so each card action can be toggled on its own.
     */
    const val REMOTE_CONFIG_CARD_REPLACE_ANDROID = "card_replace_android"

    // Remote config entry to allow card rows being reordered
    const val REMOTE_CONFIG_BANK_CARD_REORDER = "bank_card_reorder"

    // Remote Config entry to enable Payslip feature
    const val REMOTE_CONFIG_BANK_CL_DOWNLOAD_STATEMENT = "bank_cl_download_statement"

    // Remote config entry to decide which TTP tutorial page to show
    const val REMOTE_CONFIG_TAP_ON_PHONE_TUTORIAL = "tap_on_phone_tutorial"

    // Remote config entry to decide if 3ds warning is going to show up or not
    const val REMOTE_CONFIG_BANK_CL_3DS = "bank_cl_3ds"

    // Remote config entry to decide if user is allowed to order a card or sca qr code
    const val REMOTE_CONFIG_BANK_EU_CARD = "bank_eu_card"
    /**
     * Separate from REMOTE_CONFIG_BANK_EU_CARD so ordering the SCA QR code can be toggled
     * independently of card ordering.
     */
    const val REMOTE_CONFIG_BANK_EU_CARD_SCA = "bank_eu_card_sca"

    // Remote config for the EU ABA log in/out functionality
    const val REMOTE_CONFIG_BANK_EU_BA_LOGIN = "bank_eu_ba_login"

    // Remote config to manage promo carousel
    const val REMOTE_CONFIG_PROMOTION_RANKING = "promotion_rotation.configuration"
    /**
     * Enables ranking, while the configuration key above holds the carousel settings.
     */
    const val REMOTE_PROMOTION_RANKING_ENABLED = "promotion_ranking_enabled"

    // Remote config to define Google pay top-up card eligibility
    const val REMOTE_CONFIG_BANK_GOOGLE_PAY_MULTI_CARDS = "bank_google_pay_multi_cards_enabled"

    // Remote config to define Click to Pay card eligibility
    const val REMOTE_CONFIG_BANK_CLICK_TO_PAY = "bank_click_to_pay_enabled"

    // Remote config to define Click to Pay multi card eligibility
    const val REMOTE_CONFIG_BANK_CLICK_TO_PAY_MULTI_CARDS = "bank_click_to_pay_multi_cards_enabled"

    // SubA open finance entry point
    const val REMOTE_CONFIG_BANK_OPEN_FINANCE_ENTRYPOINT = "bank_open_finance_entrypoint"

    // Remote config country configuration to decide which countries should be card only
    const val REMOTE_CONFIG_CARD_ONLY_COUNTRIES = "bank_card_only_countries"

    /**
     * The constant name differs from its remote key "bank_sort_payin_enabled"; the key is what
     * Optimizely looks up.
     */
    const val BANK_AUTO_PAYIN_ENABLED = "bank_sort_payin_enabled"

    // Enables redirect to native bank experience.
    const val REMOTE_CONFIG_BANK_WHITELABEL_OPEN_FINANCE = "bank_whitelabel_open_finance"

    // Configuration to show the referral banner
    const val REMOTE_CONFIG_REFERRAL_IN_APP_PROMPT = "referral_in_app_prompt"

    /**
     * Selects version 2 of the referral link API.
     */
    const val REMOTE_CONFIG_REFERRAL_LINK_V2_ENABLED = "referral_api_v2"

    // Remote config to decide whether to show or hide lending item in Tools
    const val REMOTE_CONFIG_TOOLS_LENDING_ENABLED = "tools_lending_item_enabled"

    // Remote config to decide whether to show or hide CardReader Setup screen (DPL)
    const val REMOTE_CONFIG_TOOLS_CARD_READER_SETUP_SCREEN_ENABLED = "tools_card_reader_setup_screen_enabled"

    // SubA recipients management
    const val REMOTE_CONFIG_BANK_RECIPIENT_MANAGEMENT = "bank_global_recipient_management"

    // SubA tile entrypoint changes
    const val REMOTE_CONFIG_SUBA_TILE_ENTRYPOINT = "bank_suba_tile_entrypoint"

    // Subscriptions profile settings entry point
    const val PLANS_PROFILE_SETTINGS_ENTRY_POINT = "subscriptions_profile_settings_entry_point"

    // Enables BrCards URL information
    const val REMOTE_CONFIG_BANK_BR_CARD_URL = "bank_br_card_url.details"

    // Enables referral program revamp.
    const val REMOTE_CONFIG_REFERRALS_REVAMP_KEY = "superapp_referrals_revamp"

    // Enables superapp promo experiment variations
    const val REMOTE_CONFIG_HS_PROMO_STORY_LENDING_WITH_OFFER_ENABLED = "super_app_homescreen_lending_promotion_experiment"
    /**
     * Pairs with the previous key: one experiment for stories with a lending offer, one without.
     */
    const val REMOTE_CONFIG_HS_PROMO_STORY_LENDING_WITHOUT_OFFER_ENABLED = "super_app_homescreen_lending_promotion_without_offer_experiment"

    // Remote rating kit configuration
    const val REVIEW_MANAGER_CONFIGURATION = "rating_kit.configuration"

    // Enables expenses feature for the current user.
    const val EXPENSE_STORIES_CONFIG = "expenses_stories_landing_page.configuration"

    // Enables ttp stories for the current user.
    const val REMOTE_CONFIG_TTP_STORIES = "ttp_stories_landing_page.configuration"

    // Enables unified tools experience for the current user.
    const val UNIFIED_TOOLS_EXPERIENCE = "unified_tools_experience"

    /**
     * Gates the credit card banner for BR users.
     */
    const val BANK_IS_BR_CREDIT_CARD_BANNER_ENABLED = "bank_is_br_credit_card_banner_enabled"

    /**
     * Enables the revamped referral reward history screen.
     */
    const val REMOTE_CONFIG_REWARD_HISTORY_REVAMP_KEY = "superapp_raf_reward_history_revamp"

    /**
     * Gates verification of payee before bank transfers.
     */
    const val BANK_VERIFICATION_OF_PAYEE_ENABLED = "bank_verification_of_payee_enabled"
    /**
     * Gates Pix Automatic.
     */
    const val BANK_IS_PIX_AUTOMATIC_ENABLED = "bank_pix_automatic_enabled"
    /**
     * Enables the second version of the bank tile.
     */
    const val BANK_TILE_V2_ENABLED = "bank_tile_v2"
    /**
     * Shows premium support on the home screen.
     */
    const val HOME_PREMIUM_SUPPORT_FEATURE_TOGGLE = "superapp_homescreen_premium_support"
    /**
     * Keys ending in ".configuration" or ".details" point to a variable inside a flag, not a plain
     * boolean toggle.
     */
    const val PRODUCT_TOOLS_CONFIG = "superapp_product_tools.configuration"
    /**
     * Switches main cards to be loaded through the get-cards call.
     */
    const val BANK_IS_GET_CARDS_FOR_MAIN_CARDS_ENABLED = "enable_get_cards_for_main_card"
    /**
     * Gates the Pix precautionary block feature.
     */
    const val BANK_PIX_PRECAUTIONARY_BLOCK = "bank_pix_precautionary_block"

    // Enable Card Actions feature in Android
    const val REMOTE_CONFIG_CARD_CANCEL_ANDROID = "card_cancel_android"
}
