/*
 * Hands the optional sound player to a plain Dagger graph by pulling it from the application's
 * Hilt singleton graph through AndroidTerminalEntryPoint. A failed lookup is logged and becomes an
 * empty Optional, so callers only handle absence.
 */
package com.sumup.txresult.api.di.dagger

import android.content.Context
import com.sumup.android.logging.Log
import com.sumup.txresult.api.AndroidTerminalTransactionSoundPlayer
import dagger.Module
import dagger.Provides
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.migration.DisableInstallInCheck
import java.util.Optional

@Module
@DisableInstallInCheck
internal class SoundPlayerModule {
    @Provides
    fun provideTransactionSoundPlayer(
        @ApplicationContext context: Context
    ): Optional<AndroidTerminalTransactionSoundPlayer> {
        // Exceptions thrown by the Hilt lookup are captured here instead of propagating out of the
        // provider.
        val soundPlayer = runCatching {
            EntryPointAccessors.fromApplication(
                context = context.applicationContext,
                entryPoint = AndroidTerminalEntryPoint::class.java
            ).transactionSoundPlayer()
        }
        if (soundPlayer.isFailure) {
            Log.e("Cannot retrieve AndroidTerminalTransactionSoundPlayer from Hilt EntryPoint")
        }

        return soundPlayer.getOrElse { Optional.empty() }
    }
}
