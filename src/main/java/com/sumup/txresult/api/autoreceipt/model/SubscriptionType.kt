/*
 * Two subscription channels, each built with a matching string argument.
 */
package com.sumup.txresult.api.autoreceipt.model

enum class SubscriptionType(type: String) {
    EMAIL("EMAIL"),
    SMS("SMS")
}
