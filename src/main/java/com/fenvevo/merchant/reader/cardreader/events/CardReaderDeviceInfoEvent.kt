package com.fenvevo.merchant.reader.cardreader.events

import com.fenvevo.reader.core.Devices.CardReaderDevice

/** The card reader answered the device info command. */
class CardReaderDeviceInfoEvent(val device: CardReaderDevice) : CardReaderEvent()
