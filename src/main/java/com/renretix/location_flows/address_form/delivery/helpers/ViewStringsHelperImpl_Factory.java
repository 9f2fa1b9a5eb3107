/*
 * Builds ViewStringsHelperImpl objects from two providers, one for the
 * LocationFlowContextRepository and one for CanExecuteReverseGeoCoding. A factory is made through
 * create or the constructor and keeps only those providers. Each get call asks both providers for
 * a current value and hands the values to newInstance, which calls the constructor. Nothing is
 * cached here, so every get call yields a new helper.
 */
package com.renretix.location_flows.address_form.delivery.helpers;

import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository;
import com.renretix.location_flows.core.domain.usecases.CanExecuteReverseGeoCoding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewStringsHelperImpl_Factory implements Factory<ViewStringsHelperImpl> {
  private final Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider;

  private final Provider<CanExecuteReverseGeoCoding> canExecuteReverseGeoCodingProvider;

  // Stores the providers as given, without null checks, so a null provider only fails with a
  // NullPointerException when get runs.
  public ViewStringsHelperImpl_Factory(
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider,
      Provider<CanExecuteReverseGeoCoding> canExecuteReverseGeoCodingProvider) {
    this.locationFlowContextRepositoryProvider = locationFlowContextRepositoryProvider;
    this.canExecuteReverseGeoCodingProvider = canExecuteReverseGeoCodingProvider;
  }

  @Override
  public ViewStringsHelperImpl get() {
    // Java evaluates arguments left to right, so the repository provider is queried first, and if
    // either provider throws, no helper is built.
    return newInstance(locationFlowContextRepositoryProvider.get(), canExecuteReverseGeoCodingProvider.get());
  }

  public static ViewStringsHelperImpl_Factory create(
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider,
      Provider<CanExecuteReverseGeoCoding> canExecuteReverseGeoCodingProvider) {
    return new ViewStringsHelperImpl_Factory(locationFlowContextRepositoryProvider, canExecuteReverseGeoCodingProvider);
  }

  public static ViewStringsHelperImpl newInstance(
      LocationFlowContextRepository locationFlowContextRepository,
      CanExecuteReverseGeoCoding canExecuteReverseGeoCoding) {
    return new ViewStringsHelperImpl(locationFlowContextRepository, canExecuteReverseGeoCoding);
  }
}
