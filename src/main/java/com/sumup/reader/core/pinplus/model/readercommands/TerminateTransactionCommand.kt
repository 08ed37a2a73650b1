/*
 * Builds the hex string of a terminate-transaction request: a length prefix from
 * Utils.getBlockLengthBytes(2), then FF, the module id and the command id. No response callback is
 * passed.
 */
package com.sumup.reader.core.pinplus.model.readercommands

import com.sumup.reader.core.model.ReaderCommandType
import com.sumup.reader.core.pinplus.util.Utils
import com.sumup.reader.core.utils.HexUtils

class TerminateTransactionCommand :
    BaseReaderCommand(commandType = ReaderCommandType.TerminateTransaction, callback = null) {

    private fun calculateLength(): String =
        HexUtils.bsToString(Utils.getBlockLengthBytes(2), false)

    fun generateCommand(): String {
        return calculateLength() + "FF" + MODULE_ID + COMMAND_ID
    }

}
