/*
 * Builds GetPredictionsFromRecentlySearchedImpl objects for Dagger from a single
 * RecentlySearchedByQuery provider. create() wraps the provider, and get() pulls a value from it
 * and hands that to newInstance(), which calls the constructor.
 */
package com.renretix.location_flows.core.domain.usecases.predictions;

import com.renretix.location_flows.core.domain.usecases.address.RecentlySearchedByQuery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPredictionsFromRecentlySearchedImpl_Factory implements Factory<GetPredictionsFromRecentlySearchedImpl> {
  /**
   * Stored without a check, so a null provider only shows up as a NullPointerException once get()
   * runs.
   */
  private final Provider<RecentlySearchedByQuery> recentlySearchedByQueryProvider;

  public GetPredictionsFromRecentlySearchedImpl_Factory(
      Provider<RecentlySearchedByQuery> recentlySearchedByQueryProvider) {
    this.recentlySearchedByQueryProvider = recentlySearchedByQueryProvider;
  }

  @Override
  public GetPredictionsFromRecentlySearchedImpl get() {
    // Each call asks the provider again and builds a new object, so nothing is cached here.
    return newInstance(recentlySearchedByQueryProvider.get());
  }

  public static GetPredictionsFromRecentlySearchedImpl_Factory create(
      Provider<RecentlySearchedByQuery> recentlySearchedByQueryProvider) {
    return new GetPredictionsFromRecentlySearchedImpl_Factory(recentlySearchedByQueryProvider);
  }

  public static GetPredictionsFromRecentlySearchedImpl newInstance(
      RecentlySearchedByQuery recentlySearchedByQuery) {
    return new GetPredictionsFromRecentlySearchedImpl(recentlySearchedByQuery);
  }
}
