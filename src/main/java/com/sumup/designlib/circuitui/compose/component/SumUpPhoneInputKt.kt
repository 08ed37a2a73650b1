package com.sumup.designlib.circuitui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.viewinterop.AndroidView
import com.sumup.designlib.circuitui.components.sumupphoneinput.SumUpPhoneInput
import com.sumup.designlib.circuitui.models.SumUpPhoneInputState
import com.sumup.designlib.circuitui.models.phoneinput.SumUpPhoneInputCountry

/**
 * A composable function for SumUpPhoneInput.
 *
 * @param phoneNumber The phone number to be displayed.
 * @param onPhoneNumberChange The callback to be invoked when the phone number is changed.
 * @param searchHint The hint displayed in the country search field.
 * @param emptyListMessage The message displayed when the country list is empty.
 * @param phoneInputHint The hint displayed in the phone number field.
 * @param state The state of the phone input.
 * @param countriesList The list of countries to be displayed.
 * @param selectedCountry The currently selected country.
 * @param onCountrySelected The callback to be invoked when a country is selected.
 * @param isAlerted A boolean to indicate if the phone input should be shown in its alert state.
 * @param alertMessage The message displayed in the alert state of the phone input.
 * @param validationListener The callback to be invoked when the phone number is validated.
 */
@Composable
public fun SumUpPhoneInput(
    phoneNumber: TextFieldValue,
    onPhoneNumberChange: (TextFieldValue) -> Unit,
    searchHint: String? = null,
    emptyListMessage: String? = null,
    phoneInputHint: String? = null,
    state: SumUpPhoneInputState = SumUpPhoneInputState.DEFAULT,
    countriesList: List<SumUpPhoneInputCountry>? = null,
    selectedCountry: SumUpPhoneInputCountry? = null,
    onCountrySelected: (SumUpPhoneInputCountry) -> Unit = {},
    isAlerted: Boolean = false,
    alertMessage: String? = null,
    validationListener: (Boolean) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // The factory is remembered with phoneNumber as its key, so a new factory lambda is built
    // whenever phoneNumber changes. The text is written here and again in update when it differs
    // from the text the view last held.
    val viewText = remember { arrayOf(phoneNumber.text) }
    AndroidView(
        modifier = modifier,
        factory = remember(phoneNumber) {
            { context ->
                SumUpPhoneInput(context).apply {
                    // Set the initial phone number
                    setPhoneNumber(phoneNumber.text)
                }
            }
        },
        update = { sumUpPhoneInput ->
            if (phoneNumber.text != viewText[0]) {
                viewText[0] = phoneNumber.text
                sumUpPhoneInput.setPhoneNumber(phoneNumber.text)
            }
            // Update the phone input state
            sumUpPhoneInput.setPhoneInputState(state)
            // Set the alert state
            sumUpPhoneInput.setAlerted(isAlerted)

            // Set the search hint if it's not null
            if (searchHint != null) {
                // A null hint skips the setter, so a value set in an earlier update stays on the
                // view instead of being cleared.
                sumUpPhoneInput.setSearchHint(searchHint)
            }

            // Set the empty list message if it's not null
            if (emptyListMessage != null) {
                // As with the hint, passing null later keeps the last message that was set.
                sumUpPhoneInput.setEmptyListMessage(emptyListMessage)
            }

            // Set the phone input hint if it's not null
            if (phoneInputHint != null) {
                sumUpPhoneInput.setPhoneInputHint(phoneInputHint)
            }

            // Set the alert message if it's not null
            if (alertMessage != null) {
                // The message is set separately from setAlerted above. A null message leaves any
                // earlier message in place.
                sumUpPhoneInput.setAlertMessage(alertMessage)
            }

            // Set the countries list if it's not null
            if (countriesList != null) {
                // A null list leaves the view's current list untouched. Pass an empty list to
                // replace it.
                sumUpPhoneInput.setCountriesList(countriesList)
            }

            // Set the selected country if it's not null
            if (selectedCountry != null) {
                // A null selection keeps whatever country the view already shows.
                sumUpPhoneInput.setSelectedCountry(selectedCountry)
            }

            // Call the selected country listener and update the validation state
            sumUpPhoneInput.setSelectedCountryListener { country ->
                onCountrySelected(country)
                // Validation runs after onCountrySelected, so the caller has the new country
                // before it gets the result for that country.
                validationListener(sumUpPhoneInput.validatePhoneInput())
            }

            // Call the phone number listener and update the validation state
            sumUpPhoneInput.doAfterTextChanged { editable ->
                viewText[0] = editable.toString()
                onPhoneNumberChange(TextFieldValue(editable.toString()))
                // Only the text is carried over. The new TextFieldValue has the default selection
                // TextRange.Zero, so the view's cursor position is not passed to the caller.
                validationListener(sumUpPhoneInput.validatePhoneInput())
            }
        },
    )
}
