/*
 * Formats an amount for display in the given currency by handing all formatting to the shared
 * money format utility.
 */
package com.sumup.txresult.usecase

import com.sumup.base.common.util.LocalMoneyFormatUtils

import java.math.BigDecimal

import javax.inject.Inject

class ConvertAmountToAmountStringUseCase @Inject constructor() {
    operator fun invoke(amount: BigDecimal, currency: String): String =
        LocalMoneyFormatUtils.formatAmount(amount, currency)
}
