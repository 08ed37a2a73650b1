package com.sumup.merchant.reader.cardreader.events

/** An event about the card reader, posted on the SDK's event bus. */
abstract class CardReaderEvent
