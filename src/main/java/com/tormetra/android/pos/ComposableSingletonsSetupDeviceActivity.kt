/*
 * Defines two fixed composables for a failed register setup. One shows a German message that
 * initialisation failed because of an invalid register serial number. The other wraps that message
 * in a Material 3 basic alert dialog that runs inside an animated-visibility scope.
 */
package com.tormetra.android.pos

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Kept as a value so the dialog below can pass this same lambda as its content; the newline
 * escapes split the message over three lines.
 */
internal val initErrorText: @Composable () -> Unit =
    {
        Text(
                text = "Die Kasse konnte nicht initialisiert werden.\nGrund: Invalide Kassenseriennummer\nBitte kontaktieren Sie den Support."
        )
    }

// Dialog that cannot be dismissed by the user
@OptIn(ExperimentalMaterial3Api::class)
internal val initErrorDialog: @Composable AnimatedVisibilityScope.() -> Unit =
    {
            BasicAlertDialog(
                    onDismissRequest = {},
                    content =
                            initErrorText
                                    as @Composable
                                    (() -> Unit)
                )
        }
