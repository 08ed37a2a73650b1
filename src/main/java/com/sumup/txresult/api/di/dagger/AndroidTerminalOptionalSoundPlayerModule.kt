/*
 * Declares the sound player as an optional binding, so Optional requests resolve empty when
 * nothing binds it.
 */
package com.sumup.txresult.api.di.dagger

import com.sumup.txresult.api.AndroidTerminalTransactionSoundPlayer
import dagger.BindsOptionalOf
import dagger.Module

@Module
internal interface AndroidTerminalOptionalSoundPlayerModule {
    @BindsOptionalOf
    fun provideTransactionSoundPlayer(): AndroidTerminalTransactionSoundPlayer
}
