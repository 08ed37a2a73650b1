/*
 * Dagger members injector for CountingProtocolEnterAmountFragment, which has six injected fields.
 * injectMembers sets the packing unit, product view and booth config repositories through
 * EnterAmountFragment_MembersInjector's static setters, then the fragment's own settings DAO,
 * ccpRepository and wallet code validator through the setters here. Each provider is asked once
 * per injected fragment, in that fixed order, and the setters write package-private fields
 * directly.
 */
package com.tormetra.android.pos.view.fragments.enteramount;

import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.helper.WalletCodeValidator;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.CashdeskCountingProtocolRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountingProtocolEnterAmountFragment_MembersInjector implements MembersInjector<CountingProtocolEnterAmountFragment> {
  // Fed to EnterAmountFragment_MembersInjector's setters, together with the two providers below.
  private final Provider<PackingunitRepository> packingunitRepositoryProvider;

  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private final Provider<BoothconfigRepository> boothconfigRepositoryProvider;

  // These three feed fields named for this class in the @InjectedFieldSignature annotations below.
  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<CashdeskCountingProtocolRepository> ccpRepositoryProvider;

  private final Provider<WalletCodeValidator> walletCodeValidatorProvider;

  // Private, so only create builds an injector; its six parameters keep the same order.
  private CountingProtocolEnterAmountFragment_MembersInjector(Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<CashdeskCountingProtocolRepository> ccpRepositoryProvider,
      Provider<WalletCodeValidator> walletCodeValidatorProvider) {
    this.packingunitRepositoryProvider = packingunitRepositoryProvider;
    this.productviewRepositoryProvider = productviewRepositoryProvider;
    this.boothconfigRepositoryProvider = boothconfigRepositoryProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.ccpRepositoryProvider = ccpRepositoryProvider;
    this.walletCodeValidatorProvider = walletCodeValidatorProvider;
  }

  public static MembersInjector<CountingProtocolEnterAmountFragment> create(
      Provider<PackingunitRepository> packingunitRepositoryProvider,
      Provider<ProductviewRepository> productviewRepositoryProvider,
      Provider<BoothconfigRepository> boothconfigRepositoryProvider,
      Provider<SettingsDao> settingsDaoProvider,
      Provider<CashdeskCountingProtocolRepository> ccpRepositoryProvider,
      Provider<WalletCodeValidator> walletCodeValidatorProvider) {
    // The arguments are passed through in declaration order; since each provider has its own type,
    // swapping two would not compile.
    return new CountingProtocolEnterAmountFragment_MembersInjector(packingunitRepositoryProvider, productviewRepositoryProvider, boothconfigRepositoryProvider, settingsDaoProvider, ccpRepositoryProvider, walletCodeValidatorProvider);
  }

  @Override
  public void injectMembers(CountingProtocolEnterAmountFragment instance) {
    // Shared fields first; if a provider throws, the fields after it stay unset.
    EnterAmountFragment_MembersInjector.injectPackingunitRepository(instance, packingunitRepositoryProvider.get());
    EnterAmountFragment_MembersInjector.injectProductviewRepository(instance, productviewRepositoryProvider.get());
    EnterAmountFragment_MembersInjector.injectBoothconfigRepository(instance, boothconfigRepositoryProvider.get());
    // From here on the fields belong to this class, so its own setters are used.
    injectSettingsDao(instance, settingsDaoProvider.get());
    injectCcpRepository(instance, ccpRepositoryProvider.get());
    injectWalletCodeValidator(instance, walletCodeValidatorProvider.get());
  }

  // Each annotation gives the full name of the field its setter writes.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.enteramount.CountingProtocolEnterAmountFragment.settingsDao")
  public static void injectSettingsDao(CountingProtocolEnterAmountFragment instance, SettingsDao settingsDao) {
    instance.settingsDao = settingsDao;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.enteramount.CountingProtocolEnterAmountFragment.ccpRepository")
  public static void injectCcpRepository(CountingProtocolEnterAmountFragment instance, CashdeskCountingProtocolRepository ccpRepository) {
    // Writes the field directly, so the field must stay visible to this package.
    instance.ccpRepository = ccpRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.enteramount.CountingProtocolEnterAmountFragment.walletCodeValidator")
  public static void injectWalletCodeValidator(CountingProtocolEnterAmountFragment instance, WalletCodeValidator walletCodeValidator) {
    // Last step of injectMembers; after it all six fields are set.
    instance.walletCodeValidator = walletCodeValidator;
  }
}
