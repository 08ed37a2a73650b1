package com.sumup.designlib.circuitui.models

/**
 * Enum defining the different visual states of the phone input component.
 * Each state represents a different user interaction or display context.
 */
enum class SumUpPhoneInputState {
    /**
     * Has no attributeValue, so it is set in code rather than mapped from an XML integer.
     */
    DEFAULT,
    LOCKED,
    DISABLED,
    READ_ONLY,
}
