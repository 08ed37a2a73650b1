/*
 * Fills the six @Inject fields of CardReaderPageActivity. It keeps one Provider per field.
 * injectMembers calls get() on each provider in the activity's declaration order and passes the
 * value to the matching static inject method, which writes the field directly. The static methods
 * can also set a single field on their own.
 */
package com.sumup.merchant.reader.ui.activities;

import com.sumup.base.common.permission.PermissionUtils;
import com.sumup.eventbus.integration.EventBusWrapper;
import com.sumup.merchant.reader.models.ReaderConfigurationModel;
import com.sumup.merchant.reader.ui.FeatureSettingsUpdateHandler;
import com.sumup.merchant.reader.usecase.GetCardReaderSetupActivityIntentUseCase;
import com.sumup.merchant.reader.viewmodels.CardReaderPageViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardReaderPageActivity_MembersInjector implements MembersInjector<CardReaderPageActivity> {
  /**
   * Providers are stored rather than values, so nothing is obtained until injectMembers runs, and
   * each run asks every provider again.
   */
  private final Provider<ReaderConfigurationModel> readerConfigurationModelProvider;

  private final Provider<CardReaderPageViewModel.CardReaderPageViewModelFactory> viewModelFactoryProvider;

  private final Provider<FeatureSettingsUpdateHandler> featureSettingsHandlerProvider;

  private final Provider<GetCardReaderSetupActivityIntentUseCase> getCardReaderSetupActivityIntentUseCaseProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<EventBusWrapper> eventBusWrapperProvider;

  /**
   * Each provider is kept as given; none is checked for null, so a null provider fails only when
   * injectMembers calls get() on it.
   */
  public CardReaderPageActivity_MembersInjector(
      Provider<ReaderConfigurationModel> readerConfigurationModelProvider,
      Provider<CardReaderPageViewModel.CardReaderPageViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureSettingsUpdateHandler> featureSettingsHandlerProvider,
      Provider<GetCardReaderSetupActivityIntentUseCase> getCardReaderSetupActivityIntentUseCaseProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<EventBusWrapper> eventBusWrapperProvider) {
    this.readerConfigurationModelProvider = readerConfigurationModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.featureSettingsHandlerProvider = featureSettingsHandlerProvider;
    this.getCardReaderSetupActivityIntentUseCaseProvider = getCardReaderSetupActivityIntentUseCaseProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
    this.eventBusWrapperProvider = eventBusWrapperProvider;
  }

  /**
   * Only forwards to the constructor with the same positional order; all six provider types
   * differ, so a mixed-up argument fails to compile.
   */
  public static MembersInjector<CardReaderPageActivity> create(
      Provider<ReaderConfigurationModel> readerConfigurationModelProvider,
      Provider<CardReaderPageViewModel.CardReaderPageViewModelFactory> viewModelFactoryProvider,
      Provider<FeatureSettingsUpdateHandler> featureSettingsHandlerProvider,
      Provider<GetCardReaderSetupActivityIntentUseCase> getCardReaderSetupActivityIntentUseCaseProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<EventBusWrapper> eventBusWrapperProvider) {
    return new CardReaderPageActivity_MembersInjector(readerConfigurationModelProvider, viewModelFactoryProvider, featureSettingsHandlerProvider, getCardReaderSetupActivityIntentUseCaseProvider, permissionUtilsProvider, eventBusWrapperProvider);
  }

  /**
   * Every field is overwritten on each call, so injecting the same activity twice replaces all six
   * references with whatever the providers return then.
   */
  @Override
  public void injectMembers(CardReaderPageActivity instance) {
    // Fields are set one by one; if a provider throws, say the third, the first two stay set and
    // the rest stay uninitialized, and reading those later throws
    // UninitializedPropertyAccessException.
    injectReaderConfigurationModel(instance, readerConfigurationModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFeatureSettingsHandler(instance, featureSettingsHandlerProvider.get());
    injectGetCardReaderSetupActivityIntentUseCase(instance, getCardReaderSetupActivityIntentUseCaseProvider.get());
    injectPermissionUtils(instance, permissionUtilsProvider.get());
    injectEventBusWrapper(instance, eventBusWrapperProvider.get());
  }

  /**
   * Assigns the field directly, which works from Java because a Kotlin lateinit property exposes
   * its backing field with the property's visibility; the same holds for every method below.
   */
  public static void injectReaderConfigurationModel(CardReaderPageActivity instance,
      ReaderConfigurationModel readerConfigurationModel) {
    instance.readerConfigurationModel = readerConfigurationModel;
  }

  public static void injectViewModelFactory(CardReaderPageActivity instance,
      CardReaderPageViewModel.CardReaderPageViewModelFactory viewModelFactory) {
    // The factory set here is read in onCreate right after injection to build
    // CardReaderPageViewModel.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFeatureSettingsHandler(CardReaderPageActivity instance,
      FeatureSettingsUpdateHandler featureSettingsHandler) {
    // The handler set here is the one the reader-payment switch calls on each click.
    instance.featureSettingsHandler = featureSettingsHandler;
  }

  public static void injectGetCardReaderSetupActivityIntentUseCase(CardReaderPageActivity instance,
      GetCardReaderSetupActivityIntentUseCase getCardReaderSetupActivityIntentUseCase) {
    instance.getCardReaderSetupActivityIntentUseCase = getCardReaderSetupActivityIntentUseCase;
  }

  public static void injectPermissionUtils(CardReaderPageActivity instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  public static void injectEventBusWrapper(CardReaderPageActivity instance,
      EventBusWrapper eventBusWrapper) {
    instance.eventBusWrapper = eventBusWrapper;
  }
}
