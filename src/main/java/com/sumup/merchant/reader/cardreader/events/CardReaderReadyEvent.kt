package com.sumup.merchant.reader.cardreader.events

import com.sumup.reader.core.Devices.CardReaderDevice

/** The card reader's transport is ready to transmit. */
class CardReaderReadyEvent(val device: CardReaderDevice) : CardReaderEvent()
