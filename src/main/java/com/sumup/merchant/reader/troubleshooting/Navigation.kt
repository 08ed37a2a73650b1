/*
 * Lets the view model pick the flow's first screen as a call on this interface, which the activity
 * implements. The Bluetooth steps take only the reader, and reader-not-found takes both caller and
 * reader.
 */
package com.sumup.merchant.reader.troubleshooting

import com.sumup.merchant.reader.troubleshooting.model.TroubleshootedReader
import com.sumup.merchant.reader.troubleshooting.model.TroubleshootingCaller

/** The troubleshooting flow's steps, which ReaderTroubleshootingActivity shows as fragments. */
interface Navigation {
    fun showReaderSelectionStep(caller: TroubleshootingCaller)

    fun showReaderNotFoundStep(caller: TroubleshootingCaller, troubleshootedReader: TroubleshootedReader)

    fun showBtConnectionFailureStep(troubleshootedReader: TroubleshootedReader)

    fun showBtResetOptionStep(troubleshootedReader: TroubleshootedReader)
}
