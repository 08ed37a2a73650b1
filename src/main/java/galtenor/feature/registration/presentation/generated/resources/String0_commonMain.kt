/*
 * Declares one lazily built StringResource per text key as an extension property on Res.string,
 * each pointing at a byte range inside one shared values file under the MD prefix. No text is held
 * here, only the file path, offset and size of each entry. Reading a property builds its
 * StringResource once and reuses it after that. The collector at the end puts every property into
 * a caller's map by key, which also forces each lazy block to run. Offsets rise through the same
 * file in order, so these entries must stay in step with that file's layout.
 */
package galtenor.feature.registration.presentation.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Shared path prefix for every ResourceItem below. Joined with the suffix it gives
 * composeResources/galtenor.feature.registration.presentation.generated.resources/values/string.commonMain.cvr,
 * so a folder rename needs only this one value changed.
 */
private const val MD: String = "composeResources/galtenor.feature.registration.presentation.generated.resources/"

/**
 * The opt-in lets this declaration use InternalResourceApi-marked API without passing that
 * requirement on to code that reads the property.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.code_instruction_title: StringResource by lazy {
      // The id is the key prefixed with string:, and the key must equal the name used for this
      // entry in the collector map below.
      StringResource("string:code_instruction_title", "code_instruction_title", setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 10, 70),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.code_label: StringResource by lazy {
      // 81 = 10 + 70 + 1: each start is the previous start plus its size plus one. Editing any
      // text's length therefore shifts every later offset in this file.
      StringResource("string:code_label", "code_label", setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 81, 46),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.continue_button: StringResource by lazy {
      StringResource("string:continue_button", "continue_button", setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 128, 31),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.divider_text_OR: StringResource by lazy {
      StringResource("string:divider_text_OR", "divider_text_OR", setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 160, 31),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.error_authentication_failed: StringResource by lazy {
      // Chain check: 160 + 31 + 1 = 192, matching this start. A wrong offset or size would make
      // the lookup read a slice that overlaps a neighbouring entry.
      StringResource("string:error_authentication_failed", "error_authentication_failed",
          setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 192, 127),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.error_generic: StringResource by lazy {
      StringResource("string:error_generic", "error_generic", setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 320, 101),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.error_no_internet: StringResource by lazy {
      StringResource("string:error_no_internet", "error_no_internet", setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 422, 129),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.error_server_unavailable: StringResource by lazy {
      StringResource("string:error_server_unavailable", "error_server_unavailable", setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 552, 116),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.error_timeout: StringResource by lazy {
      StringResource("string:error_timeout", "error_timeout", setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 669, 113),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.instruction_step_1_text_1: StringResource by lazy {
      // The key wraps onto the next line only for length; the id, key and item follow the same
      // pattern as the shorter declarations.
      StringResource("string:instruction_step_1_text_1", "instruction_step_1_text_1",
          setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 783, 105),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.instruction_step_1_text_2: StringResource by lazy {
      StringResource("string:instruction_step_1_text_2", "instruction_step_1_text_2",
          setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 889, 81),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.instruction_step_1_text_3: StringResource by lazy {
      StringResource("string:instruction_step_1_text_3", "instruction_step_1_text_3",
          setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 971, 101),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.instruction_step_1_text_4: StringResource by lazy {
      StringResource("string:instruction_step_1_text_4", "instruction_step_1_text_4",
          setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 1073, 105),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.instruction_step_2_text_1: StringResource by lazy {
      StringResource("string:instruction_step_2_text_1", "instruction_step_2_text_1",
          setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 1179, 81),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.instruction_step_2_text_2: StringResource by lazy {
      StringResource("string:instruction_step_2_text_2", "instruction_step_2_text_2",
          setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 1261, 97),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.instruction_step_2_text_3: StringResource by lazy {
      StringResource("string:instruction_step_2_text_3", "instruction_step_2_text_3",
          setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 1359, 81),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.instruction_step_2_title: StringResource by lazy {
      StringResource("string:instruction_step_2_title", "instruction_step_2_title", setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 1441, 72),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.loading_registration_code: StringResource by lazy {
      StringResource("string:loading_registration_code", "loading_registration_code",
          setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 1514, 69),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.registration_success_message: StringResource by lazy {
      StringResource("string:registration_success_message", "registration_success_message",
          setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 1584, 96),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.registration_success_title: StringResource by lazy {
      StringResource("string:registration_success_title", "registration_success_title",
          setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 1681, 70),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.registration_title: StringResource by lazy {
      StringResource("string:registration_title", "registration_title", setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 1752, 54),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.retry_button: StringResource by lazy {
      StringResource("string:retry_button", "retry_button", setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 1807, 44),
      ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.waiting_indicator: StringResource by lazy {
      StringResource("string:waiting_indicator", "waiting_indicator", setOf(
          ResourceItem(setOf(), "${MD}values/string.commonMain.cvr", 1852, 49),
      ))
    }

/**
 * The function carries the annotation itself rather than opting in, so any caller must opt in to
 * InternalResourceApi too.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Each map key is the same string as that StringResource's key. A property added above without a
  // matching put here stays out of the map.
  map.put("code_instruction_title", Res.string.code_instruction_title)
  map.put("code_label", Res.string.code_label)
  map.put("continue_button", Res.string.continue_button)
  map.put("divider_text_OR", Res.string.divider_text_OR)
  map.put("error_authentication_failed", Res.string.error_authentication_failed)
  map.put("error_generic", Res.string.error_generic)
  map.put("error_no_internet", Res.string.error_no_internet)
  map.put("error_server_unavailable", Res.string.error_server_unavailable)
  map.put("error_timeout", Res.string.error_timeout)
  map.put("instruction_step_1_text_1", Res.string.instruction_step_1_text_1)
  map.put("instruction_step_1_text_2", Res.string.instruction_step_1_text_2)
  map.put("instruction_step_1_text_3", Res.string.instruction_step_1_text_3)
  map.put("instruction_step_1_text_4", Res.string.instruction_step_1_text_4)
  map.put("instruction_step_2_text_1", Res.string.instruction_step_2_text_1)
  map.put("instruction_step_2_text_2", Res.string.instruction_step_2_text_2)
  map.put("instruction_step_2_text_3", Res.string.instruction_step_2_text_3)
  map.put("instruction_step_2_title", Res.string.instruction_step_2_title)
  map.put("loading_registration_code", Res.string.loading_registration_code)
  map.put("registration_success_message", Res.string.registration_success_message)
  map.put("registration_success_title", Res.string.registration_success_title)
  map.put("registration_title", Res.string.registration_title)
  map.put("retry_button", Res.string.retry_button)
  // The keys are all distinct, so the order of these puts does not change the resulting map.
  map.put("waiting_indicator", Res.string.waiting_indicator)
}
