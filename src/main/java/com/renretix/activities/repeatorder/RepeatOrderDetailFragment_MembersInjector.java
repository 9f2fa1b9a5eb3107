/*
 * Fills the injected field of RepeatOrderDetailFragment. The adapter Provider is kept from
 * construction, and each injectMembers call asks it for an adapter and writes that adapter
 * straight into the fragment's detailAdapter field.
 */
package com.renretix.activities.repeatorder;

import com.renretix.listadapters.RepeatOrderDetailAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepeatOrderDetailFragment_MembersInjector implements MembersInjector<RepeatOrderDetailFragment> {
  private final Provider<RepeatOrderDetailAdapter> detailAdapterProvider;

  public RepeatOrderDetailFragment_MembersInjector(
      Provider<RepeatOrderDetailAdapter> detailAdapterProvider) {
    this.detailAdapterProvider = detailAdapterProvider;
  }

  public static MembersInjector<RepeatOrderDetailFragment> create(
      Provider<RepeatOrderDetailAdapter> detailAdapterProvider) {
    return new RepeatOrderDetailFragment_MembersInjector(detailAdapterProvider);
  }

  @Override
  public void injectMembers(RepeatOrderDetailFragment instance) {
    // Calls get on every injection, so the provider's scope decides whether separate fragments
    // share one adapter.
    injectDetailAdapter(instance, detailAdapterProvider.get());
  }

  @InjectedFieldSignature("com.renretix.activities.repeatorder.RepeatOrderDetailFragment.detailAdapter")
  public static void injectDetailAdapter(RepeatOrderDetailFragment instance,
      RepeatOrderDetailAdapter detailAdapter) {
    // A direct field assignment, which is why detailAdapter cannot be private in the fragment.
    instance.detailAdapter = detailAdapter;
  }
}
