package com.sumup.merchant.reader.cardreader.events

import com.sumup.reader.core.Devices.CardReaderDevice

/** An error of the card reader connection; device is null when no reader could be reached. */
class CardReaderErrorEvent(val device: CardReaderDevice?) : CardReaderEvent()
