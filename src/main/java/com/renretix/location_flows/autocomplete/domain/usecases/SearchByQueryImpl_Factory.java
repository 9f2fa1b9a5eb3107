/*
 * Builds SearchByQueryImpl objects from three prediction sources: the autocomplete service, the
 * user's addresses and recently searched entries. The providers stay unresolved until get, which
 * asks each in turn and passes the results to newInstance, the only place the implementation's
 * constructor is called. create and the public constructor both yield a factory holding the same
 * three providers.
 */
package com.renretix.location_flows.autocomplete.domain.usecases;

import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromRecentlySearched;
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromUserAddresses;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchByQueryImpl_Factory implements Factory<SearchByQueryImpl> {
  /**
   * Its type comes from this package, while the other two prediction sources are imported from the
   * core predictions package.
   */
  private final Provider<GetPredictionsFromAutocompleteService> getPredictionsFromAutocompleteServiceProvider;

  private final Provider<GetPredictionsFromUserAddresses> getPredictionsFromUserAddressesProvider;

  private final Provider<GetPredictionsFromRecentlySearched> getPredictionsFromRecentlySearchedProvider;

  public SearchByQueryImpl_Factory(
      Provider<GetPredictionsFromAutocompleteService> getPredictionsFromAutocompleteServiceProvider,
      Provider<GetPredictionsFromUserAddresses> getPredictionsFromUserAddressesProvider,
      Provider<GetPredictionsFromRecentlySearched> getPredictionsFromRecentlySearchedProvider) {
    this.getPredictionsFromAutocompleteServiceProvider = getPredictionsFromAutocompleteServiceProvider;
    this.getPredictionsFromUserAddressesProvider = getPredictionsFromUserAddressesProvider;
    this.getPredictionsFromRecentlySearchedProvider = getPredictionsFromRecentlySearchedProvider;
  }

  @Override
  public SearchByQueryImpl get() {
    // Each call resolves all three sources anew and returns a new SearchByQueryImpl. Separate
    // instances share a source only if its provider returns the same object.
    return newInstance(getPredictionsFromAutocompleteServiceProvider.get(), getPredictionsFromUserAddressesProvider.get(), getPredictionsFromRecentlySearchedProvider.get());
  }

  public static SearchByQueryImpl_Factory create(
      Provider<GetPredictionsFromAutocompleteService> getPredictionsFromAutocompleteServiceProvider,
      Provider<GetPredictionsFromUserAddresses> getPredictionsFromUserAddressesProvider,
      Provider<GetPredictionsFromRecentlySearched> getPredictionsFromRecentlySearchedProvider) {
    return new SearchByQueryImpl_Factory(getPredictionsFromAutocompleteServiceProvider, getPredictionsFromUserAddressesProvider, getPredictionsFromRecentlySearchedProvider);
  }

  /**
   * The argument order (autocomplete, user addresses, recently searched) matches the constructor
   * call below and the field order used by get.
   */
  public static SearchByQueryImpl newInstance(
      GetPredictionsFromAutocompleteService getPredictionsFromAutocompleteService,
      GetPredictionsFromUserAddresses getPredictionsFromUserAddresses,
      GetPredictionsFromRecentlySearched getPredictionsFromRecentlySearched) {
    return new SearchByQueryImpl(getPredictionsFromAutocompleteService, getPredictionsFromUserAddresses, getPredictionsFromRecentlySearched);
  }
}
