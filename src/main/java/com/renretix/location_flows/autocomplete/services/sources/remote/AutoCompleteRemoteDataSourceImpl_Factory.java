/*
 * Builds AutoCompleteRemoteDataSourceImpl objects for Dagger from two providers, the autocomplete
 * service client and the session-token data source. The constructor only stores the providers;
 * get() resolves both, service client first, and passes them to newInstance, which calls the data
 * source's constructor.
 */
package com.renretix.location_flows.autocomplete.services.sources.remote;

import com.renretix.location_flows.autocomplete.services.sources.local.SessionTokenDataSource;
import com.renretix.location_flows.autocomplete.services.sources.remote.apiclient.AutoCompleteServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AutoCompleteRemoteDataSourceImpl_Factory implements Factory<AutoCompleteRemoteDataSourceImpl> {
  private final Provider<AutoCompleteServices> autoCompleteServicesProvider;

  private final Provider<SessionTokenDataSource> sessionTokenDataSourceProvider;

  public AutoCompleteRemoteDataSourceImpl_Factory(
      Provider<AutoCompleteServices> autoCompleteServicesProvider,
      Provider<SessionTokenDataSource> sessionTokenDataSourceProvider) {
    this.autoCompleteServicesProvider = autoCompleteServicesProvider;
    this.sessionTokenDataSourceProvider = sessionTokenDataSourceProvider;
  }

  @Override
  public AutoCompleteRemoteDataSourceImpl get() {
    // Each call resolves both dependencies again, so a provider that returns new objects gives
    // every data source its own service client or token source.
    return newInstance(autoCompleteServicesProvider.get(), sessionTokenDataSourceProvider.get());
  }

  public static AutoCompleteRemoteDataSourceImpl_Factory create(
      Provider<AutoCompleteServices> autoCompleteServicesProvider,
      Provider<SessionTokenDataSource> sessionTokenDataSourceProvider) {
    // create is equivalent to calling the public constructor with the same providers.
    return new AutoCompleteRemoteDataSourceImpl_Factory(autoCompleteServicesProvider, sessionTokenDataSourceProvider);
  }

  public static AutoCompleteRemoteDataSourceImpl newInstance(
      AutoCompleteServices autoCompleteServices, SessionTokenDataSource sessionTokenDataSource) {
    return new AutoCompleteRemoteDataSourceImpl(autoCompleteServices, sessionTokenDataSource);
  }
}
