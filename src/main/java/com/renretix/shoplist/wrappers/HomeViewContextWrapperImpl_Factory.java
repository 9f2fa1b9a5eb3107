/*
 * Builds HomeViewContextWrapperImpl instances from two providers. create() wraps them in a new
 * factory, and get() pulls a Context and a ShopListDispatcher from the providers on each call and
 * passes them to newInstance, so every get() yields a new wrapper.
 */
package com.renretix.shoplist.wrappers;

import android.content.Context;

import com.renretix.gtmtracking.shoplist.ShopListDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewContextWrapperImpl_Factory implements Factory<HomeViewContextWrapperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ShopListDispatcher> shopListDispatcherProvider;

  public HomeViewContextWrapperImpl_Factory(Provider<Context> contextProvider,
      Provider<ShopListDispatcher> shopListDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.shopListDispatcherProvider = shopListDispatcherProvider;
  }

  @Override
  public HomeViewContextWrapperImpl get() {
    // The providers are read in constructor argument order, context first and then dispatcher;
    // neither value is cached between calls.
    return newInstance(contextProvider.get(), shopListDispatcherProvider.get());
  }

  public static HomeViewContextWrapperImpl_Factory create(Provider<Context> contextProvider,
      Provider<ShopListDispatcher> shopListDispatcherProvider) {
    return new HomeViewContextWrapperImpl_Factory(contextProvider, shopListDispatcherProvider);
  }

  public static HomeViewContextWrapperImpl newInstance(Context context,
      ShopListDispatcher dispatcher) {
    return new HomeViewContextWrapperImpl(context, dispatcher);
  }
}
