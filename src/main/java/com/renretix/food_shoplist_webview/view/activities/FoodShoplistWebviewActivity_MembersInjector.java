/*
 * Fills four injected fields of a FoodShoplistWebviewActivity after the activity already exists,
 * rather than through its constructor. create stores one provider per field. injectMembers pulls a
 * value from each provider and passes it to a static setter that assigns the field directly. Each
 * static setter can also be called on its own to set a single field. Nothing is cached here, so
 * every injectMembers call asks all four providers again.
 */
package com.renretix.food_shoplist_webview.view.activities;

import com.renretix.commons.flows.main.ApplicationFlows;
import com.renretix.food_shoplist_webview.services.storage.FoodShoplistWebViewJavaLocalStorageInterface;
import com.renretix.food_shoplist_webview.view.webview.FoodShoplistWebViewJavaWebInterface;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodShoplistWebviewActivity_MembersInjector implements MembersInjector<FoodShoplistWebviewActivity> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<FoodShoplistWebViewJavaWebInterface> shoplistJavaWebInterfaceProvider;

  private final Provider<FoodShoplistWebViewJavaLocalStorageInterface> shoplistJavaWebLocalStorageInterfaceProvider;

  private final Provider<ApplicationFlows> applicationFlowsProvider;

  public FoodShoplistWebviewActivity_MembersInjector(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<FoodShoplistWebViewJavaWebInterface> shoplistJavaWebInterfaceProvider,
      Provider<FoodShoplistWebViewJavaLocalStorageInterface> shoplistJavaWebLocalStorageInterfaceProvider,
      Provider<ApplicationFlows> applicationFlowsProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.shoplistJavaWebInterfaceProvider = shoplistJavaWebInterfaceProvider;
    this.shoplistJavaWebLocalStorageInterfaceProvider = shoplistJavaWebLocalStorageInterfaceProvider;
    this.applicationFlowsProvider = applicationFlowsProvider;
  }

  public static MembersInjector<FoodShoplistWebviewActivity> create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<FoodShoplistWebViewJavaWebInterface> shoplistJavaWebInterfaceProvider,
      Provider<FoodShoplistWebViewJavaLocalStorageInterface> shoplistJavaWebLocalStorageInterfaceProvider,
      Provider<ApplicationFlows> applicationFlowsProvider) {
    return new FoodShoplistWebviewActivity_MembersInjector(locationDataRepositoryProvider, shoplistJavaWebInterfaceProvider, shoplistJavaWebLocalStorageInterfaceProvider, applicationFlowsProvider);
  }

  @Override
  public void injectMembers(FoodShoplistWebviewActivity instance) {
    // Fields are set in a fixed order: location repository, web interface, local storage
    // interface, then application flows. If a provider throws, the fields already set keep their
    // new values and the later ones are left untouched, so the activity can end up partly
    // injected.
    injectLocationDataRepository(instance, locationDataRepositoryProvider.get());
    injectShoplistJavaWebInterface(instance, shoplistJavaWebInterfaceProvider.get());
    injectShoplistJavaWebLocalStorageInterface(instance, shoplistJavaWebLocalStorageInterfaceProvider.get());
    injectApplicationFlows(instance, applicationFlowsProvider.get());
  }

  // The annotation string must name the exact field this method writes. The direct assignment also
  // requires that field to be reachable from this package, so making it private or renaming it
  // breaks this class.
  @InjectedFieldSignature("com.renretix.food_shoplist_webview.view.activities.FoodShoplistWebviewActivity.applicationFlows")
  public static void injectApplicationFlows(FoodShoplistWebviewActivity instance,
      ApplicationFlows applicationFlows) {
    instance.applicationFlows = applicationFlows;
  }

  // Replaces any value already in the field, and stores a null argument as it is, without a check.
  @InjectedFieldSignature("com.renretix.food_shoplist_webview.view.activities.FoodShoplistWebviewActivity.locationDataRepository")
  public static void injectLocationDataRepository(FoodShoplistWebviewActivity instance,
      LocationDataRepository locationDataRepository) {
    instance.locationDataRepository = locationDataRepository;
  }

  // Sets the web interface object the activity holds. The same direct-assignment rule as the other
  // setters applies here.
  @InjectedFieldSignature("com.renretix.food_shoplist_webview.view.activities.FoodShoplistWebviewActivity.shoplistJavaWebInterface")
  public static void injectShoplistJavaWebInterface(FoodShoplistWebviewActivity instance,
      FoodShoplistWebViewJavaWebInterface shoplistJavaWebInterface) {
    instance.shoplistJavaWebInterface = shoplistJavaWebInterface;
  }

  // Assigns the local storage interface used by the activity. Like the other setters, it does no
  // null check and overwrites any earlier value.
  @InjectedFieldSignature("com.renretix.food_shoplist_webview.view.activities.FoodShoplistWebviewActivity.shoplistJavaWebLocalStorageInterface")
  public static void injectShoplistJavaWebLocalStorageInterface(
      FoodShoplistWebviewActivity instance,
      FoodShoplistWebViewJavaLocalStorageInterface shoplistJavaWebLocalStorageInterface) {
    instance.shoplistJavaWebLocalStorageInterface = shoplistJavaWebLocalStorageInterface;
  }
}
