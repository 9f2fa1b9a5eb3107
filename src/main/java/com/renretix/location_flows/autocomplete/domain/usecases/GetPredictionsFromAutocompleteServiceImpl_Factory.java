/*
 * Builds GetPredictionsFromAutocompleteServiceImpl objects from an AutoCompleteRepository
 * provider. The constructor or create keeps the provider, get resolves it, and newInstance calls
 * the implementation's constructor.
 */
package com.renretix.location_flows.autocomplete.domain.usecases;

import com.renretix.location_flows.autocomplete.domain.repository.AutoCompleteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPredictionsFromAutocompleteServiceImpl_Factory implements Factory<GetPredictionsFromAutocompleteServiceImpl> {
  private final Provider<AutoCompleteRepository> autoCompleteRepositoryProvider;

  public GetPredictionsFromAutocompleteServiceImpl_Factory(
      Provider<AutoCompleteRepository> autoCompleteRepositoryProvider) {
    this.autoCompleteRepositoryProvider = autoCompleteRepositoryProvider;
  }

  @Override
  public GetPredictionsFromAutocompleteServiceImpl get() {
    // A new implementation object comes back on every call. Whether it shares its repository with
    // other objects depends on how the provider is bound.
    return newInstance(autoCompleteRepositoryProvider.get());
  }

  public static GetPredictionsFromAutocompleteServiceImpl_Factory create(
      Provider<AutoCompleteRepository> autoCompleteRepositoryProvider) {
    return new GetPredictionsFromAutocompleteServiceImpl_Factory(autoCompleteRepositoryProvider);
  }

  /**
   * Can be called directly with a repository already in hand, skipping the provider.
   */
  public static GetPredictionsFromAutocompleteServiceImpl newInstance(
      AutoCompleteRepository autoCompleteRepository) {
    return new GetPredictionsFromAutocompleteServiceImpl(autoCompleteRepository);
  }
}
