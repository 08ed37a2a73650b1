package de.tormetra.kmp.core.registration.presentation.register

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel

/**
 * Registration of the device at the Wicloud hub, with its view model from the core's Koin
 * container. onSuccess runs when the user continues after the hub has authorised the device;
 * onFailure runs each time the registration check ends in an error.
 */
@Composable
fun RegistrationRoot(
    onSuccess: () -> Unit,
    onFailure: () -> Unit,
    viewModel: RegistrationViewModel = koinViewModel(),
) {
    val state by viewModel.state.collectAsStateWithLifecycle()

    LaunchedEffect(state.showRetryButton) {
        if (state.showRetryButton) onFailure()
    }

    RegistrationScreen(
        state = state,
        onEvent = { event ->
            when (event) {
                RegistrationEvent.Retry -> viewModel.startRegistrationCheck()
            }
        },
        onRegisterAction = onSuccess,
    )
}
