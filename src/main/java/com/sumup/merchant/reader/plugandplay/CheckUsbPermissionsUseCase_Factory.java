/*
 * Supplies CheckUsbPermissionsUseCase instances to Dagger by pairing a Context provider with a
 * SoloUsbIdentifier provider. get() resolves both providers on every call and hands them to
 * newInstance, so each call builds a separate use case while the providers themselves stay fixed
 * from construction.
 */
package com.sumup.merchant.reader.plugandplay;

import android.content.Context;

import com.sumup.merchant.reader.helpers.SoloUsbIdentifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckUsbPermissionsUseCase_Factory implements Factory<CheckUsbPermissionsUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<SoloUsbIdentifier> soloUsbIdentifierProvider;

  public CheckUsbPermissionsUseCase_Factory(Provider<Context> contextProvider,
      Provider<SoloUsbIdentifier> soloUsbIdentifierProvider) {
    this.contextProvider = contextProvider;
    this.soloUsbIdentifierProvider = soloUsbIdentifierProvider;
  }

  @Override
  public CheckUsbPermissionsUseCase get() {
    return newInstance(contextProvider.get(), soloUsbIdentifierProvider.get());
  }

  public static CheckUsbPermissionsUseCase_Factory create(Provider<Context> contextProvider,
      Provider<SoloUsbIdentifier> soloUsbIdentifierProvider) {
    return new CheckUsbPermissionsUseCase_Factory(contextProvider, soloUsbIdentifierProvider);
  }

  /**
   * This is the direct constructor path, taking values that are already resolved; get() also ends
   * here.
   */
  public static CheckUsbPermissionsUseCase newInstance(Context context,
      SoloUsbIdentifier soloUsbIdentifier) {
    return new CheckUsbPermissionsUseCase(context, soloUsbIdentifier);
  }
}
