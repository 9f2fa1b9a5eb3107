/*
 * Supplies GetPredictionsFromUserAddressesImpl to Dagger. The factory keeps a
 * SearchMyAddressByQuery provider, and get() resolves it and passes the result through
 * newInstance() to the constructor.
 */
package com.renretix.location_flows.core.domain.usecases.predictions;

import com.renretix.location_flows.core.domain.usecases.address.SearchMyAddressByQuery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPredictionsFromUserAddressesImpl_Factory implements Factory<GetPredictionsFromUserAddressesImpl> {
  private final Provider<SearchMyAddressByQuery> searchMyAddressByQueryProvider;

  public GetPredictionsFromUserAddressesImpl_Factory(
      Provider<SearchMyAddressByQuery> searchMyAddressByQueryProvider) {
    this.searchMyAddressByQueryProvider = searchMyAddressByQueryProvider;
  }

  @Override
  public GetPredictionsFromUserAddressesImpl get() {
    // The dependency is fetched on each get() rather than at construction, and each call yields a
    // new instance.
    return newInstance(searchMyAddressByQueryProvider.get());
  }

  public static GetPredictionsFromUserAddressesImpl_Factory create(
      Provider<SearchMyAddressByQuery> searchMyAddressByQueryProvider) {
    return new GetPredictionsFromUserAddressesImpl_Factory(searchMyAddressByQueryProvider);
  }

  /**
   * A static path for callers that already hold the dependency and need no provider.
   */
  public static GetPredictionsFromUserAddressesImpl newInstance(
      SearchMyAddressByQuery searchMyAddressByQuery) {
    return new GetPredictionsFromUserAddressesImpl(searchMyAddressByQuery);
  }
}
