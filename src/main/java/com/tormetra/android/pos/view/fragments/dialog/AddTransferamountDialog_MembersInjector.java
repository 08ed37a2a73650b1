/*
 * Sets the single injected field of an AddTransferamountDialog, its ProductviewRepository. create
 * stores the Provider, and each injectMembers call takes an object from it and passes it to the
 * static setter, which assigns the field.
 */
package com.tormetra.android.pos.view.fragments.dialog;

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
public final class AddTransferamountDialog_MembersInjector implements MembersInjector<AddTransferamountDialog> {
  // Asked on every injectMembers call, so a second injection may assign a different repository
  // unless the binding is scoped.
  private final Provider<ProductviewRepository> productviewRepositoryProvider;

  private AddTransferamountDialog_MembersInjector(Provider<ProductviewRepository> productviewRepositoryProvider) {
    this.productviewRepositoryProvider = productviewRepositoryProvider;
  }

  public static MembersInjector<AddTransferamountDialog> create(
      Provider<ProductviewRepository> productviewRepositoryProvider) {
    return new AddTransferamountDialog_MembersInjector(productviewRepositoryProvider);
  }

  @Override
  public void injectMembers(AddTransferamountDialog instance) {
    injectProductviewRepository(instance, productviewRepositoryProvider.get());
  }

  // Plain assignment without a null check; it can also set the field directly, outside
  // injectMembers.
  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.dialog.AddTransferamountDialog.productviewRepository")
  public static void injectProductviewRepository(AddTransferamountDialog instance, ProductviewRepository productviewRepository) {
    instance.productviewRepository = productviewRepository;
  }
}
