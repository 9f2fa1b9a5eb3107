/*
 * Supplies AutoCompleteViewModel objects to the injection graph from eight collaborators:
 * tracking, place-selection validation, the event bus, query search, tracking attributes,
 * selection resolution, view texts and session-token clearing. The providers are stored at
 * construction and resolved only inside get, so building the factory never creates any dependency.
 * get feeds the resolved objects to newInstance, the single call site of the view model
 * constructor. create and the public constructor are two equal ways to obtain the factory.
 */
package com.renretix.location_flows.autocomplete.delivery.viewmodels;

import com.renretix.location_flows.autocomplete.domain.usecases.CheckIfPlaceSelectedIsValid;
import com.renretix.location_flows.autocomplete.domain.usecases.ClearSessionToken;
import com.renretix.location_flows.autocomplete.domain.usecases.ResolveSelectionItem;
import com.renretix.location_flows.autocomplete.domain.usecases.SearchByQuery;
import com.renretix.location_flows.autocomplete.services.ViewTextsHelper;
import com.renretix.location_flows.autocomplete.tracking.AutoCompleteTracking;
import com.renretix.location_flows.commons.bus.LocationEventBus;
import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AutoCompleteViewModel_Factory implements Factory<AutoCompleteViewModel> {
  /**
   * Supplies the AutoCompleteTracking handed to the view model as its tracking argument. The other
   * provider fields follow the same pattern, one per constructor parameter.
   */
  private final Provider<AutoCompleteTracking> trackingProvider;

  private final Provider<CheckIfPlaceSelectedIsValid> checkIfPlaceSelectedIsValidProvider;

  private final Provider<LocationEventBus> eventBusProvider;

  private final Provider<SearchByQuery> searchByQueryProvider;

  private final Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider;

  private final Provider<ResolveSelectionItem> resolveSelectionItemProvider;

  private final Provider<ViewTextsHelper> textsHelperProvider;

  private final Provider<ClearSessionToken> clearSessionTokenProvider;

  /**
   * Only stores the eight providers and calls none of them, so dependency creation waits until the
   * first get.
   */
  public AutoCompleteViewModel_Factory(Provider<AutoCompleteTracking> trackingProvider,
      Provider<CheckIfPlaceSelectedIsValid> checkIfPlaceSelectedIsValidProvider,
      Provider<LocationEventBus> eventBusProvider,
      Provider<SearchByQuery> searchByQueryProvider,
      Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider,
      Provider<ResolveSelectionItem> resolveSelectionItemProvider,
      Provider<ViewTextsHelper> textsHelperProvider,
      Provider<ClearSessionToken> clearSessionTokenProvider) {
    this.trackingProvider = trackingProvider;
    this.checkIfPlaceSelectedIsValidProvider = checkIfPlaceSelectedIsValidProvider;
    this.eventBusProvider = eventBusProvider;
    this.searchByQueryProvider = searchByQueryProvider;
    this.trackingAttributesRepositoryProvider = trackingAttributesRepositoryProvider;
    this.resolveSelectionItemProvider = resolveSelectionItemProvider;
    this.textsHelperProvider = textsHelperProvider;
    this.clearSessionTokenProvider = clearSessionTokenProvider;
  }

  @Override
  public AutoCompleteViewModel get() {
    // Each call resolves all eight providers, left to right in field order, and returns a fresh
    // view model. If any provider throws, no view model is built and the exception passes to the
    // caller.
    return newInstance(trackingProvider.get(), checkIfPlaceSelectedIsValidProvider.get(), eventBusProvider.get(), searchByQueryProvider.get(), trackingAttributesRepositoryProvider.get(), resolveSelectionItemProvider.get(), textsHelperProvider.get(), clearSessionTokenProvider.get());
  }

  /**
   * Returns a new factory on every call, since each factory holds its own set of providers.
   */
  public static AutoCompleteViewModel_Factory create(Provider<AutoCompleteTracking> trackingProvider,
      Provider<CheckIfPlaceSelectedIsValid> checkIfPlaceSelectedIsValidProvider,
      Provider<LocationEventBus> eventBusProvider, Provider<SearchByQuery> searchByQueryProvider,
      Provider<TrackingAttributesRepository> trackingAttributesRepositoryProvider,
      Provider<ResolveSelectionItem> resolveSelectionItemProvider,
      Provider<ViewTextsHelper> textsHelperProvider,
      Provider<ClearSessionToken> clearSessionTokenProvider) {
    return new AutoCompleteViewModel_Factory(trackingProvider, checkIfPlaceSelectedIsValidProvider, eventBusProvider, searchByQueryProvider, trackingAttributesRepositoryProvider, resolveSelectionItemProvider, textsHelperProvider, clearSessionTokenProvider);
  }

  /**
   * Lets code that already holds the eight objects, stubs for example, build a view model without
   * providers. The arguments go to the constructor unchanged and in this order.
   */
  public static AutoCompleteViewModel newInstance(AutoCompleteTracking tracking,
      CheckIfPlaceSelectedIsValid checkIfPlaceSelectedIsValid, LocationEventBus eventBus,
      SearchByQuery searchByQuery, TrackingAttributesRepository trackingAttributesRepository,
      ResolveSelectionItem resolveSelectionItem, ViewTextsHelper textsHelper,
      ClearSessionToken clearSessionToken) {
    return new AutoCompleteViewModel(tracking, checkIfPlaceSelectedIsValid, eventBus, searchByQuery, trackingAttributesRepository, resolveSelectionItem, textsHelper, clearSessionToken);
  }
}
