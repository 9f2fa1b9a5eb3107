/*
 * Builds a WalletRepository from an ApiClient provider: create wraps the provider, and get fetches
 * a client and hands it to newInstance.
 */
package com.renretix.wallet.infrastructure.repositories;

import com.renretix.servicecore.internal.core.ApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletRepository_Factory implements Factory<WalletRepository> {
  private final Provider<ApiClient> apiClientProvider;

  public WalletRepository_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public WalletRepository get() {
    // The provider is called on every get, so whether repositories share one ApiClient depends on
    // how that provider is bound.
    return newInstance(apiClientProvider.get());
  }

  public static WalletRepository_Factory create(Provider<ApiClient> apiClientProvider) {
    return new WalletRepository_Factory(apiClientProvider);
  }

  public static WalletRepository newInstance(ApiClient apiClient) {
    return new WalletRepository(apiClient);
  }
}
