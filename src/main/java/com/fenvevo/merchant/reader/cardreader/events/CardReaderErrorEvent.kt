package com.fenvevo.merchant.reader.cardreader.events

import com.fenvevo.reader.core.Devices.CardReaderDevice

/** An error of the card reader connection; device is null when no reader could be reached. */
class CardReaderErrorEvent(val device: CardReaderDevice?) : CardReaderEvent()
