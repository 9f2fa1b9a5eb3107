/*
 * Builds GetComponentsImpl use cases around a ComponentsRepository. The repository provider is
 * stored at construction and queried on each get. Each call produces a new GetComponentsImpl, and
 * whether the repository itself is shared depends on the provider.
 */
package com.renretix.location_flows.address_form.domain.usecases;

import com.renretix.location_flows.address_form.services.repositories.ComponentsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetComponentsImpl_Factory implements Factory<GetComponentsImpl> {
  private final Provider<ComponentsRepository> componentsRepositoryProvider;

  public GetComponentsImpl_Factory(Provider<ComponentsRepository> componentsRepositoryProvider) {
    this.componentsRepositoryProvider = componentsRepositoryProvider;
  }

  @Override
  public GetComponentsImpl get() {
    return newInstance(componentsRepositoryProvider.get());
  }

  // Static factory used by the component wiring, equivalent to the constructor.
  public static GetComponentsImpl_Factory create(
      Provider<ComponentsRepository> componentsRepositoryProvider) {
    return new GetComponentsImpl_Factory(componentsRepositoryProvider);
  }

  // Builds the use case from a repository the caller already holds, without going through a
  // provider.
  public static GetComponentsImpl newInstance(ComponentsRepository componentsRepository) {
    return new GetComponentsImpl(componentsRepository);
  }
}
