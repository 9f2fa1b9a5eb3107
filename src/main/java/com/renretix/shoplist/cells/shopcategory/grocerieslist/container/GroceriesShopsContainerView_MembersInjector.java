/*
 * Fills the groceriesListRender field of a GroceriesShopsContainerView after the view exists.
 * create() wraps a provider of GroceriesShopItemRender; injectMembers() asks that provider for a
 * renderer at injection time and passes it to the static injectGroceriesListRender(), which
 * assigns the field directly, so the field must be reachable from this package.
 */
package com.renretix.shoplist.cells.shopcategory.grocerieslist.container;

import com.renretix.shoplist.cells.shopcategory.grocerieslist.item.GroceriesShopItemRender;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GroceriesShopsContainerView_MembersInjector implements MembersInjector<GroceriesShopsContainerView> {
  private final Provider<GroceriesShopItemRender> groceriesListRenderProvider;

  public GroceriesShopsContainerView_MembersInjector(
      Provider<GroceriesShopItemRender> groceriesListRenderProvider) {
    this.groceriesListRenderProvider = groceriesListRenderProvider;
  }

  public static MembersInjector<GroceriesShopsContainerView> create(
      Provider<GroceriesShopItemRender> groceriesListRenderProvider) {
    return new GroceriesShopsContainerView_MembersInjector(groceriesListRenderProvider);
  }

  @Override
  public void injectMembers(GroceriesShopsContainerView instance) {
    // The provider is asked on every injection, so whether views share one renderer depends on how
    // GroceriesShopItemRender is bound.
    injectGroceriesListRender(instance, groceriesListRenderProvider.get());
  }

  @InjectedFieldSignature("com.renretix.shoplist.cells.shopcategory.grocerieslist.container.GroceriesShopsContainerView.groceriesListRender")
  public static void injectGroceriesListRender(GroceriesShopsContainerView instance,
      GroceriesShopItemRender groceriesListRender) {
    instance.groceriesListRender = groceriesListRender;
  }
}
