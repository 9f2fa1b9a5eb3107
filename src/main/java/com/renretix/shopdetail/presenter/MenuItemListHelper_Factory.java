/*
 * Supplies MenuItemListHelper instances to a Dagger graph by combining a navigation section
 * handler and a persuasion handler, each taken from its own provider when get is called. The
 * static create method wraps the providers in a factory, and newInstance builds a helper directly
 * from ready objects.
 */
package com.renretix.shopdetail.presenter;

import com.renretix.shopdetail.navigationsection.NavigationSectionHandler;
import com.renretix.shopdetail.persuasion.PersuasionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MenuItemListHelper_Factory implements Factory<MenuItemListHelper> {
  private final Provider<NavigationSectionHandler> navigationSectionHandlerProvider;

  private final Provider<PersuasionHandler> persuasionHandlerProvider;

  public MenuItemListHelper_Factory(
      Provider<NavigationSectionHandler> navigationSectionHandlerProvider,
      Provider<PersuasionHandler> persuasionHandlerProvider) {
    this.navigationSectionHandlerProvider = navigationSectionHandlerProvider;
    this.persuasionHandlerProvider = persuasionHandlerProvider;
  }

  @Override
  public MenuItemListHelper get() {
    // Both providers are queried in constructor-parameter order on every call, and a new helper is
    // returned each time.
    return newInstance(navigationSectionHandlerProvider.get(), persuasionHandlerProvider.get());
  }

  public static MenuItemListHelper_Factory create(
      Provider<NavigationSectionHandler> navigationSectionHandlerProvider,
      Provider<PersuasionHandler> persuasionHandlerProvider) {
    return new MenuItemListHelper_Factory(navigationSectionHandlerProvider, persuasionHandlerProvider);
  }

  public static MenuItemListHelper newInstance(
      NavigationSectionHandler navigationSectionHandler, PersuasionHandler persuasionHandler) {
    return new MenuItemListHelper(navigationSectionHandler, persuasionHandler);
  }
}
