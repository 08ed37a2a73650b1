/*
 * Dagger module in the singleton component that puts PostOnlineReceiptWorker's assisted factory
 * into a string-keyed multibound map.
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
 * Adds the worker's factory to the map that the Hilt worker factory reads.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
public interface PostOnlineReceiptWorker_HiltModule {
  /**
   * The key must equal the worker's fully qualified class name, which WorkManager passes when it
   * creates workers; with any other key this binding is never found.
   */
  @Binds
  @IntoMap
  @StringKey("com.tormetra.android.pos.print.onlinereceipt.PostOnlineReceiptWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(PostOnlineReceiptWorker_AssistedFactory factory);
}
