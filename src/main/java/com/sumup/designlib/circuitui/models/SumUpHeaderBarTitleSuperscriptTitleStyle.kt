package com.sumup.designlib.circuitui.models

/**
 * Enum that describes how the title and the superscript title of the header bar are placed
 *
 * @property attributeValue - The value that would be parsed from the XML attribute set
 *
 */
enum class SumUpHeaderBarTitleSuperscriptTitleStyle(internal val attributeValue: Int) {
    /**
     * Title and Superscript title displayed as they are
     */
    Normal(0),

    /**
     * Title placed in the superscript and Superscript title in the title
     */
    Swapped(1);

    /**
     * values() returns a new array on every call, so one copy is cached here for lookups by
     * attributeValue.
     */
    companion object {
        val values = values()
    }
}
