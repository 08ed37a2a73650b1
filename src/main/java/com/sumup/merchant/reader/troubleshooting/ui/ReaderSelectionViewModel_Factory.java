/*
 * Builds ReaderSelectionViewModel instances for Dagger: get() pulls the use case from the stored
 * provider and hands it to newInstance, which calls the view model constructor. Each get() call
 * returns a new view model.
 */
package com.sumup.merchant.reader.troubleshooting.ui;

import com.sumup.merchant.reader.troubleshooting.usecase.GetTroubleshootedReaderArrayByCountryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderSelectionViewModel_Factory implements Factory<ReaderSelectionViewModel> {
  private final Provider<GetTroubleshootedReaderArrayByCountryUseCase> getTroubleshootedReaderArrayByCountryUseCaseProvider;

  public ReaderSelectionViewModel_Factory(
      Provider<GetTroubleshootedReaderArrayByCountryUseCase> getTroubleshootedReaderArrayByCountryUseCaseProvider) {
    this.getTroubleshootedReaderArrayByCountryUseCaseProvider = getTroubleshootedReaderArrayByCountryUseCaseProvider;
  }

  public static ReaderSelectionViewModel_Factory create(
      Provider<GetTroubleshootedReaderArrayByCountryUseCase> getTroubleshootedReaderArrayByCountryUseCaseProvider) {
    return new ReaderSelectionViewModel_Factory(getTroubleshootedReaderArrayByCountryUseCaseProvider);
  }

  /**
   * Constructs the view model from a use case the caller already holds, with no provider lookup;
   * get() routes through here as well.
   */
  public static ReaderSelectionViewModel newInstance(
      GetTroubleshootedReaderArrayByCountryUseCase getTroubleshootedReaderArrayByCountryUseCase) {
    return new ReaderSelectionViewModel(getTroubleshootedReaderArrayByCountryUseCase);
  }

  @Override
  public ReaderSelectionViewModel get() {
    return newInstance(getTroubleshootedReaderArrayByCountryUseCaseProvider.get());
  }
}
