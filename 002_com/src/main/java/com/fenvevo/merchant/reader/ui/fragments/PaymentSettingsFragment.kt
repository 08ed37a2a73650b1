package com.fenvevo.merchant.reader.ui.fragments

import androidx.fragment.app.Fragment
import com.fenvevo.contract.contracts.PaymentSettingsContract
import com.fenvevo.merchant.reader.cardreader.ReaderCoreManager
import com.fenvevo.merchant.reader.managers.ReaderPreferencesManager
import com.fenvevo.merchant.reader.models.ReaderConfigurationModel
import com.fenvevo.merchant.reader.network.rpcReaderManager
import com.fenvevo.merchant.reader.usecase.GetCardReaderSetupActivityIntentUseCase
import javax.inject.Inject

/**
 * The reader component names this screen in inject(); the members are the ones it injects.
 */
class PaymentSettingsFragment : Fragment() {
    @Inject
    lateinit var mReaderConfigurationModel: ReaderConfigurationModel

    @Inject
    lateinit var mReaderPreferencesManager: ReaderPreferencesManager

    @Inject
    lateinit var mGetCardReaderSetupActivityIntentUseCase: GetCardReaderSetupActivityIntentUseCase

    @Inject
    lateinit var mReaderCoreManager: ReaderCoreManager

    @Inject
    lateinit var mRpcReaderManager: rpcReaderManager

    @Inject
    lateinit var mPaymentSettingsContract: PaymentSettingsContract
}
