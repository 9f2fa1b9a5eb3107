/*
 * Fills the upsellingSwimlaneAdapter field of an UpsellingSwimlaneView. On each call,
 * injectMembers asks the stored provider for an adapter and writes it through the static helper,
 * which other code can also call with an adapter it already holds.
 */
package com.renretix.upselling;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UpsellingSwimlaneView_MembersInjector implements MembersInjector<UpsellingSwimlaneView> {
  private final Provider<UpsellingSwimlaneAdapter> upsellingSwimlaneAdapterProvider;

  public UpsellingSwimlaneView_MembersInjector(
      Provider<UpsellingSwimlaneAdapter> upsellingSwimlaneAdapterProvider) {
    this.upsellingSwimlaneAdapterProvider = upsellingSwimlaneAdapterProvider;
  }

  public static MembersInjector<UpsellingSwimlaneView> create(
      Provider<UpsellingSwimlaneAdapter> upsellingSwimlaneAdapterProvider) {
    return new UpsellingSwimlaneView_MembersInjector(upsellingSwimlaneAdapterProvider);
  }

  @Override
  public void injectMembers(UpsellingSwimlaneView instance) {
    injectUpsellingSwimlaneAdapter(instance, upsellingSwimlaneAdapterProvider.get());
  }

  @InjectedFieldSignature("com.renretix.upselling.UpsellingSwimlaneView.upsellingSwimlaneAdapter")
  public static void injectUpsellingSwimlaneAdapter(UpsellingSwimlaneView instance,
      UpsellingSwimlaneAdapter upsellingSwimlaneAdapter) {
    // This writes the field directly, so the field must stay visible within the package. Any
    // adapter already in it is replaced.
    instance.upsellingSwimlaneAdapter = upsellingSwimlaneAdapter;
  }
}
