/*
 * Builds MyAddressesNavigationImpl for Dagger from a ShouldShowRestyleMyAddresses provider and a
 * NavigationCommandI provider. create and the constructor only store the providers, and get
 * resolves both on each call and hands them to newInstance. That method constructs the navigation
 * object, so every request produces a new instance.
 */
package com.renretix.location_flows.commons.navigation;

import com.renretix.baseui.deprecated.navigation.NavigationCommandI;
import com.renretix.location_flows.user_addresses.domain.usecases.ShouldShowRestyleMyAddresses;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MyAddressesNavigationImpl_Factory implements Factory<MyAddressesNavigationImpl> {
  private final Provider<ShouldShowRestyleMyAddresses> shouldShowRestyleMyAddressesProvider;

  private final Provider<NavigationCommandI> navigationCommandProvider;

  public MyAddressesNavigationImpl_Factory(
      Provider<ShouldShowRestyleMyAddresses> shouldShowRestyleMyAddressesProvider,
      Provider<NavigationCommandI> navigationCommandProvider) {
    this.shouldShowRestyleMyAddressesProvider = shouldShowRestyleMyAddressesProvider;
    this.navigationCommandProvider = navigationCommandProvider;
  }

  @Override
  public MyAddressesNavigationImpl get() {
    // Resolution order follows the constructor: ShouldShowRestyleMyAddresses first, then
    // NavigationCommandI.
    return newInstance(shouldShowRestyleMyAddressesProvider.get(), navigationCommandProvider.get());
  }

  public static MyAddressesNavigationImpl_Factory create(
      Provider<ShouldShowRestyleMyAddresses> shouldShowRestyleMyAddressesProvider,
      Provider<NavigationCommandI> navigationCommandProvider) {
    return new MyAddressesNavigationImpl_Factory(shouldShowRestyleMyAddressesProvider, navigationCommandProvider);
  }

  /**
   * Static path for building the navigation directly from dependencies that are already resolved,
   * without providers.
   */
  public static MyAddressesNavigationImpl newInstance(
      ShouldShowRestyleMyAddresses shouldShowRestyleMyAddresses,
      NavigationCommandI navigationCommand) {
    return new MyAddressesNavigationImpl(shouldShowRestyleMyAddresses, navigationCommand);
  }
}
