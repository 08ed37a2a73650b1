/*
 * Exposes a flow of Unit events that signal payment methods changed.
 */
package com.sumup.base.common.config

import kotlinx.coroutines.flow.Flow

interface PaymentMethodsChangedNotification {
    val changeFlow: Flow<Unit>
}
