/*
 * Builds AdditionalAddressInformationViewModel objects from seven providers covering components,
 * form building, the location event bus, form validation, component helpers, view strings and the
 * skip-address setter. A factory is made once through create or the constructor and keeps only the
 * providers. Every get call pulls one value from each provider and passes them to newInstance,
 * which calls the view model constructor. No instance is cached, so two get calls give two
 * distinct view models; whether they share dependencies depends on what each provider returns.
 */
package com.renretix.location_flows.address_form.delivery.viewmodels;

import com.renretix.location_flows.address_form.delivery.helpers.ViewStringsHelper;
import com.renretix.location_flows.address_form.domain.usecases.AreValuesOfComponentsFormsValid;
import com.renretix.location_flows.address_form.domain.usecases.GetComponents;
import com.renretix.location_flows.address_form.domain.usecases.SetSkipAddressToContext;
import com.renretix.location_flows.bdui.delivery.factory.FormFactory;
import com.renretix.location_flows.bdui.delivery.helpers.ComponentHelper;
import com.renretix.location_flows.commons.bus.LocationEventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdditionalAddressInformationViewModel_Factory implements Factory<AdditionalAddressInformationViewModel> {
  private final Provider<GetComponents> getComponentsProvider;

  private final Provider<FormFactory> formFactoryProvider;

  private final Provider<LocationEventBus> locationEventBusProvider;

  private final Provider<AreValuesOfComponentsFormsValid> areValuesOfComponentsFormsValidProvider;

  private final Provider<ComponentHelper> componentHelperProvider;

  private final Provider<ViewStringsHelper> viewStringsHelperProvider;

  private final Provider<SetSkipAddressToContext> setSkipAddressToContextProvider;

  // Keeps the providers without null checks, so a null provider is only noticed as a
  // NullPointerException when get calls it.
  public AdditionalAddressInformationViewModel_Factory(
      Provider<GetComponents> getComponentsProvider, Provider<FormFactory> formFactoryProvider,
      Provider<LocationEventBus> locationEventBusProvider,
      Provider<AreValuesOfComponentsFormsValid> areValuesOfComponentsFormsValidProvider,
      Provider<ComponentHelper> componentHelperProvider,
      Provider<ViewStringsHelper> viewStringsHelperProvider,
      Provider<SetSkipAddressToContext> setSkipAddressToContextProvider) {
    this.getComponentsProvider = getComponentsProvider;
    this.formFactoryProvider = formFactoryProvider;
    this.locationEventBusProvider = locationEventBusProvider;
    this.areValuesOfComponentsFormsValidProvider = areValuesOfComponentsFormsValidProvider;
    this.componentHelperProvider = componentHelperProvider;
    this.viewStringsHelperProvider = viewStringsHelperProvider;
    this.setSkipAddressToContextProvider = setSkipAddressToContextProvider;
  }

  @Override
  public AdditionalAddressInformationViewModel get() {
    // Providers are asked left to right in the order of the constructor parameters. For example,
    // if componentHelperProvider throws, the first four providers have already run and no view
    // model is produced.
    return newInstance(getComponentsProvider.get(), formFactoryProvider.get(), locationEventBusProvider.get(), areValuesOfComponentsFormsValidProvider.get(), componentHelperProvider.get(), viewStringsHelperProvider.get(), setSkipAddressToContextProvider.get());
  }

  // Static counterpart of the constructor that returns a new factory on each call rather than a
  // shared one.
  public static AdditionalAddressInformationViewModel_Factory create(
      Provider<GetComponents> getComponentsProvider, Provider<FormFactory> formFactoryProvider,
      Provider<LocationEventBus> locationEventBusProvider,
      Provider<AreValuesOfComponentsFormsValid> areValuesOfComponentsFormsValidProvider,
      Provider<ComponentHelper> componentHelperProvider,
      Provider<ViewStringsHelper> viewStringsHelperProvider,
      Provider<SetSkipAddressToContext> setSkipAddressToContextProvider) {
    return new AdditionalAddressInformationViewModel_Factory(getComponentsProvider, formFactoryProvider, locationEventBusProvider, areValuesOfComponentsFormsValidProvider, componentHelperProvider, viewStringsHelperProvider, setSkipAddressToContextProvider);
  }

  // Builds the view model directly from ready values, without providers, so callers that already
  // hold the dependencies can skip the factory; the argument order mirrors the view model's
  // constructor.
  public static AdditionalAddressInformationViewModel newInstance(GetComponents getComponents,
      FormFactory formFactory, LocationEventBus locationEventBus,
      AreValuesOfComponentsFormsValid areValuesOfComponentsFormsValid,
      ComponentHelper componentHelper, ViewStringsHelper viewStringsHelper,
      SetSkipAddressToContext setSkipAddressToContext) {
    return new AdditionalAddressInformationViewModel(getComponents, formFactory, locationEventBus, areValuesOfComponentsFormsValid, componentHelper, viewStringsHelper, setSkipAddressToContext);
  }
}
