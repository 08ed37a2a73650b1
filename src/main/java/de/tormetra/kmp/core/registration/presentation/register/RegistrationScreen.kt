/*
 * Renders one RegistrationState as a scrolling, centred column inside a scaffold. Every block is
 * chosen again from the state's flags on each recomposition, so blocks whose conditions overlap
 * appear together. The screen keeps no state of its own apart from the scroll position. The user's
 * intent leaves it through onEvent, whose single event Retry RegistrationRoot turns into a new
 * registration check, and through onRegisterAction for continuing. For example, isLoading false,
 * isRegistered false, isTokenEmpty true and a set errorMessage show the second animated block, the
 * red message and the retry button, but no code.
 */
package de.tormetra.kmp.core.registration.presentation.register

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import galtenor.feature.registration.presentation.generated.resources.Res
import galtenor.feature.registration.presentation.generated.resources.code_instruction_title
import galtenor.feature.registration.presentation.generated.resources.code_label
import galtenor.feature.registration.presentation.generated.resources.continue_button
import galtenor.feature.registration.presentation.generated.resources.registration_success_message
import galtenor.feature.registration.presentation.generated.resources.registration_success_title
import galtenor.feature.registration.presentation.generated.resources.retry_button
import galtenor.feature.registration.presentation.generated.resources.waiting_indicator
import org.jetbrains.compose.resources.stringResource

/**
 * While the code loads, the wait UI is shown; then the instructions, the code to enter at the hub
 * and a wait hint until the hub authorises the device, after which a success note with a continue
 * button replaces them. An error shows its message with a retry button.
 */
@Composable
fun RegistrationScreen(
    state: RegistrationState,
    onEvent: (RegistrationEvent) -> Unit,
    onRegisterAction: () -> Unit,
) {
    // innerPadding keeps the content clear of the top bar. The extra 16 dp is applied before
    // verticalScroll, so it frames the scrolling area instead of scrolling with it.
    Scaffold(
        topBar = ComposableSingletonsRegistrationScreen.`lambda$1940021244`,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Depends on isLoading alone, so a state that is both loading and registered would
            // show this next to the success note.
            AnimatedVisibility(
                visible = state.isLoading,
                content = ComposableSingletonsRegistrationScreen.`lambda$799176416`,
            )
            // Shown in every state that is neither loading nor registered, including errors and
            // the shown code, so it always comes with the code block below.
            AnimatedVisibility(
                visible = !state.isLoading && !state.isRegistered,
                content = ComposableSingletonsRegistrationScreen.`lambda$1994350329`,
            )

            // The code block also needs a non-empty token. With an empty token the screen shows no
            // code and no wait hint, even when there is no error.
            if (!state.isLoading && !state.isRegistered && !state.isTokenEmpty) {
                Text(
                    text = stringResource(Res.string.code_instruction_title),
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(text = stringResource(Res.string.code_label))
                // The token is resolved during composition: a Resource token follows the current
                // locale, and a DynamicString is shown as given.
                Text(
                    text = state.token.asString(),
                    style = MaterialTheme.typography.headlineMedium,
                )
                // A null link adds nothing. The link is plain text and cannot be tapped.
                state.tokenLink?.let { Text(text = it) }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp))
                    Text(text = stringResource(Res.string.waiting_indicator))
                }
            }

            // Does not depend on the other flags, so an error can appear beside the code block.
            state.errorMessage?.let {
                Text(text = it.asString(), color = MaterialTheme.colorScheme.error)
            }
            // The button only sends Retry. RegistrationRoot also calls onFailure each time this
            // flag turns true.
            if (state.showRetryButton) {
                Button(onClick = { onEvent(RegistrationEvent.Retry) }) {
                    Text(text = stringResource(Res.string.retry_button))
                }
            }

            // The code block and the second animated block need isRegistered to be false, so they
            // give way to this note.
            if (state.isRegistered) {
                Text(
                    text = stringResource(Res.string.registration_success_title),
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(text = stringResource(Res.string.registration_success_message))
                // onRegisterAction is RegistrationRoot's onSuccess, so the flow moves on only when
                // this button is tapped, not when registration completes.
                Button(onClick = onRegisterAction) {
                    Text(text = stringResource(Res.string.continue_button))
                }
            }
        }
    }
}
