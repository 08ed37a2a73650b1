/*
 * Fills the five helper and repository fields of a BasketViewModel after it is constructed. create
 * stores one provider per field. injectMembers takes a value from each provider in a fixed order
 * and passes it to a static setter, which assigns the field directly. Unlike the fragment
 * injector, these setters carry no field-signature annotation and the class has no qualifier
 * metadata.
 */
package com.tormetra.android.pos.viewmodel;

import com.tormetra.android.pos.helper.PaymentHelper;
import com.tormetra.android.pos.helper.ProductorderHelper;
import com.tormetra.android.pos.helper.VoucherBasketHelper;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.ProductBaseunitRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Dagger members injector that writes the injected fields of a BasketViewModel; the fields are
 * package-visible so that the static inject methods can assign them.
 */
public final class BasketViewModel_MembersInjector implements MembersInjector<BasketViewModel> {
  /**
   * Kept for the injector's lifetime. get() is called on each one every time injectMembers runs,
   * so whether helpers are shared between view models depends on their bindings.
   */
  private final Provider<PaymentHelper> paymentHelperProvider;

  private final Provider<ProductBaseunitRepository> productBaseunitRepositoryProvider;

  private final Provider<ProductorderHelper> productorderHelperProvider;

  private final Provider<LicenceRepository> licenceRepositoryProvider;

  private final Provider<VoucherBasketHelper> voucherBasketHelperProvider;

  /**
   * Private, so instances come only from create.
   */
  private BasketViewModel_MembersInjector(Provider<PaymentHelper> paymentHelperProvider,
      Provider<ProductBaseunitRepository> productBaseunitRepositoryProvider,
      Provider<ProductorderHelper> productorderHelperProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<VoucherBasketHelper> voucherBasketHelperProvider) {
    this.paymentHelperProvider = paymentHelperProvider;
    this.productBaseunitRepositoryProvider = productBaseunitRepositoryProvider;
    this.productorderHelperProvider = productorderHelperProvider;
    this.licenceRepositoryProvider = licenceRepositoryProvider;
    this.voucherBasketHelperProvider = voucherBasketHelperProvider;
  }

  /**
   * Stores the providers without calling them; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<BasketViewModel> create(Provider<PaymentHelper> paymentHelperProvider,
      Provider<ProductBaseunitRepository> productBaseunitRepositoryProvider,
      Provider<ProductorderHelper> productorderHelperProvider,
      Provider<LicenceRepository> licenceRepositoryProvider,
      Provider<VoucherBasketHelper> voucherBasketHelperProvider) {
    return new BasketViewModel_MembersInjector(paymentHelperProvider, productBaseunitRepositoryProvider, productorderHelperProvider, licenceRepositoryProvider, voucherBasketHelperProvider);
  }

  @Override
  public void injectMembers(BasketViewModel instance) {
    // Fixed order. If a provider throws, the fields already set keep their values and the later
    // ones stay unchanged.
    injectPaymentHelper(instance, paymentHelperProvider.get());
    injectProductBaseunitRepository(instance, productBaseunitRepositoryProvider.get());
    injectProductorderHelper(instance, productorderHelperProvider.get());
    injectLicenceRepository(instance, licenceRepositoryProvider.get());
    injectVoucherBasketHelper(instance, voucherBasketHelperProvider.get());
  }

  /**
   * Public and static, so one field can be set with a prepared PaymentHelper without the other
   * providers; there is no null check.
   */
  public static void injectPaymentHelper(BasketViewModel instance, PaymentHelper paymentHelper) {
    instance.paymentHelper = paymentHelper;
  }

  /**
   * Same pattern for the base unit repository; it overwrites any earlier value.
   */
  public static void injectProductBaseunitRepository(BasketViewModel instance, ProductBaseunitRepository productBaseunitRepository) {
    instance.productBaseunitRepository = productBaseunitRepository;
  }

  /**
   * Assigns the productorder helper directly.
   */
  public static void injectProductorderHelper(BasketViewModel instance, ProductorderHelper productorderHelper) {
    instance.productorderHelper = productorderHelper;
  }

  /**
   * Assigns the licence repository directly.
   */
  public static void injectLicenceRepository(BasketViewModel instance, LicenceRepository licenceRepository) {
    instance.licenceRepository = licenceRepository;
  }

  /**
   * Sets the last field injectMembers fills.
   */
  public static void injectVoucherBasketHelper(BasketViewModel instance, VoucherBasketHelper voucherBasketHelper) {
    instance.voucherBasketHelper = voucherBasketHelper;
  }
}
