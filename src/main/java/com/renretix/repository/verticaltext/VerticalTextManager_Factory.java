/*
 * Builds VerticalTextManager objects for Dagger from a VerticalTextRepository drawn from an
 * injected Provider. Unlike the no-argument factories, create() makes a new factory on every call
 * instead of returning a shared one.
 */
package com.renretix.repository.verticaltext;

import com.renretix.servicecore.repositories.VerticalTextRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VerticalTextManager_Factory implements Factory<VerticalTextManager> {
  private final Provider<VerticalTextRepository> repositoryProvider;

  public VerticalTextManager_Factory(Provider<VerticalTextRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerticalTextManager get() {
    // The provider is asked again on each get(), so every manager receives whatever repository
    // instance the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static VerticalTextManager_Factory create(
      Provider<VerticalTextRepository> repositoryProvider) {
    return new VerticalTextManager_Factory(repositoryProvider);
  }

  public static VerticalTextManager newInstance(VerticalTextRepository repository) {
    return new VerticalTextManager(repository);
  }
}
