package com.tormetra.android.pos.law.server;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Registers the worker's assisted factory in the application-wide map of worker factories. The map
 * key is the worker's fully qualified class name, so the key must change if the class is moved or
 * renamed.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DataByLawWorker.class
)
public interface DataByLawWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tormetra.android.pos.law.server.DataByLawWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(DataByLawWorker_AssistedFactory factory);
}
