package com.sumup.receipts.core

/**
 * The receipts backend for one merchant session, as built by [ReceiptsAPI.Builder].
 */
interface ReceiptsService
