/*
 * Defines the three text field actions: next, done and send.
 */
package com.sumup.designlib.circuitui.models

enum class SumUpTextFieldAction {
    NEXT,
    DONE,
    SEND,
}
