/*
 * Dagger's injector for CashcountingFragment. create keeps the StringHelper provider, and
 * injectMembers gets a helper from it and assigns it to the fragment's stringHelper field, which
 * must stay non-private under that name.
 */
package com.tormetra.android.pos.view.fragments;

import com.tormetra.android.pos.helper.StringHelper;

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
public final class CashcountingFragment_MembersInjector implements MembersInjector<CashcountingFragment> {
  private final Provider<StringHelper> stringHelperProvider;

  private CashcountingFragment_MembersInjector(Provider<StringHelper> stringHelperProvider) {
    this.stringHelperProvider = stringHelperProvider;
  }

  public static MembersInjector<CashcountingFragment> create(
      Provider<StringHelper> stringHelperProvider) {
    return new CashcountingFragment_MembersInjector(stringHelperProvider);
  }

  @Override
  public void injectMembers(CashcountingFragment instance) {
    // get is called for every injection, so each fragment gets whatever instance the binding's
    // scope gives.
    injectStringHelper(instance, stringHelperProvider.get());
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.CashcountingFragment.stringHelper")
  public static void injectStringHelper(CashcountingFragment instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }
}
