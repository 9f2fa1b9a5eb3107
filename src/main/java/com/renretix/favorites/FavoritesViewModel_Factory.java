/*
 * Builds FavoritesViewModel instances for Dagger by field injection instead of constructor
 * arguments. The factory keeps seven providers. Its get method first creates the view model
 * through the no-argument constructor, then passes each provider's value to the matching static
 * setter in FavoritesViewModel_MembersInjector. The create method and the constructor only store
 * the providers. The newInstance method alone returns a view model whose injected fields this
 * factory has not yet assigned.
 */
package com.renretix.favorites;

import com.renretix.gtmtracking.favorites.FavoritesDispatcher;
import com.renretix.gtmtracking.shoplist.ShopListDispatcher;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.shoplist.dialogs.PreOrderDialogManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  // One provider per injected field of FavoritesViewModel; these seven must stay in step with the
  // setters called in get.
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<FavoritesContextWrapper> contextWrapperProvider;

  private final Provider<FavoritesAdapter> adapterProvider;

  private final Provider<PreOrderDialogManager> preOrderDialogManagerProvider;

  private final Provider<ShopListDispatcher> shopListDispatcherProvider;

  private final Provider<CurrentState> currentStateProvider;

  private final Provider<FavoritesDispatcher> favoritesDispatcherProvider;

  public FavoritesViewModel_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<FavoritesContextWrapper> contextWrapperProvider,
      Provider<FavoritesAdapter> adapterProvider,
      Provider<PreOrderDialogManager> preOrderDialogManagerProvider,
      Provider<ShopListDispatcher> shopListDispatcherProvider,
      Provider<CurrentState> currentStateProvider,
      Provider<FavoritesDispatcher> favoritesDispatcherProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.contextWrapperProvider = contextWrapperProvider;
    this.adapterProvider = adapterProvider;
    this.preOrderDialogManagerProvider = preOrderDialogManagerProvider;
    this.shopListDispatcherProvider = shopListDispatcherProvider;
    this.currentStateProvider = currentStateProvider;
    this.favoritesDispatcherProvider = favoritesDispatcherProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // The instance exists before any dependency is assigned, so the view model's constructor
    // cannot rely on the injected fields being set.
    FavoritesViewModel instance = newInstance();
    // Providers are queried in this fixed order, one get per field. If any provider throws, the
    // partly filled instance is never returned.
    FavoritesViewModel_MembersInjector.injectLocationDataRepository(instance, locationDataRepositoryProvider.get());
    FavoritesViewModel_MembersInjector.injectContextWrapper(instance, contextWrapperProvider.get());
    FavoritesViewModel_MembersInjector.injectAdapter(instance, adapterProvider.get());
    FavoritesViewModel_MembersInjector.injectPreOrderDialogManager(instance, preOrderDialogManagerProvider.get());
    FavoritesViewModel_MembersInjector.injectShopListDispatcher(instance, shopListDispatcherProvider.get());
    FavoritesViewModel_MembersInjector.injectCurrentState(instance, currentStateProvider.get());
    FavoritesViewModel_MembersInjector.injectFavoritesDispatcher(instance, favoritesDispatcherProvider.get());
    return instance;
  }

  // The argument order matches the constructor. Every provider has a distinct type, so a swapped
  // argument fails to compile rather than miswiring a field.
  public static FavoritesViewModel_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<FavoritesContextWrapper> contextWrapperProvider,
      Provider<FavoritesAdapter> adapterProvider,
      Provider<PreOrderDialogManager> preOrderDialogManagerProvider,
      Provider<ShopListDispatcher> shopListDispatcherProvider,
      Provider<CurrentState> currentStateProvider,
      Provider<FavoritesDispatcher> favoritesDispatcherProvider) {
    return new FavoritesViewModel_Factory(locationDataRepositoryProvider, contextWrapperProvider, adapterProvider, preOrderDialogManagerProvider, shopListDispatcherProvider, currentStateProvider, favoritesDispatcherProvider);
  }

  // Returns a bare view model. A caller using this directly must assign its fields itself, for
  // example through FavoritesViewModel_MembersInjector.
  public static FavoritesViewModel newInstance() {
    return new FavoritesViewModel();
  }
}
