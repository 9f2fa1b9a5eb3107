/*
 * Builds BannerGpsViewModel instances for Dagger from two injected providers, one for a
 * LocationProviderState and one for a ViewTextsHelper. get() pulls one value from each provider
 * and hands both to newInstance, which calls the view model constructor. create is a static
 * alternative to the constructor, and the two provider references are the only state the factory
 * keeps.
 */
package com.renretix.location_flows.address_search.delivery.viewmodels.v2;

import com.renretix.location_flows.address_search.services.ViewTextsHelper;
import com.renretix.location_flows.core.domain.usecases.LocationProviderState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BannerGpsViewModel_Factory implements Factory<BannerGpsViewModel> {
  private final Provider<LocationProviderState> locationProviderStateProvider;

  private final Provider<ViewTextsHelper> viewTextsHelperProvider;

  public BannerGpsViewModel_Factory(
      Provider<LocationProviderState> locationProviderStateProvider,
      Provider<ViewTextsHelper> viewTextsHelperProvider) {
    this.locationProviderStateProvider = locationProviderStateProvider;
    this.viewTextsHelperProvider = viewTextsHelperProvider;
  }

  @Override
  public BannerGpsViewModel get() {
    // Java evaluates the arguments left to right, so the location state provider is read first. If
    // either get() throws, no view model is built.
    return newInstance(locationProviderStateProvider.get(), viewTextsHelperProvider.get());
  }

  public static BannerGpsViewModel_Factory create(
      Provider<LocationProviderState> locationProviderStateProvider,
      Provider<ViewTextsHelper> viewTextsHelperProvider) {
    return new BannerGpsViewModel_Factory(locationProviderStateProvider, viewTextsHelperProvider);
  }

  public static BannerGpsViewModel newInstance(LocationProviderState locationProviderState,
      ViewTextsHelper viewTextsHelper) {
    return new BannerGpsViewModel(locationProviderState, viewTextsHelper);
  }
}
