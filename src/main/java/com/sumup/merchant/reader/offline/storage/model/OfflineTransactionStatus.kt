/*
 * Names the two outcomes that a stored offline transaction can end with.
 */
package com.sumup.merchant.reader.offline.storage.model

/** Outcome of a stored offline transaction; its name is what the limits count ("SUCCESSFUL"). */
enum class OfflineTransactionStatus {
    SUCCESSFUL,
    FAILED,
}
