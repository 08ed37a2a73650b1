/*
 * Defines one lazily created StringResource per licence screen text, each as an extension property
 * of Res.string. Each resource has a key, a name and a single ResourceItem with no qualifiers, so
 * one entry serves every configuration. All items point into the same commonMain .cvr file under
 * the MD prefix, and the text is read from that file when the string is resolved. Because of this,
 * the two numbers in each item have to match the file's contents.
 */
package galtenor.feature.license.presentation.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Shared path prefix; each item appends values/string.commonMain.cvr to it.
 */
private const val MD: String = "composeResources/galtenor.feature.license.presentation.generated.resources/"

/**
 * ResourceItem belongs to the internal resource API, which is why every accessor needs this
 * opt-in.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.license_empty_refresh_button: StringResource by lazy {
      // The two numbers are the offset and size inside the file. Here 10 plus 56 ends at 66 and
      // the next entry starts at 67, so entries follow each other in key order without
      // overlapping.
      StringResource("string:license_empty_refresh_button", "license_empty_refresh_button", setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 10, 56),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.license_error_banner_retry: StringResource by lazy {
      StringResource("string:license_error_banner_retry", "license_error_banner_retry", setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 67, 58),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.license_error_retry_button: StringResource by lazy {
      StringResource("string:license_error_retry_button", "license_error_retry_button", setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 126, 58),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.license_refresh_content_description: StringResource by lazy {
      StringResource("string:license_refresh_content_description", "license_refresh_content_description", setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 185, 71),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.license_screen_title: StringResource by lazy {
      StringResource("string:license_screen_title", "license_screen_title", setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 257, 36),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.license_tab_modules: StringResource by lazy {
      StringResource("string:license_tab_modules", "license_tab_modules", setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 294, 35),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.license_tab_settings: StringResource by lazy {
      StringResource("string:license_tab_settings", "license_tab_settings", setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 330, 48),
      ))
    }
