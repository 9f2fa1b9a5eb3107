/*
 * Dagger factory that builds a ChannelConnectionProvider from a connection error handler and a
 * Retrofit builder. get pulls both from their providers on every call. create wraps the two
 * providers in a new factory, and newInstance builds the provider straight from ready values
 * without going through providers.
 */
package com.renretix.services.core.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelConnectionProvider_Factory implements Factory<ChannelConnectionProvider> {
  // Queried again on each get, so whether callers share one handler instance depends on this
  // provider's scoping.
  private final Provider<ConnectionErrorHandler> errorHandlerProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ChannelConnectionProvider_Factory(Provider<ConnectionErrorHandler> errorHandlerProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChannelConnectionProvider get() {
    // Each call makes a new ChannelConnectionProvider. The error handler provider is asked first,
    // then the Retrofit builder provider.
    return newInstance(errorHandlerProvider.get(), retrofitProvider.get());
  }

  public static ChannelConnectionProvider_Factory create(
      Provider<ConnectionErrorHandler> errorHandlerProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new ChannelConnectionProvider_Factory(errorHandlerProvider, retrofitProvider);
  }

  public static ChannelConnectionProvider newInstance(ConnectionErrorHandler errorHandler,
      Retrofit.Builder retrofit) {
    return new ChannelConnectionProvider(errorHandler, retrofit);
  }
}
