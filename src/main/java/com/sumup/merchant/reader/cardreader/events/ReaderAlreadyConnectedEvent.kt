package com.sumup.merchant.reader.cardreader.events

/** A wake-up was asked for while the reader was already connected and ready. */
class ReaderAlreadyConnectedEvent : CardReaderEvent()
