package com.sumup.merchant.reader.troubleshooting.model

/** What ReaderTroubleshootingActivity is started with: the first step, its caller and the reader, if known. */
data class TroubleshootingData(
    val step: TroubleshootingStep,
    val caller: TroubleshootingCaller,
    val troubleshootedReader: TroubleshootedReader? = null,
)
