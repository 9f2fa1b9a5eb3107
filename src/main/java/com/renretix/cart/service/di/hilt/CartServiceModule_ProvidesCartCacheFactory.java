package com.renretix.cart.service.di.hilt;

import com.renretix.cart.service.CartManager;
import com.renretix.cart.service.repository.SavedCartRepository;
import com.renretix.servicecore.apiclients.manager.ApiManager;
import com.renretix.servicecore.erros.ServiceErrorManager;
import com.renretix.servicecore.internal.core.ApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartServiceModule_ProvidesCartCacheFactory implements Factory<SavedCartRepository> {
  private final CartServiceModule module;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ServiceErrorManager> serviceErrorManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  public CartServiceModule_ProvidesCartCacheFactory(CartServiceModule module, Provider<ApiClient> apiClientProvider, Provider<ApiManager> apiManagerProvider, Provider<ServiceErrorManager> serviceErrorManagerProvider, Provider<CartManager> cartManagerProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.serviceErrorManagerProvider = serviceErrorManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public SavedCartRepository get() {
    return providesCartCache(module, apiClientProvider.get(), apiManagerProvider.get(), serviceErrorManagerProvider.get(), cartManagerProvider.get());
  }

  public static CartServiceModule_ProvidesCartCacheFactory create(CartServiceModule module, Provider<ApiClient> apiClientProvider, Provider<ApiManager> apiManagerProvider, Provider<ServiceErrorManager> serviceErrorManagerProvider, Provider<CartManager> cartManagerProvider) {
    return new CartServiceModule_ProvidesCartCacheFactory(module, apiClientProvider, apiManagerProvider, serviceErrorManagerProvider, cartManagerProvider);
  }

  public static SavedCartRepository providesCartCache(CartServiceModule instance, ApiClient apiClient, ApiManager apiManager, ServiceErrorManager serviceErrorManager, CartManager cartManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesCartCache(apiClient, apiManager, serviceErrorManager, cartManager));
  }
}
