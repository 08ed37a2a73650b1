/*
 * Declares two runtime-retained qualifiers that let injection sites tell offline payment bindings
 * from online ones.
 */
package com.sumup.merchant.reader.di.hilt

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention.RUNTIME

class HiltReaderPaymentEventAnnotations {
    @Qualifier
    @Retention(RUNTIME)
    annotation class OfflinePayment

    @Qualifier
    @Retention(RUNTIME)
    annotation class OnlinePayment
}
