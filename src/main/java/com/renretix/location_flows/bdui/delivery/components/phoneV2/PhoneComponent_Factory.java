/*
 * Supplies PhoneComponent objects to Dagger, each built from a FormContent and an
 * AddressFormViewModelBase taken from the stored providers at get() time.
 */
package com.renretix.location_flows.bdui.delivery.components.phoneV2;

import com.renretix.location_flows.bdui.delivery.viewmodels.AddressFormViewModelBase;
import com.renretix.location_flows.bdui.domain.entities.FormContent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PhoneComponent_Factory implements Factory<PhoneComponent> {
  private final Provider<FormContent> contentProvider;

  private final Provider<AddressFormViewModelBase> viewModelProvider;

  public PhoneComponent_Factory(Provider<FormContent> contentProvider,
      Provider<AddressFormViewModelBase> viewModelProvider) {
    this.contentProvider = contentProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public PhoneComponent get() {
    // Content is resolved before the view model; every call creates a new PhoneComponent, so the
    // component shares state with others only through the content and view model the providers
    // return.
    return newInstance(contentProvider.get(), viewModelProvider.get());
  }

  public static PhoneComponent_Factory create(Provider<FormContent> contentProvider,
      Provider<AddressFormViewModelBase> viewModelProvider) {
    return new PhoneComponent_Factory(contentProvider, viewModelProvider);
  }

  public static PhoneComponent newInstance(FormContent content, AddressFormViewModelBase viewModel) {
    return new PhoneComponent(content, viewModel);
  }
}
