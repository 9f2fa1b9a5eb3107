/*
 * Builds FavoritesAdapter instances for Dagger from a view-holder creator and a binder. The
 * factory stores two providers, and each get asks both for a value and passes them to the adapter
 * constructor through newInstance. The create method and the public constructor are equivalent
 * ways to build the factory.
 */
package com.renretix.favorites;

import com.renretix.favorites.viewholders.FavoritesViewHolderBinder;
import com.renretix.favorites.viewholders.FavoritesViewHolderCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesAdapter_Factory implements Factory<FavoritesAdapter> {
  private final Provider<FavoritesViewHolderCreator> viewHolderCreatorProvider;

  private final Provider<FavoritesViewHolderBinder> viewHolderBinderProvider;

  public FavoritesAdapter_Factory(Provider<FavoritesViewHolderCreator> viewHolderCreatorProvider,
      Provider<FavoritesViewHolderBinder> viewHolderBinderProvider) {
    this.viewHolderCreatorProvider = viewHolderCreatorProvider;
    this.viewHolderBinderProvider = viewHolderBinderProvider;
  }

  @Override
  public FavoritesAdapter get() {
    // The providers are asked on every call, so whether adapters share a creator or binder depends
    // on what those providers return, not on this factory.
    return newInstance(viewHolderCreatorProvider.get(), viewHolderBinderProvider.get());
  }

  public static FavoritesAdapter_Factory create(
      Provider<FavoritesViewHolderCreator> viewHolderCreatorProvider,
      Provider<FavoritesViewHolderBinder> viewHolderBinderProvider) {
    return new FavoritesAdapter_Factory(viewHolderCreatorProvider, viewHolderBinderProvider);
  }

  // Static path for callers that already hold a creator and a binder, skipping the providers.
  public static FavoritesAdapter newInstance(FavoritesViewHolderCreator viewHolderCreator,
      FavoritesViewHolderBinder viewHolderBinder) {
    return new FavoritesAdapter(viewHolderCreator, viewHolderBinder);
  }
}
