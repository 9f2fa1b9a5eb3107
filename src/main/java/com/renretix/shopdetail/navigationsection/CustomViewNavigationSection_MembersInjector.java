package com.renretix.shopdetail.navigationsection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the navigationSectionAdapter field on CustomViewNavigationSection from its provider.
 */
@DaggerGenerated
public final class CustomViewNavigationSection_MembersInjector implements MembersInjector<CustomViewNavigationSection> {
  private final Provider<NavigationSectionAdapter> navigationSectionAdapterProvider;

  public CustomViewNavigationSection_MembersInjector(Provider<NavigationSectionAdapter> navigationSectionAdapterProvider) {
    this.navigationSectionAdapterProvider = navigationSectionAdapterProvider;
  }

  public static MembersInjector<CustomViewNavigationSection> create(
      Provider<NavigationSectionAdapter> navigationSectionAdapterProvider) {
    return new CustomViewNavigationSection_MembersInjector(navigationSectionAdapterProvider);
  }

  @Override
  public void injectMembers(CustomViewNavigationSection instance) {
    // Asks the provider for a NavigationSectionAdapter on each injection; with an unscoped binding, each
    // view gets a fresh one.
    injectNavigationSectionAdapter(instance, navigationSectionAdapterProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and keep this exact name.
   */
  @InjectedFieldSignature("com.renretix.shopdetail.navigationsection.CustomViewNavigationSection.navigationSectionAdapter")
  public static void injectNavigationSectionAdapter(CustomViewNavigationSection instance,
      NavigationSectionAdapter navigationSectionAdapter) {
    instance.navigationSectionAdapter = navigationSectionAdapter;
  }
}
