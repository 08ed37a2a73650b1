/*
 * Registers the LoyaltyWorker factory in a Dagger map of worker factories held in the singleton
 * component.
 */
package com.tormetra.android.pos.loyalty;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public interface LoyaltyWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.tormetra.android.pos.loyalty.LoyaltyWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      LoyaltyWorker_AssistedFactory factory);
}
