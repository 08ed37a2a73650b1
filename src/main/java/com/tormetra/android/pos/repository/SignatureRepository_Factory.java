package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.PublickeyDao;
import com.tormetra.android.pos.dao.SignatureDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds SignatureRepository instances for dependency injection. create stores the signature and
 * public-key DAO providers; each get resolves both and passes them to newInstance, which calls the
 * constructor. A new repository comes from every get, so singleton scope is applied outside this
 * class.
 */
public final class SignatureRepository_Factory implements Factory<SignatureRepository> {
  private final Provider<SignatureDao> signatureDaoProvider;

  private final Provider<PublickeyDao> publickeyDaoProvider;

  /**
   * Private, so instances come only from create.
   */
  private SignatureRepository_Factory(Provider<SignatureDao> signatureDaoProvider,
      Provider<PublickeyDao> publickeyDaoProvider) {
    this.signatureDaoProvider = signatureDaoProvider;
    this.publickeyDaoProvider = publickeyDaoProvider;
  }

  @Override
  public SignatureRepository get() {
    return newInstance(signatureDaoProvider.get(), publickeyDaoProvider.get());
  }

  public static SignatureRepository_Factory create(Provider<SignatureDao> signatureDaoProvider,
      Provider<PublickeyDao> publickeyDaoProvider) {
    return new SignatureRepository_Factory(signatureDaoProvider, publickeyDaoProvider);
  }

  /**
   * Lets callers that already hold both DAOs build the repository without providers.
   */
  public static SignatureRepository newInstance(SignatureDao signatureDao,
      PublickeyDao publickeyDao) {
    return new SignatureRepository(signatureDao, publickeyDao);
  }
}
