package de.tormetra.kmp.core.presentation.util

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Text for the UI that is either given as it is or read from a string resource when shown.
 */
sealed interface UiText {
    data class DynamicString(val value: String) : UiText
    data class Resource(val id: StringResource) : UiText

    @Composable
    fun asString(): String = when (this) {
        is DynamicString -> value
        is Resource -> stringResource(id)
    }
}
