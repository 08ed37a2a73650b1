/*
 * Holds fixed composable lambdas for the registration screen: a top bar showing the registration
 * title, content for two AnimatedVisibility blocks (the instruction cards, and a spinner with a
 * loading caption), and a preview that renders RegistrationScreen with sample state. Each lambda
 * is a stored val, so every access returns the same instance rather than a new one. The top-bar
 * lambda reads the title lambda, so the title lambda must be declared before it.
 */
package de.tormetra.kmp.core.registration.presentation.register

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.tormetra.kmp.core.presentation.util.UiText
import de.tormetra.kmp.core.registration.presentation.register.composables.InstructionCards
import org.jetbrains.compose.resources.stringResource
import galtenor.feature.registration.presentation.generated.resources.Res
import galtenor.feature.registration.presentation.generated.resources.loading_registration_code
import galtenor.feature.registration.presentation.generated.resources.registration_title

/**
 * Because this is an object, its vals are created once, on first access, and every caller shares
 * them.
 */
internal object ComposableSingletonsRegistrationScreen {

  /**
   * Content for the title slot, which the top bar below receives by reference.
   */
  @Suppress("ktlint:standard:function-naming")
  val `lambda$-1645422408`: @Composable () -> Unit = {
    Text(stringResource(Res.string.registration_title))
  }

  /**
   * Takes the primary-container colour pair from the current MaterialTheme, so the title text
   * keeps its contrast against the bar background.
   */
  @Suppress("ktlint:standard:function-naming")
  val `lambda$1940021244`: @Composable () -> Unit = {
    TopAppBar(
      title = `lambda$-1645422408`,
      colors = TopAppBarDefaults.topAppBarColors(
        containerColor = MaterialTheme.colorScheme.primaryContainer,
        titleContentColor = MaterialTheme.colorScheme.onPrimaryContainer,
      )
    )
  }

  /**
   * Animated instruction cards.
   */
  @Suppress("ktlint:standard:function-naming")
  val `lambda$1994350329`: @Composable (AnimatedVisibilityScope.() -> Unit) = {
    InstructionCards(
      modifier = Modifier.fillMaxWidth()
    )
  }

  /**
   * Small animated wait UI shown while the registration code is loading.
   */
  @Suppress("ktlint:standard:function-naming")
  val `lambda$799176416`: @Composable (AnimatedVisibilityScope.() -> Unit) = {
    Column(
      verticalArrangement = Arrangement.spacedBy(4.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // No progress value is passed, so the spinner is indeterminate; the 4.dp spacing separates
      // it from the caption below.
      CircularProgressIndicator()
      Text(text = stringResource(Res.string.loading_registration_code))
    }
  }

  /**
   * Preview content with sample registration data.
   */
  @Suppress("ktlint:standard:function-naming")
  val `lambda$1908423092`: @Composable () -> Unit = {
    val state = RegistrationState(
      token = UiText.DynamicString("AHSzgGZGZZ"),
      deviceId = UiText.DynamicString("hqwm71l9ks64"),
      tokenLink = "https://registration.example/#!/adddevice/AHSzgGZGZZ",
    )
    RegistrationScreen(
      state = state,
      onEvent = {},
      onRegisterAction = {},
    )
  }
}
