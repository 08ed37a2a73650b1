package com.sumup.receipts.core.generated.model

/** The body of a receipt request; nothing sets its fields here. */
class RequestReceiptBodyApiModel
