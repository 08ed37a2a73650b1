package de.tormetra.kmp.core.license.registration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel

/**
 * The licence screen with its view model from the core's Koin container; onNavigateBack runs
 * when the user leaves it through the bar's back arrow.
 */
@Composable
fun LicenseRoot(
    onNavigateBack: () -> Unit,
    viewModel: LicenseViewModel = koinViewModel(),
) {
    val state by viewModel.state.collectAsStateWithLifecycle()

    LicenseScreen(
        state = state,
        onRefresh = viewModel::refreshLicense,
        onNavigateBack = onNavigateBack,
    )
}
