/*
 * Hilt entry point on the singleton component that lets code outside Hilt injection fetch the
 * optional transaction sound player from the application graph.
 */
package com.sumup.txresult.api.di.dagger

import com.sumup.txresult.api.AndroidTerminalTransactionSoundPlayer
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Optional

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface AndroidTerminalEntryPoint {
    fun transactionSoundPlayer(): Optional<AndroidTerminalTransactionSoundPlayer>
}
