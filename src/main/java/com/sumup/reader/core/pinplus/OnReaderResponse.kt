/*
 * The callback pair carried by every BaseReaderCommand. PinPlusReaderDevice.sendCommand calls
 * onError with a fixed message.
 */
package com.sumup.reader.core.pinplus

import com.sumup.reader.core.model.ReaderResponse

/** Receives the reader's answer to one command, or why none came. */
interface OnReaderResponse {
    fun onResponse(response: ReaderResponse)

    fun onError(message: String)
}
