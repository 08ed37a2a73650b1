/*
 * Suspending calls that play the success, error or cancelled transaction sound.
 */
package com.sumup.txresult.api

interface AndroidTerminalTransactionSoundPlayer {
    suspend fun playSuccessSound()
    suspend fun playErrorSound()
    suspend fun playCancelledSound()
}
