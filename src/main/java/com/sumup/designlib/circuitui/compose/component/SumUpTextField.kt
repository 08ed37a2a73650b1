/*
 * Wraps the view-based SumUpTextField in an AndroidView so Compose callers can drive it with a
 * TextFieldValue. The factory builds the view once. It sets the input type, optional keyboard
 * request and currency formatter, and a text-change callback that reports text through
 * onValueChange. The update block reapplies the remaining parameters on each recomposition and
 * writes text into the view only when it differs from value.text. setupCurrencyFormatter is shared
 * by both phases.
 */
package com.sumup.designlib.circuitui.compose.component

import android.text.InputFilter
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.viewinterop.AndroidView
import com.sumup.designlib.circuitui.R
import com.sumup.designlib.circuitui.components.CurrencyFormatter
import com.sumup.designlib.circuitui.components.IconClickedListener
import com.sumup.designlib.circuitui.compose.extensions.showKeyboard
import com.sumup.designlib.circuitui.models.SumUpTextFieldAction
import com.sumup.designlib.circuitui.models.SumUpTextFieldInputType
import com.sumup.designlib.circuitui.models.SumUpTextFieldState
import java.math.BigDecimal

/**
 * inputType and enableAutoFocus are read only inside factory, so changing them after the view
 * exists has no effect; the other parameters are reapplied in update.
 */
@Composable
fun SumUpTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    description: String? = null,
    hint: String? = null,
    amount: BigDecimal? = null,
    maxAmount: BigDecimal = BigDecimal("999999.99"),
    trailingIcon: Int? = null,
    leadingIcon: Int? = null,
    iconVisibilityCondition: ((View) -> Boolean)? = null,
    isPercentage: Boolean = false,
    isClearable: Boolean = false,
    currencyFormatter: CurrencyFormatter? = null,
    inputType: SumUpTextFieldInputType = SumUpTextFieldInputType.TEXT,
    actionType: SumUpTextFieldAction = SumUpTextFieldAction.DONE,
    statusType: SumUpTextFieldState = SumUpTextFieldState.DEFAULT,
    trailingIconClick: IconClickedListener? = null,
    onEditorActionListener: TextView.OnEditorActionListener? = null,
    lines: Int = 1,
    suffix: String? = null,
    allowZeroAmount: Boolean = false,
    decimalPlaces: Int = 6,
    fractionalPlaces: Int = 2,
    maxLength: Int? = null,
    onFocusChanged: (Boolean) -> Unit = {},
    enableAutoFocus: Boolean = false,
) {
    AndroidView(
        factory = {
            com.sumup.designlib.circuitui.components.SumUpTextField(
                context = it,
            ).apply {
                setInputType(inputType)

                // The keyboard is requested only once, when the view is created, not on later
                // recompositions.
                if (enableAutoFocus) {
                    inputField.showKeyboard()
                }

                setupCurrencyFormatter(
                    currencyFormatter = currencyFormatter,
                    sumUpTextField = this,
                    amount = amount,
                    allowZeroAmount = allowZeroAmount,
                    maxAmount = maxAmount,
                )
                // Each text change builds a TextFieldValue from the text alone, so the selection
                // passed to onValueChange is the TextFieldValue default rather than the view's
                // cursor.
                doAfterTextChanged {
                    val newValue = TextFieldValue(
                        text = text,
                    )
                    onValueChange(newValue)
                }
            }
        },
        modifier = modifier,
        update = {
            it.setDoOnFocusChanged(onFocusChanged)

            setupCurrencyFormatter(
                currencyFormatter = currencyFormatter,
                sumUpTextField = it,
                amount = amount,
                allowZeroAmount = allowZeroAmount,
                maxAmount = maxAmount,
            )

            if (value.text != it.text) {
                // setText fires the doAfterTextChanged callback, which echoes the same text back
                // through onValueChange; the inequality guard makes the next update a no-op, so
                // the loop stops.
                it.setText(value.text)
                // The caller's selection is reapplied after setText, which would otherwise leave
                // the cursor wherever the view places it.
                it.inputField.setSelection(value.selection.start, value.selection.end)
            }

            it.setLabel(label)
            it.setDescription(description)
            it.setHint(hint)

            if (leadingIcon != null) {
                // The leading icon gets a no-op click listener and no visibility condition.
                it.setLeadingDrawable(leadingIcon, { }, null)
            }

            if (trailingIcon != null) {
                // A missing trailingIconClick becomes a no-op listener, so the icon still
                // registers.
                it.setTrailingDrawable(
                    icon = trailingIcon,
                    listener = trailingIconClick ?: { },
                    visibilityCondition = iconVisibilityCondition,
                )
            }

            maxLength?.let { max -> it.inputField.apply { filters += InputFilter.LengthFilter(max) } }

            it.setDecimalPlaces(decimalPlaces)
            it.setFractionalPlaces(fractionalPlaces)
            it.setTextFieldAction(actionType)
            it.setTextFieldState(statusType)

            if (isPercentage) {
                // The percentage icon uses a condition that always returns true and a no-op
                // listener.
                it.setTrailingDrawable(
                    icon = R.drawable.sumup_ic_percentage,
                    listener = { },
                    visibilityCondition = { true },
                )
            }

            if (isClearable) {
                // Tapping clear calls setText(""), which in turn reports an empty value through
                // onValueChange; the icon's condition is true only while the text is non-empty.
                it.setTrailingDrawable(
                    icon = R.drawable.sumup_ic_close_24,
                    listener = { _ -> it.setText("") },
                    visibilityCondition = { _ -> it.text.length > 0 },
                )
            }

            if (onEditorActionListener != null) {
                // The listener is only set when given, so a null argument leaves any earlier
                // listener on the view.
                it.setActionListener(onEditorActionListener)
            }

            if (it.lines != lines) {
                // Lines are only set when they differ from the view's current count.
                it.setLines(lines)
            }

            if (suffix != null) {
                it.setSuffix(suffix)
            }
        },
    )
}

/**
 * Does nothing for a null formatter. The formatter and the initial amount are attached only while
 * the view has no formatter yet, so a later amount argument never resets the view's amount;
 * zero-amount and maximum limits, such as the default 999999.99, are refreshed on every call.
 */
private fun setupCurrencyFormatter(
    currencyFormatter: CurrencyFormatter?,
    sumUpTextField: com.sumup.designlib.circuitui.components.SumUpTextField,
    amount: BigDecimal?,
    allowZeroAmount: Boolean,
    maxAmount: BigDecimal,
) {
    currencyFormatter?.let {
        if (sumUpTextField.currencyFormatter == null) {
            sumUpTextField.setCurrencyFormatter(it)
            sumUpTextField.setAmount(amount)
        }

        sumUpTextField.setAllowZeroAmount(allowZeroAmount)
        sumUpTextField.setMaxAmount(maxAmount)
    }
}
