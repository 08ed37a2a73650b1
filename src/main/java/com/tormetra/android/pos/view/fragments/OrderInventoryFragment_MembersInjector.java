/*
 * Static setters that each write one injected field of OrderInventoryFragment straight onto the
 * instance, so those fields must be reachable from this package and cannot be private.
 */
package com.tormetra.android.pos.view.fragments;

import com.tormetra.android.pos.repository.InventoryRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OrderInventoryFragment_MembersInjector {
  /**
   * Private constructor: the class only holds static methods and is never instantiated.
   */
  private OrderInventoryFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.OrderInventoryFragment.inventoryRepository")
  public static void injectInventoryRepository(OrderInventoryFragment instance, InventoryRepository inventoryRepository) {
    // Plain assignment with no null check; a second call simply overwrites the earlier repository.
    instance.inventoryRepository = inventoryRepository;
  }

  @InjectedFieldSignature("com.tormetra.android.pos.view.fragments.OrderInventoryFragment.preferencesRepository")
  public static void injectPreferencesRepository(OrderInventoryFragment instance, WicashPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
