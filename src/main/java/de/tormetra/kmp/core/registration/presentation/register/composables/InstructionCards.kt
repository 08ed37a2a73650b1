/*
 * Lays out the registration instructions as two cards with a centred divider text between them;
 * every text is read from string resources when composed. InstructionCards decides which resources
 * go into each card and in what order. The private InstructionCard draws a single card from an
 * optional title and a list of lines, so adding a step means adding its resource to the matching
 * list.
 */
package de.tormetra.kmp.core.registration.presentation.register.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import galtenor.feature.registration.presentation.generated.resources.Res
import galtenor.feature.registration.presentation.generated.resources.divider_text_OR
import galtenor.feature.registration.presentation.generated.resources.instruction_step_1_text_1
import galtenor.feature.registration.presentation.generated.resources.instruction_step_1_text_2
import galtenor.feature.registration.presentation.generated.resources.instruction_step_1_text_3
import galtenor.feature.registration.presentation.generated.resources.instruction_step_1_text_4
import galtenor.feature.registration.presentation.generated.resources.instruction_step_2_text_1
import galtenor.feature.registration.presentation.generated.resources.instruction_step_2_text_2
import galtenor.feature.registration.presentation.generated.resources.instruction_step_2_text_3
import galtenor.feature.registration.presentation.generated.resources.instruction_step_2_title
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The two ways to register the device, one card each, with the "or" text between them.
 */
@Composable
fun InstructionCards(modifier: Modifier = Modifier) {
    // The caller's modifier applies to the whole group; each card fills that width by itself.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The first way has no heading, so title is null and its four lines start the card
        // directly.
        InstructionCard(
            title = null,
            texts = listOf(
                Res.string.instruction_step_1_text_1,
                Res.string.instruction_step_1_text_2,
                Res.string.instruction_step_1_text_3,
                Res.string.instruction_step_1_text_4,
            ),
        )
        Text(text = stringResource(Res.string.divider_text_OR))
        // The second way has a title above its three lines.
        InstructionCard(
            title = Res.string.instruction_step_2_title,
            texts = listOf(
                Res.string.instruction_step_2_text_1,
                Res.string.instruction_step_2_text_2,
                Res.string.instruction_step_2_text_3,
            ),
        )
    }
}

/**
 * Draws a full-width card with an optional title above the given lines, in list order and 4 dp
 * apart. An empty list gives a card with only its title, or an empty padded card if the title is
 * null as well.
 */
@Composable
private fun InstructionCard(title: StringResource?, texts: List<StringResource>) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            title?.let {
                Text(text = stringResource(it), style = MaterialTheme.typography.titleMedium)
            }
            texts.forEach { Text(text = stringResource(it)) }
        }
    }
}
