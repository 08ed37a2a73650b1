package com.sumup.receipts.core.generated.model

/** The receipt URLs of a transaction, as the receipts service answers them; nothing reads its fields here. */
class ReceiptURLsResponseApiModel
