/*
 * Exposes the component's OrderModel to callers outside the dependency graph.
 */
package com.sumup.checkout.core.di.dagger

import com.sumup.checkout.core.OrderModel

interface CheckoutCoreComponent {
    fun orderModel(): OrderModel
}
