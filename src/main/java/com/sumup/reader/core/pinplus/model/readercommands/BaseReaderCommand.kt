package com.sumup.reader.core.pinplus.model.readercommands

import com.sumup.reader.core.model.ReaderCommandType
import com.sumup.reader.core.pinplus.OnReaderResponse

/** A command for the reader: what kind it is and who hears the reader's answer. */
abstract class BaseReaderCommand(
    val commandType: ReaderCommandType,
    val callback: OnReaderResponse,
)
