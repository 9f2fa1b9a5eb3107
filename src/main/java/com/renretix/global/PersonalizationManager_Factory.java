/*
 * Builds PersonalizationManager objects for Dagger by fetching a PersonalizationRepository from
 * its provider on each get(); the static newInstance lets callers skip the provider when they
 * already hold a repository.
 */
package com.renretix.global;

import com.renretix.servicecore.repositories.PersonalizationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalizationManager_Factory implements Factory<PersonalizationManager> {
  private final Provider<PersonalizationRepository> repositoryProvider;

  public PersonalizationManager_Factory(Provider<PersonalizationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PersonalizationManager get() {
    // Each call creates a new manager, and the repository is fetched here rather than at factory
    // construction, so the provider is not touched until the first get().
    return newInstance(repositoryProvider.get());
  }

  public static PersonalizationManager_Factory create(
      Provider<PersonalizationRepository> repositoryProvider) {
    return new PersonalizationManager_Factory(repositoryProvider);
  }

  public static PersonalizationManager newInstance(PersonalizationRepository repository) {
    return new PersonalizationManager(repository);
  }
}
