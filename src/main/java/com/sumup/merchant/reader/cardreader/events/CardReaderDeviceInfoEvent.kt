package com.sumup.merchant.reader.cardreader.events

import com.sumup.reader.core.Devices.CardReaderDevice

/** The card reader answered the device info command. */
class CardReaderDeviceInfoEvent(val device: CardReaderDevice) : CardReaderEvent()
