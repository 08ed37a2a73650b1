/*
 * Dagger module, installed for the application's lifetime, that puts
 * PostUnsendOnlineReceiptsWorker's assisted factory into the same string-keyed factory map.
 */
package com.tormetra.android.pos.print.onlinereceipt;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Registers this worker's factory in the map that the Hilt worker factory uses.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
public interface PostUnsendOnlineReceiptsWorker_HiltModule {
  /**
   * The key string has to match the worker's fully qualified class name exactly, because lookup is
   * by the class name WorkManager supplies; renaming or moving the worker class requires changing
   * it too.
   */
  @Binds
  @IntoMap
  @StringKey("com.tormetra.android.pos.print.onlinereceipt.PostUnsendOnlineReceiptsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PostUnsendOnlineReceiptsWorker_AssistedFactory factory);
}
