/*
 * Two modal choices, PRIMARY and SECONDARY, with no extra data.
 */
package com.sumup.designlib.circuitui.models

enum class SingleActionModal{
    PRIMARY, SECONDARY
}
