package com.sumup.receipts.core.generated.model

/** The receipts service's answer to a receipt request; nothing reads its fields here. */
class RequestReceiptResponseApiModel
