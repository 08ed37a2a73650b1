/*
 * Combines a SignatureDao and a PublickeyDao into a SignatureRepository. get() asks each provider
 * for its DAO, signature first and public key second, then delegates to
 * AppModule.providesSignatureRepository and checks the result for null. No instance is kept
 * between calls, so repeated get() calls reach the providers and the module every time.
 */
package com.tormetra.android.pos.di;

import com.tormetra.android.pos.dao.PublickeyDao;
import com.tormetra.android.pos.dao.SignatureDao;
import com.tormetra.android.pos.repository.SignatureRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesSignatureRepositoryFactory implements Factory<SignatureRepository> {
  private final AppModule module;

  private final Provider<SignatureDao> signatureDaoProvider;

  private final Provider<PublickeyDao> publickeyDaoProvider;

  private AppModule_ProvidesSignatureRepositoryFactory(AppModule module,
      Provider<SignatureDao> signatureDaoProvider, Provider<PublickeyDao> publickeyDaoProvider) {
    this.module = module;
    this.signatureDaoProvider = signatureDaoProvider;
    this.publickeyDaoProvider = publickeyDaoProvider;
  }

  @Override
  public SignatureRepository get() {
    return providesSignatureRepository(module, signatureDaoProvider.get(), publickeyDaoProvider.get());
  }

  public static AppModule_ProvidesSignatureRepositoryFactory create(AppModule module,
      Provider<SignatureDao> signatureDaoProvider, Provider<PublickeyDao> publickeyDaoProvider) {
    return new AppModule_ProvidesSignatureRepositoryFactory(module, signatureDaoProvider, publickeyDaoProvider);
  }

  public static SignatureRepository providesSignatureRepository(AppModule module,
      SignatureDao signatureDao, PublickeyDao publickeyDao) {
    // Also usable directly by callers that already hold both DAOs. A null module result becomes
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesSignatureRepository(signatureDao, publickeyDao));
  }
}
