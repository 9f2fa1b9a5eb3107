/*
 * Dagger members injector for FiltersRefineFragment. It holds one Provider per injected field, and
 * injectMembers pulls a value from each and writes it straight into the fragment's
 * sortingOptionConverter, paymentViewModelConverter and trackingWrapper fields. The static inject
 * methods perform those writes directly, so the fields cannot be private.
 */
package com.renretix.shoplist.ui.fragment;

import com.renretix.access.AccessTrackingWrapper;
import com.renretix.listadapters.filters.viewmodels.PaymentViewModelConverter;
import com.renretix.listadapters.filters.viewmodels.SortingOptionConverter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FiltersRefineFragment_MembersInjector implements MembersInjector<FiltersRefineFragment> {
  /**
   * Providers are kept rather than values, so each injection asks for a value again; whether that
   * yields a new object depends on the binding's scope.
   */
  private final Provider<SortingOptionConverter> sortingOptionConverterProvider;

  private final Provider<PaymentViewModelConverter> paymentViewModelConverterProvider;

  private final Provider<AccessTrackingWrapper> trackingWrapperProvider;

  public FiltersRefineFragment_MembersInjector(Provider<SortingOptionConverter> sortingOptionConverterProvider,
      Provider<PaymentViewModelConverter> paymentViewModelConverterProvider,
      Provider<AccessTrackingWrapper> trackingWrapperProvider) {
    this.sortingOptionConverterProvider = sortingOptionConverterProvider;
    this.paymentViewModelConverterProvider = paymentViewModelConverterProvider;
    this.trackingWrapperProvider = trackingWrapperProvider;
  }

  /**
   * Static factory for generated component code; it does the same as calling the constructor with
   * the providers in the same order.
   */
  public static MembersInjector<FiltersRefineFragment> create(
      Provider<SortingOptionConverter> sortingOptionConverterProvider,
      Provider<PaymentViewModelConverter> paymentViewModelConverterProvider,
      Provider<AccessTrackingWrapper> trackingWrapperProvider) {
    return new FiltersRefineFragment_MembersInjector(sortingOptionConverterProvider, paymentViewModelConverterProvider, trackingWrapperProvider);
  }

  /**
   * The annotation names the exact field this method writes, which ties the method back to that
   * field.
   */
  @InjectedFieldSignature("com.renretix.shoplist.ui.fragment.FiltersRefineFragment.paymentViewModelConverter")
  public static void injectPaymentViewModelConverter(FiltersRefineFragment instance,
      PaymentViewModelConverter paymentViewModelConverter) {
    instance.paymentViewModelConverter = paymentViewModelConverter;
  }

  @InjectedFieldSignature("com.renretix.shoplist.ui.fragment.FiltersRefineFragment.sortingOptionConverter")
  public static void injectSortingOptionConverter(FiltersRefineFragment instance,
      SortingOptionConverter sortingOptionConverter) {
    instance.sortingOptionConverter = sortingOptionConverter;
  }

  @InjectedFieldSignature("com.renretix.shoplist.ui.fragment.FiltersRefineFragment.trackingWrapper")
  public static void injectTrackingWrapper(FiltersRefineFragment instance,
      AccessTrackingWrapper trackingWrapper) {
    instance.trackingWrapper = trackingWrapper;
  }

  /**
   * Injects in a fixed order: sorting converter, then payment converter, then tracking wrapper. A
   * Provider that throws leaves the fields after it unset.
   */
  @Override
  public void injectMembers(FiltersRefineFragment instance) {
    injectSortingOptionConverter(instance, sortingOptionConverterProvider.get());
    injectPaymentViewModelConverter(instance, paymentViewModelConverterProvider.get());
    injectTrackingWrapper(instance, trackingWrapperProvider.get());
  }
}
