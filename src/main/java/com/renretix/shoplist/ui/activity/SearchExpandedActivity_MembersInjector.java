/*
 * Dagger members injector that sets five fields of SearchExpandedActivity, three renderers plus a
 * configuration repository and a pre-order dialog manager. Every field it writes is named in its
 * annotations as a SearchExpandedActivity field, and it delegates nothing to another injector.
 * Each injectMembers call resolves every provider once and assigns the result straight into the
 * matching package-visible field. The public static inject methods can also set a single field on
 * its own, for example in a test.
 */
package com.renretix.shoplist.ui.activity;

import com.renretix.servicecore.repositories.ConfigurationRepository;
import com.renretix.shoplist.cells.shop.ShopRenderer;
import com.renretix.shoplist.cells.shopcategory.grocerieslist.container.GroceriesShopsContainerRender;
import com.renretix.shoplist.cells.shopsheader.ShopsHeaderRenderer;
import com.renretix.shoplist.dialogs.PreOrderDialogManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchExpandedActivity_MembersInjector implements MembersInjector<SearchExpandedActivity> {
  private final Provider<ShopRenderer> shopRendererProvider;

  /**
   * The field is named groceriesListContainerRender while its type is
   * GroceriesShopsContainerRender; the generated methods follow the field name.
   */
  private final Provider<GroceriesShopsContainerRender> groceriesListContainerRenderProvider;

  private final Provider<ShopsHeaderRenderer> shopsHeaderRendererProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<PreOrderDialogManager> preOrderDialogManagerProvider;

  public SearchExpandedActivity_MembersInjector(Provider<ShopRenderer> shopRendererProvider,
      Provider<GroceriesShopsContainerRender> groceriesListContainerRenderProvider,
      Provider<ShopsHeaderRenderer> shopsHeaderRendererProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PreOrderDialogManager> preOrderDialogManagerProvider) {
    this.shopRendererProvider = shopRendererProvider;
    this.groceriesListContainerRenderProvider = groceriesListContainerRenderProvider;
    this.shopsHeaderRendererProvider = shopsHeaderRendererProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.preOrderDialogManagerProvider = preOrderDialogManagerProvider;
  }

  public static MembersInjector<SearchExpandedActivity> create(
      Provider<ShopRenderer> shopRendererProvider,
      Provider<GroceriesShopsContainerRender> groceriesListContainerRenderProvider,
      Provider<ShopsHeaderRenderer> shopsHeaderRendererProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PreOrderDialogManager> preOrderDialogManagerProvider) {
    return new SearchExpandedActivity_MembersInjector(shopRendererProvider, groceriesListContainerRenderProvider, shopsHeaderRendererProvider, configurationRepositoryProvider, preOrderDialogManagerProvider);
  }

  @Override
  public void injectMembers(SearchExpandedActivity instance) {
    // Assignment order here is shop renderer, groceries container, header renderer, configuration,
    // then dialog manager. This differs from the alphabetical order of the static methods below,
    // so a provider with side effects runs in this order.
    injectShopRenderer(instance, shopRendererProvider.get());
    injectGroceriesListContainerRender(instance, groceriesListContainerRenderProvider.get());
    injectShopsHeaderRenderer(instance, shopsHeaderRendererProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectPreOrderDialogManager(instance, preOrderDialogManagerProvider.get());
  }

  /**
   * Each static injector writes one field directly and does no null check, so whatever the
   * provider supplied is stored as is.
   */
  @InjectedFieldSignature("com.renretix.shoplist.ui.activity.SearchExpandedActivity.configurationRepository")
  public static void injectConfigurationRepository(SearchExpandedActivity instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  /**
   * The method name and signature string follow the field name, not the type name.
   */
  @InjectedFieldSignature("com.renretix.shoplist.ui.activity.SearchExpandedActivity.groceriesListContainerRender")
  public static void injectGroceriesListContainerRender(SearchExpandedActivity instance,
      GroceriesShopsContainerRender groceriesListContainerRender) {
    instance.groceriesListContainerRender = groceriesListContainerRender;
  }

  /**
   * Assigns preOrderDialogManager directly, like the other static injectors.
   */
  @InjectedFieldSignature("com.renretix.shoplist.ui.activity.SearchExpandedActivity.preOrderDialogManager")
  public static void injectPreOrderDialogManager(SearchExpandedActivity instance,
      PreOrderDialogManager preOrderDialogManager) {
    instance.preOrderDialogManager = preOrderDialogManager;
  }

  /**
   * Assigns shopRenderer directly; injectMembers calls this one first.
   */
  @InjectedFieldSignature("com.renretix.shoplist.ui.activity.SearchExpandedActivity.shopRenderer")
  public static void injectShopRenderer(SearchExpandedActivity instance, ShopRenderer shopRenderer) {
    instance.shopRenderer = shopRenderer;
  }

  /**
   * Assigns shopsHeaderRenderer directly. Renaming the field means regenerating this method
   * together with its signature string.
   */
  @InjectedFieldSignature("com.renretix.shoplist.ui.activity.SearchExpandedActivity.shopsHeaderRenderer")
  public static void injectShopsHeaderRenderer(SearchExpandedActivity instance,
      ShopsHeaderRenderer shopsHeaderRenderer) {
    instance.shopsHeaderRenderer = shopsHeaderRenderer;
  }
}
