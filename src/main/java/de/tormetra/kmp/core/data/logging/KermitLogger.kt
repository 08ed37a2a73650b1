package de.tormetra.kmp.core.data.logging

import co.touchlab.kermit.Logger

object KermitLogger {
    fun info(message: String) = Logger.i(message)
}
