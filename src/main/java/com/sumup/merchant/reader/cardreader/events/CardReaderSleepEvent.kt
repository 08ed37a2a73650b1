package com.sumup.merchant.reader.cardreader.events

/**
 * Used to put the card reader to sleep
 */
class CardReaderSleepEvent : CardReaderEvent()
