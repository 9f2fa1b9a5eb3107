/*
 * Produces ResolvePhoneImpl objects for Dagger from a Session provider and a
 * ResolveCountryPrefixUseCase provider. get resolves both providers on each call and delegates to
 * newInstance, so every request constructs a new ResolvePhoneImpl.
 */
package com.renretix.location_flows.bdui.domain.usecases;

import com.renretix.models.models.Session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResolvePhoneImpl_Factory implements Factory<ResolvePhoneImpl> {
  private final Provider<Session> sessionProvider;

  private final Provider<ResolveCountryPrefixUseCase> resolveCountryPrefixUseCaseProvider;

  public ResolvePhoneImpl_Factory(Provider<Session> sessionProvider,
      Provider<ResolveCountryPrefixUseCase> resolveCountryPrefixUseCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.resolveCountryPrefixUseCaseProvider = resolveCountryPrefixUseCaseProvider;
  }

  @Override
  public ResolvePhoneImpl get() {
    // Session is resolved before the prefix use case, in the constructor's parameter order.
    return newInstance(sessionProvider.get(), resolveCountryPrefixUseCaseProvider.get());
  }

  /**
   * Wraps the two providers without resolving them, so obtaining the factory does not yet touch
   * the session or the use case.
   */
  public static ResolvePhoneImpl_Factory create(Provider<Session> sessionProvider,
      Provider<ResolveCountryPrefixUseCase> resolveCountryPrefixUseCaseProvider) {
    return new ResolvePhoneImpl_Factory(sessionProvider, resolveCountryPrefixUseCaseProvider);
  }

  public static ResolvePhoneImpl newInstance(Session session,
      ResolveCountryPrefixUseCase resolveCountryPrefixUseCase) {
    return new ResolvePhoneImpl(session, resolveCountryPrefixUseCase);
  }
}
