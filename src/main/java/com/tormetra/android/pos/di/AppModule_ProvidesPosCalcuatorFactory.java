/*
 * Supplies a PosCalculator by delegating to the AppModule's provides method. That method takes no
 * dependencies, so the factory holds nothing but the module.
 */
package com.tormetra.android.pos.di;

import com.tormetra.pos.calc.PosCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesPosCalcuatorFactory implements Factory<PosCalculator> {
  private final AppModule module;

  private AppModule_ProvidesPosCalcuatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PosCalculator get() {
    return providesPosCalcuator(module);
  }

  public static AppModule_ProvidesPosCalcuatorFactory create(AppModule module) {
    return new AppModule_ProvidesPosCalcuatorFactory(module);
  }

  public static PosCalculator providesPosCalcuator(AppModule instance) {
    // If the module returns null, this throws a NullPointerException instead of passing the null
    // on.
    return Preconditions.checkNotNullFromProvides(instance.providesPosCalcuator());
  }
}
