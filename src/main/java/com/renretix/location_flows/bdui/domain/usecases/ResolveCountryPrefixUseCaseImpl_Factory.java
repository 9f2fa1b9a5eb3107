/*
 * Creates ResolveCountryPrefixUseCaseImpl from a LocationFlowContextRepository provider for
 * Dagger. The provider is kept as given and only queried inside get, so the repository is obtained
 * when an instance is requested, not when the factory is built.
 */
package com.renretix.location_flows.bdui.domain.usecases;

import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResolveCountryPrefixUseCaseImpl_Factory implements Factory<ResolveCountryPrefixUseCaseImpl> {
  private final Provider<LocationFlowContextRepository> contextRepositoryProvider;

  public ResolveCountryPrefixUseCaseImpl_Factory(
      Provider<LocationFlowContextRepository> contextRepositoryProvider) {
    this.contextRepositoryProvider = contextRepositoryProvider;
  }

  @Override
  public ResolveCountryPrefixUseCaseImpl get() {
    return newInstance(contextRepositoryProvider.get());
  }

  public static ResolveCountryPrefixUseCaseImpl_Factory create(
      Provider<LocationFlowContextRepository> contextRepositoryProvider) {
    return new ResolveCountryPrefixUseCaseImpl_Factory(contextRepositoryProvider);
  }

  /**
   * Direct construction path that get also uses; it takes a repository that has already been
   * resolved.
   */
  public static ResolveCountryPrefixUseCaseImpl newInstance(
      LocationFlowContextRepository contextRepository) {
    return new ResolveCountryPrefixUseCaseImpl(contextRepository);
  }
}
