/*
 * Fills the two injected fields of PCCrossSellingSectionView, the product renderer and the
 * renderer adapter. injectMembers resolves each provider at call time and writes the value
 * straight into the view through the static inject methods. The adapter arrives through a
 * Provider<RendererAdapter>, which the module's providesRendererAdapter can satisfy; no result is
 * cached here, so sharing depends on how the graph scopes each binding.
 */
package com.renretix.food_cross_selling.view.customviews;

import com.renretix.baseui.components.rendereradapter.RendererAdapter;
import com.renretix.food_cross_selling.view.render.PCCrossSellingProductRenderer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PCCrossSellingSectionView_MembersInjector implements MembersInjector<PCCrossSellingSectionView> {
  private final Provider<PCCrossSellingProductRenderer> crossSellingRendererProvider;

  private final Provider<RendererAdapter> renderAdapterProvider;

  public PCCrossSellingSectionView_MembersInjector(
      Provider<PCCrossSellingProductRenderer> crossSellingRendererProvider,
      Provider<RendererAdapter> renderAdapterProvider) {
    this.crossSellingRendererProvider = crossSellingRendererProvider;
    this.renderAdapterProvider = renderAdapterProvider;
  }

  public static MembersInjector<PCCrossSellingSectionView> create(
      Provider<PCCrossSellingProductRenderer> crossSellingRendererProvider,
      Provider<RendererAdapter> renderAdapterProvider) {
    return new PCCrossSellingSectionView_MembersInjector(crossSellingRendererProvider, renderAdapterProvider);
  }

  @Override
  public void injectMembers(PCCrossSellingSectionView instance) {
    // The renderer is set before the adapter; if the adapter provider throws, the renderer field
    // is already assigned.
    injectCrossSellingRenderer(instance, crossSellingRendererProvider.get());
    injectRenderAdapter(instance, renderAdapterProvider.get());
  }

  @InjectedFieldSignature("com.renretix.food_cross_selling.view.customviews.PCCrossSellingSectionView.crossSellingRenderer")
  public static void injectCrossSellingRenderer(PCCrossSellingSectionView instance,
      PCCrossSellingProductRenderer crossSellingRenderer) {
    instance.crossSellingRenderer = crossSellingRenderer;
  }

  /**
   * Direct field assignment means renderAdapter must stay visible from this package, and the value
   * is stored without a null check.
   */
  @InjectedFieldSignature("com.renretix.food_cross_selling.view.customviews.PCCrossSellingSectionView.renderAdapter")
  public static void injectRenderAdapter(PCCrossSellingSectionView instance,
      RendererAdapter renderAdapter) {
    instance.renderAdapter = renderAdapter;
  }
}
