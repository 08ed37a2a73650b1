/*
 * String keys for event parameters such as component name, button description, screen name and
 * business flow. OPTION, OPTION2 and OPTION3 are three separate keys.
 */
package com.sumup.merchant.reader.receipt

object Param {
    const val VALUE = "value"
    const val COMPONENT_NAME = "component_name"
    const val BUTTON_DESCRIPTION = "button_description"
    const val DESTINATION = "destination"
    const val SCREEN_NAME = "screen_name"
    const val BUSINESS_FLOW = "business_flow"
    const val OPTION = "option"
    const val OPTION2 = "option2"
    const val OPTION3 = "option3"
    const val APP = "app"
    const val BUSINESS_FEATURE = "business_feature"
}
