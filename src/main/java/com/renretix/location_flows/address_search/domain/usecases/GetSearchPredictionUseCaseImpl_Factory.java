/*
 * Builds GetSearchPredictionUseCaseImpl from two prediction sources,
 * GetPredictionsFromUserAddresses and GetPredictionsFromRecentlySearched. Both providers are
 * stored at construction. get() resolves the user-address source first and the recently-searched
 * source second, then hands them to newInstance. Every instance this factory makes goes through
 * that method.
 */
package com.renretix.location_flows.address_search.domain.usecases;

import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromRecentlySearched;
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromUserAddresses;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetSearchPredictionUseCaseImpl_Factory implements Factory<GetSearchPredictionUseCaseImpl> {
  // Held as providers, so storing them here resolves nothing; the sources are looked up only when
  // get() runs.
  private final Provider<GetPredictionsFromUserAddresses> getPredictionsFromUserAddressesProvider;

  private final Provider<GetPredictionsFromRecentlySearched> getPredictionsFromRecentlySearchedProvider;

  public GetSearchPredictionUseCaseImpl_Factory(
      Provider<GetPredictionsFromUserAddresses> getPredictionsFromUserAddressesProvider,
      Provider<GetPredictionsFromRecentlySearched> getPredictionsFromRecentlySearchedProvider) {
    this.getPredictionsFromUserAddressesProvider = getPredictionsFromUserAddressesProvider;
    this.getPredictionsFromRecentlySearchedProvider = getPredictionsFromRecentlySearchedProvider;
  }

  @Override
  public GetSearchPredictionUseCaseImpl get() {
    // Resolution order matches the constructor's parameter order. If either provider throws, no
    // use case is created.
    return newInstance(getPredictionsFromUserAddressesProvider.get(), getPredictionsFromRecentlySearchedProvider.get());
  }

  public static GetSearchPredictionUseCaseImpl_Factory create(
      Provider<GetPredictionsFromUserAddresses> getPredictionsFromUserAddressesProvider,
      Provider<GetPredictionsFromRecentlySearched> getPredictionsFromRecentlySearchedProvider) {
    return new GetSearchPredictionUseCaseImpl_Factory(getPredictionsFromUserAddressesProvider, getPredictionsFromRecentlySearchedProvider);
  }

  // Static constructor wrapper for code that already holds both sources, such as a hand-built
  // graph in tests.
  public static GetSearchPredictionUseCaseImpl newInstance(
      GetPredictionsFromUserAddresses getPredictionsFromUserAddresses,
      GetPredictionsFromRecentlySearched getPredictionsFromRecentlySearched) {
    return new GetSearchPredictionUseCaseImpl(getPredictionsFromUserAddresses, getPredictionsFromRecentlySearched);
  }
}
