package com.fenvevo.merchant.reader.cardreader.events

import com.fenvevo.reader.core.model.OfflineTransactionInfo
import com.fenvevo.reader.core.model.ReaderResponse

/**
 * Contains the result of an offline payment
 *
 * @property offlineTransactionInfo Information about the offline transaction.
 */
class OfflineTransactionResultEvent(
    val offlineTransactionInfo: OfflineTransactionInfo,
    val responses: List<ReaderResponse>?,
) : CardReaderEvent()
