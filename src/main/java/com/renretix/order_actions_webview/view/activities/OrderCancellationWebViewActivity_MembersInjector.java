/*
 * Fills the four injected fields of OrderCancellationWebViewActivity: a web interface handler, a
 * navigation command object, a location repository and a tracking handler. The factory keeps one
 * provider per field, and injectMembers resolves each provider and hands the value to a static
 * per-field method that writes the field directly. Because those writes are plain field
 * assignments from another class in the same package, the activity's fields must not be private.
 * The static methods can also be called one at a time, for example to set a single field.
 */
package com.renretix.order_actions_webview.view.activities;

import com.renretix.baseui.deprecated.navigation.NavigationCommandI;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.order_actions_webview.businesslogic.handlers.webinterfaces.CustomJavaWebInterface;
import com.renretix.order_actions_webview.businesslogic.tracking.OrderActionsTrackingHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderCancellationWebViewActivity_MembersInjector implements MembersInjector<OrderCancellationWebViewActivity> {
  /**
   * Only providers are kept, not values, so each injectMembers call asks for new values; whether
   * they are shared instances depends on the provider's binding.
   */
  private final Provider<CustomJavaWebInterface> customJavaWebInterfaceProvider;

  private final Provider<NavigationCommandI> navigationCommandIProvider;

  private final Provider<LocationDataRepository> locationRepositoryProvider;

  private final Provider<OrderActionsTrackingHandler> orderActionsTrackingHandlerProvider;

  public OrderCancellationWebViewActivity_MembersInjector(
      Provider<CustomJavaWebInterface> customJavaWebInterfaceProvider,
      Provider<NavigationCommandI> navigationCommandIProvider,
      Provider<LocationDataRepository> locationRepositoryProvider,
      Provider<OrderActionsTrackingHandler> orderActionsTrackingHandlerProvider) {
    this.customJavaWebInterfaceProvider = customJavaWebInterfaceProvider;
    this.navigationCommandIProvider = navigationCommandIProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.orderActionsTrackingHandlerProvider = orderActionsTrackingHandlerProvider;
  }

  /**
   * Returns the concrete injector typed as the MembersInjector interface; it is equivalent to
   * calling the constructor with the same four providers.
   */
  public static MembersInjector<OrderCancellationWebViewActivity> create(
      Provider<CustomJavaWebInterface> customJavaWebInterfaceProvider,
      Provider<NavigationCommandI> navigationCommandIProvider,
      Provider<LocationDataRepository> locationRepositoryProvider,
      Provider<OrderActionsTrackingHandler> orderActionsTrackingHandlerProvider) {
    return new OrderCancellationWebViewActivity_MembersInjector(customJavaWebInterfaceProvider, navigationCommandIProvider, locationRepositoryProvider, orderActionsTrackingHandlerProvider);
  }

  @Override
  public void injectMembers(OrderCancellationWebViewActivity instance) {
    injectCustomJavaWebInterface(instance, customJavaWebInterfaceProvider.get());
    injectNavigationCommandI(instance, navigationCommandIProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectOrderActionsTrackingHandler(instance, orderActionsTrackingHandlerProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes, tying the method to
   * OrderCancellationWebViewActivity.customJavaWebInterface.
   */
  @InjectedFieldSignature("com.renretix.order_actions_webview.view.activities.OrderCancellationWebViewActivity.customJavaWebInterface")
  public static void injectCustomJavaWebInterface(OrderCancellationWebViewActivity instance,
      CustomJavaWebInterface customJavaWebInterface) {
    instance.customJavaWebInterface = customJavaWebInterface;
  }

  @InjectedFieldSignature("com.renretix.order_actions_webview.view.activities.OrderCancellationWebViewActivity.navigationCommandI")
  public static void injectNavigationCommandI(OrderCancellationWebViewActivity instance,
      NavigationCommandI navigationCommandI) {
    instance.navigationCommandI = navigationCommandI;
  }

  @InjectedFieldSignature("com.renretix.order_actions_webview.view.activities.OrderCancellationWebViewActivity.locationRepository")
  public static void injectLocationRepository(OrderCancellationWebViewActivity instance,
      LocationDataRepository locationRepository) {
    // The parameter name differs from its provider's name, but this still writes the
    // locationRepository field, as the signature annotation above states.
    instance.locationRepository = locationRepository;
  }

  @InjectedFieldSignature("com.renretix.order_actions_webview.view.activities.OrderCancellationWebViewActivity.orderActionsTrackingHandler")
  public static void injectOrderActionsTrackingHandler(OrderCancellationWebViewActivity instance,
      OrderActionsTrackingHandler orderActionsTrackingHandler) {
    // Last of the four writes in injectMembers, so this field is set only after the other three
    // providers have returned.
    instance.orderActionsTrackingHandler = orderActionsTrackingHandler;
  }
}
