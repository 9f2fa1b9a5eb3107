/*
 * Dagger members injector for LauncherFragment that fills nine fields: a pre-order dialog manager
 * and eight types from the shoplist cells packages used by the launcher list. It keeps one
 * Provider per field, and injectMembers draws a value from each and hands it to a static inject
 * method that assigns the fragment field directly, so those fields must be visible from this
 * package. The constructor and create take the providers in the same order.
 */
package com.renretix.shoplist.ui.fragment;

import com.renretix.shoplist.cells.bannerpromo.BannerPromoRenderer;
import com.renretix.shoplist.cells.filterhelp.FilterHelpRenderer;
import com.renretix.shoplist.cells.launcherbanner.LauncherBannerRenderer;
import com.renretix.shoplist.cells.search.SearchLauncherRenderer;
import com.renretix.shoplist.cells.shop.ShopRenderer;
import com.renretix.shoplist.cells.shopcategory.grocerieslist.container.GroceriesShopsContainerRender;
import com.renretix.shoplist.cells.shopcounter.ShopCounterRenderer;
import com.renretix.shoplist.cells.shopsheader.ShopsHeaderRenderer;
import com.renretix.shoplist.dialogs.PreOrderDialogManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LauncherFragment_MembersInjector implements MembersInjector<LauncherFragment> {
  /**
   * Values are drawn from these providers only when injectMembers runs, never at construction.
   */
  private final Provider<PreOrderDialogManager> preOrderDialogManagerProvider;

  private final Provider<SearchLauncherRenderer> searchLauncherRendererProvider;

  private final Provider<ShopRenderer> shopRendererProvider;

  private final Provider<ShopsHeaderRenderer> shopsHeaderRendererProvider;

  private final Provider<FilterHelpRenderer> filterHelpRendererProvider;

  private final Provider<BannerPromoRenderer> bannerPromoRendererProvider;

  private final Provider<LauncherBannerRenderer> launcherBannerRendererProvider;

  /**
   * Serves the field groceriesListContainerRender, whose type is GroceriesShopsContainerRender;
   * the field name and the type name differ.
   */
  private final Provider<GroceriesShopsContainerRender> groceriesListContainerRenderProvider;

  private final Provider<ShopCounterRenderer> shopCounterRendererProvider;

  /**
   * Stores the nine providers without calling them, so building this injector creates none of the
   * renderers or the dialog manager.
   */
  public LauncherFragment_MembersInjector(Provider<PreOrderDialogManager> preOrderDialogManagerProvider,
      Provider<SearchLauncherRenderer> searchLauncherRendererProvider,
      Provider<ShopRenderer> shopRendererProvider,
      Provider<ShopsHeaderRenderer> shopsHeaderRendererProvider,
      Provider<FilterHelpRenderer> filterHelpRendererProvider,
      Provider<BannerPromoRenderer> bannerPromoRendererProvider,
      Provider<LauncherBannerRenderer> launcherBannerRendererProvider,
      Provider<GroceriesShopsContainerRender> groceriesListContainerRenderProvider,
      Provider<ShopCounterRenderer> shopCounterRendererProvider) {
    this.preOrderDialogManagerProvider = preOrderDialogManagerProvider;
    this.searchLauncherRendererProvider = searchLauncherRendererProvider;
    this.shopRendererProvider = shopRendererProvider;
    this.shopsHeaderRendererProvider = shopsHeaderRendererProvider;
    this.filterHelpRendererProvider = filterHelpRendererProvider;
    this.bannerPromoRendererProvider = bannerPromoRendererProvider;
    this.launcherBannerRendererProvider = launcherBannerRendererProvider;
    this.groceriesListContainerRenderProvider = groceriesListContainerRenderProvider;
    this.shopCounterRendererProvider = shopCounterRendererProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, used by generated component
   * code.
   */
  public static MembersInjector<LauncherFragment> create(
      Provider<PreOrderDialogManager> preOrderDialogManagerProvider,
      Provider<SearchLauncherRenderer> searchLauncherRendererProvider,
      Provider<ShopRenderer> shopRendererProvider,
      Provider<ShopsHeaderRenderer> shopsHeaderRendererProvider,
      Provider<FilterHelpRenderer> filterHelpRendererProvider,
      Provider<BannerPromoRenderer> bannerPromoRendererProvider,
      Provider<LauncherBannerRenderer> launcherBannerRendererProvider,
      Provider<GroceriesShopsContainerRender> groceriesListContainerRenderProvider,
      Provider<ShopCounterRenderer> shopCounterRendererProvider) {
    return new LauncherFragment_MembersInjector(preOrderDialogManagerProvider, searchLauncherRendererProvider, shopRendererProvider, shopsHeaderRendererProvider, filterHelpRendererProvider, bannerPromoRendererProvider, launcherBannerRendererProvider, groceriesListContainerRenderProvider, shopCounterRendererProvider);
  }

  /**
   * Assigns in provider declaration order, dialog manager first and shop counter renderer last; if
   * a provider throws, the fields after it stay unset. Each call draws values again, so injecting
   * the same fragment twice can replace its members with new objects when the bindings are
   * unscoped.
   */
  @Override
  public void injectMembers(LauncherFragment instance) {
    injectPreOrderDialogManager(instance, preOrderDialogManagerProvider.get());
    injectSearchLauncherRenderer(instance, searchLauncherRendererProvider.get());
    injectShopRenderer(instance, shopRendererProvider.get());
    injectShopsHeaderRenderer(instance, shopsHeaderRendererProvider.get());
    injectFilterHelpRenderer(instance, filterHelpRendererProvider.get());
    injectBannerPromoRenderer(instance, bannerPromoRendererProvider.get());
    injectLauncherBannerRenderer(instance, launcherBannerRendererProvider.get());
    injectGroceriesListContainerRender(instance, groceriesListContainerRenderProvider.get());
    injectShopCounterRenderer(instance, shopCounterRendererProvider.get());
  }

  /**
   * Each static setter assigns one field with no checks, so a null argument leaves that field
   * null.
   */
  @InjectedFieldSignature("com.renretix.shoplist.ui.fragment.LauncherFragment.bannerPromoRenderer")
  public static void injectBannerPromoRenderer(LauncherFragment instance,
      BannerPromoRenderer bannerPromoRenderer) {
    instance.bannerPromoRenderer = bannerPromoRenderer;
  }

  @InjectedFieldSignature("com.renretix.shoplist.ui.fragment.LauncherFragment.filterHelpRenderer")
  public static void injectFilterHelpRenderer(LauncherFragment instance,
      FilterHelpRenderer filterHelpRenderer) {
    instance.filterHelpRenderer = filterHelpRenderer;
  }

  /**
   * The annotation carries the full field path, here ending in groceriesListContainerRender rather
   * than the type's name.
   */
  @InjectedFieldSignature("com.renretix.shoplist.ui.fragment.LauncherFragment.groceriesListContainerRender")
  public static void injectGroceriesListContainerRender(LauncherFragment instance,
      GroceriesShopsContainerRender groceriesListContainerRender) {
    instance.groceriesListContainerRender = groceriesListContainerRender;
  }

  @InjectedFieldSignature("com.renretix.shoplist.ui.fragment.LauncherFragment.launcherBannerRenderer")
  public static void injectLauncherBannerRenderer(LauncherFragment instance,
      LauncherBannerRenderer launcherBannerRenderer) {
    instance.launcherBannerRenderer = launcherBannerRenderer;
  }

  /**
   * Sets the dialog manager, the only injected type here outside the cells packages.
   */
  @InjectedFieldSignature("com.renretix.shoplist.ui.fragment.LauncherFragment.preOrderDialogManager")
  public static void injectPreOrderDialogManager(LauncherFragment instance,
      PreOrderDialogManager preOrderDialogManager) {
    instance.preOrderDialogManager = preOrderDialogManager;
  }

  @InjectedFieldSignature("com.renretix.shoplist.ui.fragment.LauncherFragment.searchLauncherRenderer")
  public static void injectSearchLauncherRenderer(LauncherFragment instance,
      SearchLauncherRenderer searchLauncherRenderer) {
    instance.searchLauncherRenderer = searchLauncherRenderer;
  }

  @InjectedFieldSignature("com.renretix.shoplist.ui.fragment.LauncherFragment.shopCounterRenderer")
  public static void injectShopCounterRenderer(LauncherFragment instance,
      ShopCounterRenderer shopCounterRenderer) {
    instance.shopCounterRenderer = shopCounterRenderer;
  }

  /**
   * The annotation string must match the real field path for the generated wiring to line up with
   * the fragment's field.
   */
  @InjectedFieldSignature("com.renretix.shoplist.ui.fragment.LauncherFragment.shopRenderer")
  public static void injectShopRenderer(LauncherFragment instance, ShopRenderer shopRenderer) {
    instance.shopRenderer = shopRenderer;
  }

  @InjectedFieldSignature("com.renretix.shoplist.ui.fragment.LauncherFragment.shopsHeaderRenderer")
  public static void injectShopsHeaderRenderer(LauncherFragment instance,
      ShopsHeaderRenderer shopsHeaderRenderer) {
    instance.shopsHeaderRenderer = shopsHeaderRenderer;
  }
}
