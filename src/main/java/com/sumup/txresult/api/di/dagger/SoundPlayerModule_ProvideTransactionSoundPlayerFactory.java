/*
 * Provides an Optional sound player for terminal transactions by delegating to SoundPlayerModule.
 * get obtains a Context from the provider and passes it with the held module to the static
 * provideTransactionSoundPlayer, which calls the module's method. Nothing is cached, so each get
 * triggers a new module call.
 */
package com.sumup.txresult.api.di.dagger;

import android.content.Context;

import com.sumup.txresult.api.AndroidTerminalTransactionSoundPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Optional;

import javax.inject.Provider;

public final class SoundPlayerModule_ProvideTransactionSoundPlayerFactory implements Factory<Optional<AndroidTerminalTransactionSoundPlayer>> {
    private final SoundPlayerModule module;
    private final Provider<Context> contextProvider;

    public SoundPlayerModule_ProvideTransactionSoundPlayerFactory(
            SoundPlayerModule module,
            Provider<Context> contextProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static SoundPlayerModule_ProvideTransactionSoundPlayerFactory create(
            SoundPlayerModule module,
            Provider<Context> contextProvider
    ) {
        return new SoundPlayerModule_ProvideTransactionSoundPlayerFactory(module, contextProvider);
    }

    public static Optional<AndroidTerminalTransactionSoundPlayer> provideTransactionSoundPlayer(
            SoundPlayerModule module,
            Context context
    ) {
        // Only a null return from the module throws a NullPointerException here; an empty Optional
        // passes, so a missing player must be signalled with Optional.empty() rather than null.
        return Preconditions.checkNotNullFromProvides(module.provideTransactionSoundPlayer(context));
    }

    @Override
    public Optional<AndroidTerminalTransactionSoundPlayer> get() {
        return provideTransactionSoundPlayer(module, contextProvider.get());
    }
}
