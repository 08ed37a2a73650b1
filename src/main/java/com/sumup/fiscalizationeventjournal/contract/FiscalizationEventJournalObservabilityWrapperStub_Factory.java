/*
 * Gives Dagger FiscalizationEventJournalObservabilityWrapperStub objects, which need no
 * dependencies; create() hands out one shared factory, while get() delegates to newInstance and so
 * builds a fresh stub on every request.
 */
package com.sumup.fiscalizationeventjournal.contract;

import dagger.internal.Factory;

public final class FiscalizationEventJournalObservabilityWrapperStub_Factory implements Factory<FiscalizationEventJournalObservabilityWrapperStub> {
  @Override
  public FiscalizationEventJournalObservabilityWrapperStub get() {
    return newInstance();
  }

  public static FiscalizationEventJournalObservabilityWrapperStub_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FiscalizationEventJournalObservabilityWrapperStub newInstance() {
    // No state is kept between calls, so single-instance behaviour has to come from scoping
    // outside this factory.
    return new FiscalizationEventJournalObservabilityWrapperStub();
  }

  /**
   * Deferred until create() first touches INSTANCE, with JVM class initialization guarding against
   * double creation.
   */
  public static final class InstanceHolder {
    private static final FiscalizationEventJournalObservabilityWrapperStub_Factory INSTANCE = new FiscalizationEventJournalObservabilityWrapperStub_Factory();

    private InstanceHolder() {}
  }
}
