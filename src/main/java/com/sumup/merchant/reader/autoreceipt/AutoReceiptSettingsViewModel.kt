/*
 * Reads the merchant name straight from IdentityModel on each access, so the screen shows whatever
 * business name is current when it asks. The constructor has no @Inject, so the nested factory
 * carries the injected dependencies into it.
 */
package com.sumup.merchant.reader.autoreceipt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sumup.analyticskit.Analytics
import com.sumup.eventbus.integration.EventBusWrapper
import com.sumup.identity.login.models.IdentityModel
import javax.inject.Inject

/** The model of the auto-receipt settings screen: whose receipts they are. */
class AutoReceiptSettingsViewModel(
    private val analytics: Analytics,
    private val identityModel: IdentityModel,
    private val eventBusWrapper: EventBusWrapper,
) : ViewModel() {

    /** The logged-in merchant's business name. */
    val merchantName: String?
        get() = identityModel.businessName

    /**
     * ViewModelProvider calls create only when its store has no instance yet, so a recreated
     * activity keeps the same view model.
     */
    class AutoReceiptsViewModelFactory @Inject constructor(
        private val analytics: Analytics,
        private val identityModel: IdentityModel,
        private val eventBusWrapper: EventBusWrapper,
    ) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked: this factory always builds an AutoReceiptSettingsViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            AutoReceiptSettingsViewModel(analytics, identityModel, eventBusWrapper) as T
    }
}
