package com.sumup.designlib.circuitui.models

/**
 * The button type an XML `sumupButtonType` index stands for, in declaration order; an unknown
 * index gives PRIMARY.
 */
fun Int.getButtonTypeFromIndex(): SumUpButtonType =
    SumUpButtonType.entries.getOrElse(this) { SumUpButtonType.PRIMARY }
