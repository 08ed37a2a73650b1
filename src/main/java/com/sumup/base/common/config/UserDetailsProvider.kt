/*
 * Exposes the merchant's profile and feature switches as read-only properties; only the four
 * country checks have default getters, each comparing businessCountryCode with a fixed code, and
 * every other value comes from the implementation.
 */
package com.sumup.base.common.config

interface UserDetailsProvider {
    /**
     * Country checks compare exact, case-sensitive ISO codes, so "gb" does not match.
     */
    val isUkMerchant: Boolean
        get() = businessCountryCode == "GB"
    /**
     * Uses the same exact match as isUkMerchant, as do the French and Brazilian checks below.
     */
    val isAustralianMerchant: Boolean
        get() = businessCountryCode == "AU"
    val isFrenchMerchant: Boolean
        get() = businessCountryCode == "FR"
    val isBrazilianMerchant: Boolean
        get() = businessCountryCode == "BR"
    val isMobilePaymentEnabled: Boolean
    val isTableManagementEnabled: Boolean
    val isCashManagementEnabled: Boolean
    val isCashPaymentEnabled: Boolean
    val isDashboardFlowType: Boolean
    val isPinCodeFeatureEnabled: Boolean
    val isCashPaymentAvailable: Boolean
    val isSubAccount: Boolean
    val isDashboardSignUpComplete: Boolean
    /**
     * Independent of serverSettingIncludingVat here; nothing in this interface keeps the two in
     * agreement.
     */
    val pricesIncludeTaxes: Boolean
    val serverSettingIncludingVat: Boolean
    val currencyCode: String
    val merchantCode: String
    val businessCategoryCode: String
    /**
     * Personal names, phones and address lines may be null, while businessName, merchantEmail and
     * businessCountryCode may not.
     */
    val firstName: String?
    val isVirtualTerminalPaymentEnabled: Boolean
    val lastName: String?
    val mobilePhone: String?
    val landline: String?
    val businessName: String
    val businessFirstAddressLine: String?
    val businessSecondAddressLine: String?
    val businessPostCode: String?
    val businessCity: String?
    val merchantEmail: String
    /**
     * Feeds all four country getters; a lowercase or three-letter value makes every one of them
     * false.
     */
    val businessCountryCode: String
    val userId: String
    val isSalesPeriodFeatureEnabled: Boolean
    val isMultipleOpenOrdersEnabled: Boolean
    val isSurchargingEnabled: Boolean
    /**
     * Kept as a string; callers parse it themselves.
     */
    val surchargingRate: String
    val isSurchargingChangeAllowed: Boolean
    val isReferralEnabled: Boolean
    /**
     * Nullable, so null is a third state distinct from disabled.
     */
    val isTippingEnabled: Boolean?
}
