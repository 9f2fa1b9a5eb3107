/*
 * Builds ClearSessionTokenImpl objects around a SessionTokenRepository fetched from a provider.
 * create wraps the provider in a new factory, and newInstance builds the object directly from a
 * repository.
 */
package com.renretix.location_flows.autocomplete.domain.usecases;

import com.renretix.location_flows.autocomplete.domain.repository.SessionTokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ClearSessionTokenImpl_Factory implements Factory<ClearSessionTokenImpl> {
  private final Provider<SessionTokenRepository> repositoryProvider;

  public ClearSessionTokenImpl_Factory(Provider<SessionTokenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearSessionTokenImpl get() {
    // The repository is requested anew on each call, so each ClearSessionTokenImpl gets whatever
    // that provider returns at that time.
    return newInstance(repositoryProvider.get());
  }

  public static ClearSessionTokenImpl_Factory create(
      Provider<SessionTokenRepository> repositoryProvider) {
    return new ClearSessionTokenImpl_Factory(repositoryProvider);
  }

  public static ClearSessionTokenImpl newInstance(SessionTokenRepository repository) {
    return new ClearSessionTokenImpl(repository);
  }
}
