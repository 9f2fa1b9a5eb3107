/*
 * Builds JokerRemoteDataSource objects for Dagger from a provider of JokerApiClient. get() asks
 * the provider for a client on each call and passes it to newInstance, which calls the
 * constructor; create only wraps the provider.
 */
package com.renretix.joker.services.datasource;

import com.renretix.joker.services.apiclient.JokerApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JokerRemoteDataSource_Factory implements Factory<JokerRemoteDataSource> {
  private final Provider<JokerApiClient> apiClientProvider;

  public JokerRemoteDataSource_Factory(Provider<JokerApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public JokerRemoteDataSource get() {
    // A new data source is built on every call; whether the client is reused depends on how the
    // provider is bound.
    return newInstance(apiClientProvider.get());
  }

  public static JokerRemoteDataSource_Factory create(Provider<JokerApiClient> apiClientProvider) {
    return new JokerRemoteDataSource_Factory(apiClientProvider);
  }

  public static JokerRemoteDataSource newInstance(JokerApiClient apiClient) {
    return new JokerRemoteDataSource(apiClient);
  }
}
