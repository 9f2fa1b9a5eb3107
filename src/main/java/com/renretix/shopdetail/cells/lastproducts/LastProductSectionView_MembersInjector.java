/*
 * Dagger members injector that sets the lastProductRender field of LastProductSectionView.
 * injectMembers asks the provider for a renderer on each call and writes it through the public
 * static injectLastProductRender, which can also be called directly with a renderer already
 * obtained.
 */
package com.renretix.shopdetail.cells.lastproducts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LastProductSectionView_MembersInjector implements MembersInjector<LastProductSectionView> {
  private final Provider<LastProductRender> lastProductRenderProvider;

  public LastProductSectionView_MembersInjector(Provider<LastProductRender> lastProductRenderProvider) {
    this.lastProductRenderProvider = lastProductRenderProvider;
  }

  public static MembersInjector<LastProductSectionView> create(
      Provider<LastProductRender> lastProductRenderProvider) {
    return new LastProductSectionView_MembersInjector(lastProductRenderProvider);
  }

  @Override
  public void injectMembers(LastProductSectionView instance) {
    // A new provider call happens for every injection; whether the same renderer comes back
    // depends on the provider.
    injectLastProductRender(instance, lastProductRenderProvider.get());
  }

  @InjectedFieldSignature("com.renretix.shopdetail.cells.lastproducts.LastProductSectionView.lastProductRender")
  public static void injectLastProductRender(LastProductSectionView instance,
      LastProductRender lastProductRender) {
    // This is a direct field write from another class, so lastProductRender cannot be private in
    // LastProductSectionView.
    instance.lastProductRender = lastProductRender;
  }
}
