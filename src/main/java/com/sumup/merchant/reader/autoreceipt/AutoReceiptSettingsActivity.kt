/*
 * Injects itself from the reader component, gets the view model through its factory and shows the
 * merchant name in a bare TextView.
 */
package com.sumup.merchant.reader.autoreceipt

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.sumup.merchant.reader.ReaderModuleCoreState

/** The automatic receipts settings of the logged-in merchant. */
class AutoReceiptSettingsActivity : AppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: AutoReceiptSettingsViewModel.AutoReceiptsViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that viewModelFactory is set before it is used; reading it
        // earlier would throw UninitializedPropertyAccessException.
        ReaderModuleCoreState.Instance().daggerHandler.readerComponent.inject(this)
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this, viewModelFactory)[AutoReceiptSettingsViewModel::class.java]
        setContentView(TextView(this).apply { text = viewModel.merchantName })
    }
}
