/*
 * Builds GetAffiliatePriceUseCase objects for Dagger. The use case needs no dependencies, so one
 * shared factory serves all callers, and each get() still returns a new instance.
 */
package com.sumup.merchant.reader.usecase;

import dagger.internal.Factory;

public final class GetAffiliatePriceUseCase_Factory implements Factory<GetAffiliatePriceUseCase> {
  @Override
  public GetAffiliatePriceUseCase get() {
    return newInstance();
  }

  public static GetAffiliatePriceUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetAffiliatePriceUseCase newInstance() {
    return new GetAffiliatePriceUseCase();
  }

  /**
   * Holder-class idiom: INSTANCE is created when this class is first initialized, and the shown
   * code reaches it only through create().
   */
  public static final class InstanceHolder {
    private static final GetAffiliatePriceUseCase_Factory INSTANCE = new GetAffiliatePriceUseCase_Factory();

    private InstanceHolder() {}
  }
}
