package com.tormetra.android.pos

import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/**
 * Alert shown while the stored cashdesk serial is invalid; its text is initErrorText. The caller
 * decides whether a dismiss request closes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun InvalidCashdeskSerialAlert(onDismissRequest: () -> Unit) {
    BasicAlertDialog(
        onDismissRequest = onDismissRequest,
        content = initErrorText
    )
}
