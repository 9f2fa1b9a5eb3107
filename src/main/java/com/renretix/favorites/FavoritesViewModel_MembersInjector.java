/*
 * Assigns the seven dependency fields of an already-built FavoritesViewModel. An injector made by
 * create keeps one provider per field. Its injectMembers method pulls a value from each provider
 * and writes it through the matching static inject method. FavoritesViewModel_Factory also calls
 * those static methods directly, so they are the only place in the shown code where each field is
 * written. The fields must be reachable from this package, because they are assigned directly.
 */
package com.renretix.favorites;

import com.renretix.gtmtracking.favorites.FavoritesDispatcher;
import com.renretix.gtmtracking.shoplist.ShopListDispatcher;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.shoplist.dialogs.PreOrderDialogManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesViewModel_MembersInjector implements MembersInjector<FavoritesViewModel> {
  // Only injectMembers reads these providers; the static inject methods below take their values as
  // arguments instead.
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<FavoritesContextWrapper> contextWrapperProvider;

  private final Provider<FavoritesAdapter> adapterProvider;

  private final Provider<PreOrderDialogManager> preOrderDialogManagerProvider;

  private final Provider<ShopListDispatcher> shopListDispatcherProvider;

  private final Provider<CurrentState> currentStateProvider;

  private final Provider<FavoritesDispatcher> favoritesDispatcherProvider;

  public FavoritesViewModel_MembersInjector(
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

  // Returns the injector typed as the MembersInjector interface, so callers depend only on
  // injectMembers.
  public static MembersInjector<FavoritesViewModel> create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<FavoritesContextWrapper> contextWrapperProvider,
      Provider<FavoritesAdapter> adapterProvider,
      Provider<PreOrderDialogManager> preOrderDialogManagerProvider,
      Provider<ShopListDispatcher> shopListDispatcherProvider,
      Provider<CurrentState> currentStateProvider,
      Provider<FavoritesDispatcher> favoritesDispatcherProvider) {
    return new FavoritesViewModel_MembersInjector(locationDataRepositoryProvider, contextWrapperProvider, adapterProvider, preOrderDialogManagerProvider, shopListDispatcherProvider, currentStateProvider, favoritesDispatcherProvider);
  }

  // Writes every field on each call and overwrites any value already there. Calling it twice gives
  // the instance a second round of values from the providers.
  @Override
  public void injectMembers(FavoritesViewModel instance) {
    // Each step is an independent field write, so none of these assignments depends on another
    // having run first.
    injectLocationDataRepository(instance, locationDataRepositoryProvider.get());
    injectContextWrapper(instance, contextWrapperProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPreOrderDialogManager(instance, preOrderDialogManagerProvider.get());
    injectShopListDispatcher(instance, shopListDispatcherProvider.get());
    injectCurrentState(instance, currentStateProvider.get());
    injectFavoritesDispatcher(instance, favoritesDispatcherProvider.get());
  }

  // The annotation names the fully qualified field this method writes. That string and the
  // assignment below must refer to the same field of FavoritesViewModel.
  @InjectedFieldSignature("com.renretix.favorites.FavoritesViewModel.locationDataRepository")
  public static void injectLocationDataRepository(FavoritesViewModel instance,
      LocationDataRepository locationDataRepository) {
    // A plain field write with no null check, so whatever value arrives, including null, is stored
    // as is.
    instance.locationDataRepository = locationDataRepository;
  }

  @InjectedFieldSignature("com.renretix.favorites.FavoritesViewModel.contextWrapper")
  public static void injectContextWrapper(FavoritesViewModel instance,
      FavoritesContextWrapper contextWrapper) {
    instance.contextWrapper = contextWrapper;
  }

  @InjectedFieldSignature("com.renretix.favorites.FavoritesViewModel.adapter")
  public static void injectAdapter(FavoritesViewModel instance, FavoritesAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.renretix.favorites.FavoritesViewModel.preOrderDialogManager")
  public static void injectPreOrderDialogManager(FavoritesViewModel instance,
      PreOrderDialogManager preOrderDialogManager) {
    instance.preOrderDialogManager = preOrderDialogManager;
  }

  @InjectedFieldSignature("com.renretix.favorites.FavoritesViewModel.shopListDispatcher")
  public static void injectShopListDispatcher(FavoritesViewModel instance,
      ShopListDispatcher shopListDispatcher) {
    instance.shopListDispatcher = shopListDispatcher;
  }

  // Same pattern as the other setters: one direct field assignment, callable without an injector
  // instance.
  @InjectedFieldSignature("com.renretix.favorites.FavoritesViewModel.currentState")
  public static void injectCurrentState(FavoritesViewModel instance, CurrentState currentState) {
    instance.currentState = currentState;
  }

  @InjectedFieldSignature("com.renretix.favorites.FavoritesViewModel.favoritesDispatcher")
  public static void injectFavoritesDispatcher(FavoritesViewModel instance,
      FavoritesDispatcher favoritesDispatcher) {
    // The last of the seven setters; injectMembers and FavoritesViewModel_Factory.get both end
    // with this call.
    instance.favoritesDispatcher = favoritesDispatcher;
  }
}
