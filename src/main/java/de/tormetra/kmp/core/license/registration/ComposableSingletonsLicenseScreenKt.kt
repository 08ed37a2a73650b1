/*
 * Holds fixed composable lambdas for the license screen's title, icons, button contents and tab
 * labels, each created once as a property of an internal object, so every use gets the same
 * instance. Most of them take their text through stringResource from the generated Res strings, so
 * the labels follow the current locale. Two further lambdas build a LicenseState, one with sample
 * modules and settings and one with only an error message, and pass it to LicenseScreen with empty
 * callbacks.
 */
package de.tormetra.kmp.core.license.registration

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.tormetra.kmp.core.license.domain.model.LicenseModule
import de.tormetra.kmp.core.license.domain.model.LicenseSetting

import kotlin.time.Duration.Companion.days

import org.jetbrains.compose.resources.stringResource

import galtenor.feature.license.presentation.generated.resources.Res
import galtenor.feature.license.presentation.generated.resources.license_empty_refresh_button
import galtenor.feature.license.presentation.generated.resources.license_error_banner_retry
import galtenor.feature.license.presentation.generated.resources.license_error_retry_button
import galtenor.feature.license.presentation.generated.resources.license_refresh_content_description
import galtenor.feature.license.presentation.generated.resources.license_screen_title
import galtenor.feature.license.presentation.generated.resources.license_tab_modules
import galtenor.feature.license.presentation.generated.resources.license_tab_settings

/* Shared composable lambdas used by the license screen and its previews */
internal object ComposableSingletonsLicenseScreenKt {
    val titleText: @Composable () -> Unit = {
        Text(stringResource(Res.string.license_screen_title))
    }

    /**
     * The content description comes from resources, so screen readers announce the refresh action
     * in the current locale.
     */
    val refreshIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Refresh, stringResource(Res.string.license_refresh_content_description))
    }

    /**
     * The RowScope receiver lets this fill a Row-based content slot, such as a button's. The icon
     * is fixed at 18 dp with an 8 dp gap before the label. Its description is null, so screen
     * readers skip the icon and rely on the text next to it.
     */
    val emptyRefreshButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Refresh, null, Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(stringResource(Res.string.license_empty_refresh_button))
    }

    /**
     * This is the banner's retry label. It uses a different string key from
     * errorRetryButtonContent below, so the two texts can differ.
     */
    val errorBannerRetryContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.license_error_banner_retry))
    }

    /**
     * The description is the literal "back", not a Res string, so it stays the same in every
     * locale.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "back")
    }

    /**
     * These are the labels for the modules and settings tabs, read from resources like the title.
     */
    val modulesTabText: @Composable () -> Unit = {
        Text(stringResource(Res.string.license_tab_modules))
    }

    val settingsTabText: @Composable () -> Unit = {
        Text(stringResource(Res.string.license_tab_settings))
    }

    /**
     * This is the retry label for the error state's button, kept separate from the banner's retry
     * content above.
     */
    val errorRetryButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.license_error_retry_button))
    }

    /* Preview content: sample modules (active, unlimited, expired) and settings */
    val previewWithData: @Composable () -> Unit = {
        val state = LicenseState(
            listOf(
                LicenseModule("Zeiterfassung", now - 30.days, now + 365.days),
                LicenseModule("Basis-Modul", now - 90.days, null),
                LicenseModule("Online-Bon", now - 200.days, now - 180.days),
            ),
            listOf(
                LicenseSetting("test_einstellung", "abcdefghijabcdefghijabcdefghijabcdefg", now - 2.days),
                LicenseSetting("einstellung 2", "true", now),
            ),
        )
        LicenseScreen(state, {}, {})
    }

    /* Preview content: error state without data */
    val previewWithError: @Composable () -> Unit = {
        val state = LicenseState(error = "Verbindung zum Server fehlgeschlagen")
        LicenseScreen(state, {}, {})
    }
}
