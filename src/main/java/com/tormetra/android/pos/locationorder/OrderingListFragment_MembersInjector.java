/*
 * Dagger members injector for OrderingListFragment: it holds a provider for the repository, and
 * each injectMembers call takes an instance from that provider and stores it in the fragment's
 * package-private field. Instances are made only through the static create factory.
 */
package com.tormetra.android.pos.locationorder;

import com.tormetra.android.pos.locationorder.repo.OrderingRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderingListFragment_MembersInjector implements MembersInjector<OrderingListFragment> {
  private final Provider<OrderingRepository> orderingRepositoryProvider;

  private OrderingListFragment_MembersInjector(
      Provider<OrderingRepository> orderingRepositoryProvider) {
    this.orderingRepositoryProvider = orderingRepositoryProvider;
  }

  @Override
  public void injectMembers(OrderingListFragment instance) {
    // The provider is asked again on every injection; whether it returns the same repository each
    // time depends on how that binding is scoped.
    injectOrderingRepository(instance, orderingRepositoryProvider.get());
  }

  public static MembersInjector<OrderingListFragment> create(
      Provider<OrderingRepository> orderingRepositoryProvider) {
    return new OrderingListFragment_MembersInjector(orderingRepositoryProvider);
  }

  // Static so callers can inject the field directly; this works only from this package because the
  // field is package-private.
  public static void injectOrderingRepository(OrderingListFragment instance,
      OrderingRepository orderingRepository) {
    instance.orderingRepository = orderingRepository;
  }
}
