/*
 * Gives a CreateGoodsissueDialogFragment its DiscountRepository. create wraps the Provider in an
 * injector, and injectMembers fetches one repository per call and writes it through the static
 * setter.
 */
package com.tormetra.android.pos.view.fragments.dialog;

import com.tormetra.android.pos.repository.DiscountRepository;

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
public final class CreateGoodsissueDialogFragment_MembersInjector implements MembersInjector<CreateGoodsissueDialogFragment> {
  // Kept as a Provider so the object is fetched at injection time, not when the injector is built.
  private final Provider<DiscountRepository> discountRepositoryProvider;

  private CreateGoodsissueDialogFragment_MembersInjector(Provider<DiscountRepository> discountRepositoryProvider) {
    this.discountRepositoryProvider = discountRepositoryProvider;
  }

  public static MembersInjector<CreateGoodsissueDialogFragment> create(
      Provider<DiscountRepository> discountRepositoryProvider) {
    return new CreateGoodsissueDialogFragment_MembersInjector(discountRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateGoodsissueDialogFragment instance) {
    injectDiscountRepository(instance, discountRepositoryProvider.get());
  }

  // Direct assignment to the package-visible field; it does no null check and overwrites any value
  // already there.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.dialog.CreateGoodsissueDialogFragment.discountRepository")
  public static void injectDiscountRepository(CreateGoodsissueDialogFragment instance, DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }
}
