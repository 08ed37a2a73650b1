/*
 * Adapts the identity model to the shared user-details interface for the SDK. Five identity fields
 * are read from the model on each access, and orEmpty turns them non-null. Every other property is
 * delegated through notImplemented. That helper pairs the property with one of the stateless
 * default objects in this package. On each read it logs the property's name and then returns that
 * default. The provider holds no state besides the model reference, so its values follow the model
 * as it changes.
 */
package com.sumup.identity.login.helpers

import com.sumup.android.logging.Log
import com.sumup.base.common.config.UserDetailsProvider
import com.sumup.identity.login.models.IdentityModel
import kotlin.properties.ReadOnlyProperty

private val EMPTY_STRING = ""

/**
 * reports to the crash tracker that the property isn't implemented for the current SDK model provider
 * and returns the given default value
 */
internal fun <T> notImplemented(value: () -> T): ReadOnlyProperty<Any?, T> = ReadOnlyProperty { _, property ->
    Log.dAndCrashTracker("${property.name} not implemented in SDK!")
    // This runs on every read, not once, because the delegate caches nothing: a property read
    // three times logs three times and calls its default three times.
    value.invoke()
}

/**
 * The SDK's user details: the merchant's code, business and currency come from the logged-in [IdentityModel]
 * (empty while nobody is logged in); what the SDK's identity model does not hold is reported on each read and
 * answered with its default.
 */
class IdentityModelUserDetailsProvider(private val identityModel: IdentityModel) : UserDetailsProvider {
    /**
     * Each of these is a getter rather than a stored value, so a read after login or logout sees
     * the model's current field; a null field comes back as an empty string instead of null.
     */
    override val currencyCode: String get() = identityModel.serverCurrencyCode.orEmpty()
    override val merchantCode: String get() = identityModel.merchantCode.orEmpty()
    override val businessCategoryCode: String get() = identityModel.businessCategoryCode.orEmpty()
    override val businessName: String get() = identityModel.businessName.orEmpty()
    override val businessCountryCode: String get() = identityModel.businessCountryCode.orEmpty()

    /**
     * Each delegate is built once per provider instance and captures its default object as a
     * function. That function's return type must fit the property's type, for example Boolean
     * here.
     */
    override val isMobilePaymentEnabled: Boolean by notImplemented(IsMobilePaymentEnabledDefault)
    override val isTableManagementEnabled: Boolean by notImplemented(IsTableManagementEnabledDefault)
    override val isCashManagementEnabled: Boolean by notImplemented(IsCashManagementEnabledDefault)
    override val isCashPaymentEnabled: Boolean by notImplemented(IsCashPaymentEnabledDefault)
    override val isDashboardFlowType: Boolean by notImplemented(IsDashboardFlowTypeDefault)
    override val isPinCodeFeatureEnabled: Boolean by notImplemented(IsPinCodeFeatureEnabledDefault)
    override val isCashPaymentAvailable: Boolean by notImplemented(IsCashPaymentAvailableDefault)
    override val isSubAccount: Boolean by notImplemented(IsSubAccountDefault)
    override val isDashboardSignUpComplete: Boolean by notImplemented(IsDashboardSignUpCompleteDefault)
    override val pricesIncludeTaxes: Boolean by notImplemented(PricesIncludeTaxesDefault)
    override val serverSettingIncludingVat: Boolean by notImplemented(ServerSettingIncludingVatDefault)
    /**
     * The nullable string properties get null from their defaults, while merchantEmail, userId and
     * surchargingRate get a non-null string.
     */
    override val firstName: String? by notImplemented(FirstNameDefault)
    override val isVirtualTerminalPaymentEnabled: Boolean by notImplemented(IsVirtualTerminalPaymentEnabledDefault)
    override val lastName: String? by notImplemented(LastNameDefault)
    override val mobilePhone: String? by notImplemented(MobilePhoneDefault)
    override val landline: String? by notImplemented(LandlineDefault)
    override val businessFirstAddressLine: String? by notImplemented(BusinessFirstAddressLineDefault)
    override val businessSecondAddressLine: String? by notImplemented(BusinessSecondAddressLineDefault)
    override val businessPostCode: String? by notImplemented(BusinessPostCodeDefault)
    override val businessCity: String? by notImplemented(BusinessCityDefault)
    override val merchantEmail: String by notImplemented(MerchantEmailDefault)
    override val userId: String by notImplemented(UserIdDefault)
    override val isSalesPeriodFeatureEnabled: Boolean by notImplemented(IsSalesPeriodFeatureEnabledDefault)
    override val isMultipleOpenOrdersEnabled: Boolean by notImplemented(IsMultipleOpenOrdersEnabledDefault)
    override val isSurchargingEnabled: Boolean by notImplemented(IsSurchargingEnabledDefault)
    override val surchargingRate: String by notImplemented(SurchargingRateDefault)
    override val isSurchargingChangeAllowed: Boolean by notImplemented(IsSurchargingChangeAllowedDefault)
    override val isReferralEnabled: Boolean by notImplemented(IsReferralEnabledDefault)
    /**
     * This property is declared nullable, yet its default returns a plain false, so it never
     * yields null.
     */
    override val isTippingEnabled: Boolean? by notImplemented(IsTippingEnabledDefault)
}
