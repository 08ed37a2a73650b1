/*
 * Hosts the license registration screen from the shared module in a Compose activity, using the
 * app theme.
 */
package com.tormetra.android.pos

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.tormetra.android.pos.ui.theme.WiandroidposappTheme
import de.tormetra.kmp.core.license.registration.LicenseRoot

class LicenseDetailActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            WiandroidposappTheme {
                // Going back from the license screen closes this activity instead of navigating
                // inside it.
                LicenseRoot(
                    onNavigateBack = { finish() }
                )
            }
        }
    }
}
