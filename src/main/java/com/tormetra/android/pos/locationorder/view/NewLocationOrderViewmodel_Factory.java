/*
 * Creates NewLocationOrderViewmodel objects for Dagger. get() and newInstance() build a new view
 * model on each call, while create() returns one shared factory.
 */
package com.tormetra.android.pos.locationorder.view;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewLocationOrderViewmodel_Factory implements Factory<NewLocationOrderViewmodel> {
  @Override
  public NewLocationOrderViewmodel get() {
    return newInstance();
  }

  public static NewLocationOrderViewmodel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewLocationOrderViewmodel newInstance() {
    return new NewLocationOrderViewmodel();
  }

  // The holder class loads on the first create() call, so the shared factory is built lazily and
  // only once.
  private static final class InstanceHolder {
    static final NewLocationOrderViewmodel_Factory INSTANCE = new NewLocationOrderViewmodel_Factory();
  }
}
