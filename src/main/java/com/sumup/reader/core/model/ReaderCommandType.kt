/*
 * Names only; each BaseReaderCommand carries one of these constants, and the constants hold no
 * extra data.
 */
package com.sumup.reader.core.model

/** The kinds of command the phone sends to a PIN+ family reader. */
enum class ReaderCommandType {
    LaunchTransaction,
    ResultDisplay,
    Tip,
    LiveCart,
    TerminateTransaction,
}
