package com.sumup.merchant.reader.events

/** The attached USB reader may be connected to (its permission is granted). */
class UsbConnectionEvent
