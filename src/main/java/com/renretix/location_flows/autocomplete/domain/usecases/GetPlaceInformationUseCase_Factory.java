/*
 * Builds GetPlaceInformationUseCase objects from an AutoCompleteRepository provider. get resolves
 * the provider and hands the repository to newInstance, which calls the use case constructor.
 */
package com.renretix.location_flows.autocomplete.domain.usecases;

import com.renretix.location_flows.autocomplete.domain.repository.AutoCompleteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPlaceInformationUseCase_Factory implements Factory<GetPlaceInformationUseCase> {
  /**
   * Kept unresolved until get, so creating this factory does not create the repository.
   */
  private final Provider<AutoCompleteRepository> autoCompleteRepositoryProvider;

  public GetPlaceInformationUseCase_Factory(
      Provider<AutoCompleteRepository> autoCompleteRepositoryProvider) {
    this.autoCompleteRepositoryProvider = autoCompleteRepositoryProvider;
  }

  @Override
  public GetPlaceInformationUseCase get() {
    // Each call returns a new use case, and a failure inside the provider propagates out of get
    // unchanged.
    return newInstance(autoCompleteRepositoryProvider.get());
  }

  public static GetPlaceInformationUseCase_Factory create(
      Provider<AutoCompleteRepository> autoCompleteRepositoryProvider) {
    return new GetPlaceInformationUseCase_Factory(autoCompleteRepositoryProvider);
  }

  public static GetPlaceInformationUseCase newInstance(
      AutoCompleteRepository autoCompleteRepository) {
    return new GetPlaceInformationUseCase(autoCompleteRepository);
  }
}
