/*
 * Supplies PhoneFieldFormViewModel instances to Dagger by pairing a ResolvePhone provider with a
 * ResolveCountryPrefixUseCase provider. The factory stores only the two providers; get resolves
 * both and hands them to newInstance, which is the one place the constructor is called.
 */
package com.renretix.location_flows.bdui.delivery.viewmodels;

import com.renretix.location_flows.bdui.domain.usecases.ResolveCountryPrefixUseCase;
import com.renretix.location_flows.bdui.domain.usecases.ResolvePhone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PhoneFieldFormViewModel_Factory implements Factory<PhoneFieldFormViewModel> {
  private final Provider<ResolvePhone> resolvePhoneProvider;

  private final Provider<ResolveCountryPrefixUseCase> resolveCountryPrefixUseCaseProvider;

  public PhoneFieldFormViewModel_Factory(Provider<ResolvePhone> resolvePhoneProvider,
      Provider<ResolveCountryPrefixUseCase> resolveCountryPrefixUseCaseProvider) {
    this.resolvePhoneProvider = resolvePhoneProvider;
    this.resolveCountryPrefixUseCaseProvider = resolveCountryPrefixUseCaseProvider;
  }

  @Override
  public PhoneFieldFormViewModel get() {
    // Both providers are queried on each call, phone resolver first and then the prefix use case,
    // matching the constructor's parameter order; nothing is cached by the factory.
    return newInstance(resolvePhoneProvider.get(), resolveCountryPrefixUseCaseProvider.get());
  }

  public static PhoneFieldFormViewModel_Factory create(
      Provider<ResolvePhone> resolvePhoneProvider,
      Provider<ResolveCountryPrefixUseCase> resolveCountryPrefixUseCaseProvider) {
    return new PhoneFieldFormViewModel_Factory(resolvePhoneProvider, resolveCountryPrefixUseCaseProvider);
  }

  /**
   * Static entry for constructing the view model without providers, when both dependencies are
   * already in hand.
   */
  public static PhoneFieldFormViewModel newInstance(ResolvePhone resolvePhone,
      ResolveCountryPrefixUseCase resolveCountryPrefixUseCase) {
    return new PhoneFieldFormViewModel(resolvePhone, resolveCountryPrefixUseCase);
  }
}
