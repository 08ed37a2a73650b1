/*
 * Hosts PaymentSettingsFragment in a FrameLayout container built in code, after injecting through
 * the reader component.
 */
package com.sumup.merchant.reader.ui.activities

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.widget.FrameLayout
import com.sumup.merchant.reader.R
import com.sumup.merchant.reader.ReaderModuleCoreState
import com.sumup.merchant.reader.ui.fragments.PaymentSettingsFragment

/** The SDK's payment settings (SumUpAPI.openPaymentSettingsActivity), shown by PaymentSettingsFragment. */
class PaymentSettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        ReaderModuleCoreState.Instance().daggerHandler.readerComponent.inject(this)
        super.onCreate(savedInstanceState)
        // The container gets R.id.fragment_container so that replace can find it.
        setContentView(FrameLayout(this).apply { id = R.id.fragment_container })
        // The fragment is added only when there is no saved state, because after recreation the
        // fragment manager restores it into that id and replacing would swap in a fresh one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, PaymentSettingsFragment()).commit()
        }
    }
}
