package com.sumup.merchant.reader.cardreader.events

import com.sumup.reader.core.model.OfflineTransactionInfo
import com.sumup.reader.core.model.ReaderResponse

/**
 * Contains the result of an offline payment
 *
 * @property offlineTransactionInfo Information about the offline transaction.
 */
class OfflineTransactionResultEvent(
    val offlineTransactionInfo: OfflineTransactionInfo,
    val responses: List<ReaderResponse>?,
) : CardReaderEvent()
