package com.sumup.merchant.reader.controllers.usecase

// Upper bound for the eligibility check; a timeout counts as not eligible
internal const val ELIGIBILITY_CHECK_TIMEOUT_MS = 10 * 1_000L
