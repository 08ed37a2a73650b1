/*
 * Registers FiskalyATWorker_AssistedFactory in a singleton-scoped map of worker factories, keyed
 * by the fully qualified name of FiskalyATWorker, so the worker can be created by its class name.
 */
package com.tormetra.android.pos.law.server;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
public interface FiskalyATWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tormetra.android.pos.law.server.FiskalyATWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(FiskalyATWorker_AssistedFactory factory);
}
