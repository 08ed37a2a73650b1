/*
 * Supplies AddDiscountDialogViewModel instances. create stores the three providers. Each get()
 * takes a value from every provider and passes them to the constructor through newInstance, so
 * every call yields a new view model. newInstance can also be called directly with ready
 * instances.
 */
package com.tormetra.android.pos.viewmodel;

import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.repository.BasketRepository;
import com.tormetra.android.pos.repository.DiscountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory: builds the view model from its constructor arguments.
 */
public final class AddDiscountDialogViewModel_Factory implements Factory<AddDiscountDialogViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private AddDiscountDialogViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public AddDiscountDialogViewModel get() {
    // Providers are read in constructor order: data manager, discount repository, basket
    // repository.
    AddDiscountDialogViewModel instance = newInstance(dataManagerProvider.get(), discountRepositoryProvider.get(), basketRepositoryProvider.get());
    return instance;
  }

  public static AddDiscountDialogViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new AddDiscountDialogViewModel_Factory(dataManagerProvider, discountRepositoryProvider, basketRepositoryProvider);
  }

  /**
   * Static, so the constructor can be reached without a factory instance.
   */
  public static AddDiscountDialogViewModel newInstance(DataManager dataManager, DiscountRepository discountRepository, BasketRepository basketRepository) {
    return new AddDiscountDialogViewModel(dataManager, discountRepository, basketRepository);
  }
}
