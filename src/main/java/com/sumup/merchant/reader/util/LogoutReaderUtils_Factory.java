/*
 * Builds LogoutReaderUtils for Dagger from nine providers covering identity, order, preferences,
 * auth, affiliate and reader state. The constructor or create stores the providers once, and
 * nothing is resolved until get() is called. get then asks each provider in turn and passes the
 * nine results to newInstance, which invokes the LogoutReaderUtils constructor. No result is kept,
 * so each get() call yields a separate LogoutReaderUtils.
 */
package com.sumup.merchant.reader.util;

import com.sumup.checkout.core.OrderModel;
import com.sumup.identity.auth.api.sso.provider.AuthRequestProvider;
import com.sumup.identity.login.helpers.IdentityAuthLoginToggle;
import com.sumup.identity.login.models.IdentityModel;
import com.sumup.identity.login.preferences.IdentityPreferencesManager;
import com.sumup.merchant.reader.cardreader.ReaderCoreManager;
import com.sumup.merchant.reader.managers.ReaderPreferencesManager;
import com.sumup.merchant.reader.models.AffiliateModel;
import com.sumup.merchant.reader.network.rpcReaderManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogoutReaderUtils_Factory implements Factory<LogoutReaderUtils> {
  // The fields hold the providers rather than instances, so the wiring can supply lazily built or
  // scoped objects; all are final and set only in the constructor.
  private final Provider<IdentityModel> identityModelProvider;

  private final Provider<OrderModel> orderModelProvider;

  private final Provider<IdentityAuthLoginToggle> identityAuthLoginToggleProvider;

  private final Provider<ReaderPreferencesManager> readerPreferencesManagerProvider;

  private final Provider<IdentityPreferencesManager> identityPreferencesManagerProvider;

  // This field lacks the usual Provider suffix, so authRequestProvider here and in create names a
  // Provider of AuthRequestProvider, not an AuthRequestProvider itself.
  private final Provider<AuthRequestProvider> authRequestProvider;

  private final Provider<AffiliateModel> affiliateModelProvider;

  private final Provider<rpcReaderManager> rpcReaderManagerProvider;

  // This provider is last in the argument list, so its get() runs only after the other eight
  // providers have been asked.
  private final Provider<ReaderCoreManager> readerCoreManagerProvider;

  // Parameter order must match the constructor of LogoutReaderUtils exactly, since newInstance
  // forwards them positionally.
  public LogoutReaderUtils_Factory(Provider<IdentityModel> identityModelProvider,
      Provider<OrderModel> orderModelProvider,
      Provider<IdentityAuthLoginToggle> identityAuthLoginToggleProvider,
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider,
      Provider<IdentityPreferencesManager> identityPreferencesManagerProvider,
      Provider<AuthRequestProvider> authRequestProvider,
      Provider<AffiliateModel> affiliateModelProvider,
      Provider<rpcReaderManager> rpcReaderManagerProvider,
      Provider<ReaderCoreManager> readerCoreManagerProvider) {
    // The assignments only store references; a null provider is not rejected here and would only
    // surface when get() dereferences it.
    this.identityModelProvider = identityModelProvider;
    this.orderModelProvider = orderModelProvider;
    this.identityAuthLoginToggleProvider = identityAuthLoginToggleProvider;
    this.readerPreferencesManagerProvider = readerPreferencesManagerProvider;
    this.identityPreferencesManagerProvider = identityPreferencesManagerProvider;
    this.authRequestProvider = authRequestProvider;
    this.affiliateModelProvider = affiliateModelProvider;
    this.rpcReaderManagerProvider = rpcReaderManagerProvider;
    this.readerCoreManagerProvider = readerCoreManagerProvider;
  }

  // Implements Factory.get; the component calls this each time it needs a LogoutReaderUtils from
  // this factory.
  @Override
  public LogoutReaderUtils get() {
    // Every provider is resolved on each call, in declaration order; a provider that throws stops
    // construction before any later provider is asked.
    return newInstance(identityModelProvider.get(), orderModelProvider.get(), identityAuthLoginToggleProvider.get(), readerPreferencesManagerProvider.get(), identityPreferencesManagerProvider.get(), authRequestProvider.get(), affiliateModelProvider.get(), rpcReaderManagerProvider.get(), readerCoreManagerProvider.get());
  }

  // Static entry point used by the component wiring; it only stores the providers and resolves
  // none of them until get() is called.
  public static LogoutReaderUtils_Factory create(Provider<IdentityModel> identityModelProvider,
      Provider<OrderModel> orderModelProvider,
      Provider<IdentityAuthLoginToggle> identityAuthLoginToggleProvider,
      Provider<ReaderPreferencesManager> readerPreferencesManagerProvider,
      Provider<IdentityPreferencesManager> identityPreferencesManagerProvider,
      Provider<AuthRequestProvider> authRequestProvider,
      Provider<AffiliateModel> affiliateModelProvider,
      Provider<rpcReaderManager> rpcReaderManagerProvider,
      Provider<ReaderCoreManager> readerCoreManagerProvider) {
    // The nine provider types are all distinct, so a misordered argument here fails to compile
    // rather than wiring the wrong dependency.
    return new LogoutReaderUtils_Factory(identityModelProvider, orderModelProvider, identityAuthLoginToggleProvider, readerPreferencesManagerProvider, identityPreferencesManagerProvider, authRequestProvider, affiliateModelProvider, rpcReaderManagerProvider, readerCoreManagerProvider);
  }

  // Direct construction path that bypasses the providers, for callers that already hold the
  // dependency instances.
  public static LogoutReaderUtils newInstance(IdentityModel identityModel, OrderModel orderModel,
      IdentityAuthLoginToggle identityAuthLoginToggle,
      ReaderPreferencesManager readerPreferencesManager,
      IdentityPreferencesManager identityPreferencesManager, AuthRequestProvider authRequestProvider,
      AffiliateModel affiliateModel, rpcReaderManager rpcReaderManager,
      ReaderCoreManager readerCoreManager) {
    // The nine arguments are not null-checked here and reach the LogoutReaderUtils constructor
    // exactly as given.
    return new LogoutReaderUtils(identityModel, orderModel, identityAuthLoginToggle, readerPreferencesManager, identityPreferencesManager, authRequestProvider, affiliateModel, rpcReaderManager, readerCoreManager);
  }
}
