package com.fenvevo.merchant.reader.autoreceipt

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject

/**
 * The reader component names this screen in inject(); the members are the ones it injects.
 */
class AutoReceiptSettingsActivity : AppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: AutoReceiptSettingsViewModel.AutoReceiptsViewModelFactory
}
