package com.sumup.reader.core.pinplus.model

/** A message from the card reader that cannot be read, with the bytes that came. */
class CardReaderParseErrorException @JvmOverloads constructor(
    message: String,
    val payload: ByteArray? = null,
) : Exception(message)
