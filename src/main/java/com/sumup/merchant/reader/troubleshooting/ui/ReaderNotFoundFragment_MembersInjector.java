/*
 * Sets two fields of a ReaderNotFoundFragment, the not-found UI model use case and the reader
 * marketing name use case, from two providers held by the injector. injectMembers fetches one
 * value per provider and passes it to the matching static setter, which assigns the field
 * directly. Either setter can also be called alone.
 */
package com.sumup.merchant.reader.troubleshooting.ui;

import com.sumup.merchant.reader.troubleshooting.usecase.GetReaderNotFoundUiModelUseCase;
import com.sumup.merchant.reader.usecase.GetReaderMarketingNameUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReaderNotFoundFragment_MembersInjector implements MembersInjector<ReaderNotFoundFragment> {
  private final Provider<GetReaderNotFoundUiModelUseCase> getReaderNotFoundUiModelUseCaseProvider;

  private final Provider<GetReaderMarketingNameUseCase> getReaderMarketingNameUseCaseProvider;

  /**
   * Stores both providers without calling them. create passes them in this same order.
   */
  public ReaderNotFoundFragment_MembersInjector(
      Provider<GetReaderNotFoundUiModelUseCase> getReaderNotFoundUiModelUseCaseProvider,
      Provider<GetReaderMarketingNameUseCase> getReaderMarketingNameUseCaseProvider) {
    this.getReaderNotFoundUiModelUseCaseProvider = getReaderNotFoundUiModelUseCaseProvider;
    this.getReaderMarketingNameUseCaseProvider = getReaderMarketingNameUseCaseProvider;
  }

  public static MembersInjector<ReaderNotFoundFragment> create(
      Provider<GetReaderNotFoundUiModelUseCase> getReaderNotFoundUiModelUseCaseProvider,
      Provider<GetReaderMarketingNameUseCase> getReaderMarketingNameUseCaseProvider) {
    return new ReaderNotFoundFragment_MembersInjector(getReaderNotFoundUiModelUseCaseProvider, getReaderMarketingNameUseCaseProvider);
  }

  @Override
  public void injectMembers(ReaderNotFoundFragment instance) {
    // The UI model use case is written before the marketing name use case. If its provider throws,
    // the second field is not touched.
    injectGetReaderNotFoundUiModelUseCase(instance, getReaderNotFoundUiModelUseCaseProvider.get());
    injectGetReaderMarketingNameUseCase(instance, getReaderMarketingNameUseCaseProvider.get());
  }

  /**
   * Injects the given field with {@link com.sumup.merchant.reader.troubleshooting.usecase.GetReaderNotFoundUiModelUseCase}.
   */
  public static void injectGetReaderNotFoundUiModelUseCase(ReaderNotFoundFragment instance,
      GetReaderNotFoundUiModelUseCase getReaderNotFoundUiModelUseCase) {
    // Plain assignment with no check, so a null value is stored as null.
    instance.getReaderNotFoundUiModelUseCase = getReaderNotFoundUiModelUseCase;
  }

  /**
   * Injects the given field with {@link com.sumup.merchant.reader.usecase.GetReaderMarketingNameUseCase}.
   */
  public static void injectGetReaderMarketingNameUseCase(ReaderNotFoundFragment instance,
      GetReaderMarketingNameUseCase getReaderMarketingNameUseCase) {
    // This is the second and last field written by injectMembers.
    instance.getReaderMarketingNameUseCase = getReaderMarketingNameUseCase;
  }
}
