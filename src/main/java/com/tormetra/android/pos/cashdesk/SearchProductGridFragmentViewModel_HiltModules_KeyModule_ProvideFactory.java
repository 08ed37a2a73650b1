/*
 * Supplies the Boolean from KeyModule.provide(), which is always true, through one shared factory
 * instance.
 */
package com.tormetra.android.pos.cashdesk;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchProductGridFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchProductGridFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchProductGridFragmentViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on the first create() call, so INSTANCE is built once, under
  // the JVM's class initialization lock.
  private static final class InstanceHolder {
    static final SearchProductGridFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchProductGridFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
