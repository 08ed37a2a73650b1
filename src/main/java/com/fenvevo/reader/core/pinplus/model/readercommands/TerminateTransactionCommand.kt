package com.fenvevo.reader.core.pinplus.model.readercommands

import com.fenvevo.reader.core.model.ReaderCommandType
import com.fenvevo.reader.core.pinplus.util.Utils
import com.fenvevo.reader.core.utils.HexUtils

class TerminateTransactionCommand :
    BaseReaderCommand(commandType = ReaderCommandType.TerminateTransaction, callback = null) {

    private fun calculateLength(): String =
        HexUtils.bsToString(Utils.getBlockLengthBytes(2), false)

    fun generateCommand(): String {
        // The message is the block length for two bytes, then FF, then the module and command ids.
        return calculateLength() + "FF" + MODULE_ID + COMMAND_ID
    }

}
