/*
 * Builds SessionJokerService through its constructor from a Session and a JokerHelper. get
 * resolves both from their providers and passes them to newInstance in the order the constructor
 * expects.
 */
package com.renretix.joker.infrastructure.services;

import com.renretix.commons.flows.joker.JokerHelper;
import com.renretix.models.models.Session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SessionJokerService_Factory implements Factory<SessionJokerService> {
  private final Provider<Session> sessionProvider;

  private final Provider<JokerHelper> jokerHelperProvider;

  public SessionJokerService_Factory(Provider<Session> sessionProvider,
      Provider<JokerHelper> jokerHelperProvider) {
    this.sessionProvider = sessionProvider;
    this.jokerHelperProvider = jokerHelperProvider;
  }

  @Override
  public SessionJokerService get() {
    // Both values are fetched on each call, so the service receives the Session the provider
    // returns at that moment, not one captured when the factory was made.
    return newInstance(sessionProvider.get(), jokerHelperProvider.get());
  }

  public static SessionJokerService_Factory create(Provider<Session> sessionProvider,
      Provider<JokerHelper> jokerHelperProvider) {
    return new SessionJokerService_Factory(sessionProvider, jokerHelperProvider);
  }

  public static SessionJokerService newInstance(Session session, JokerHelper jokerHelper) {
    // A new service is created on every call, and no instance is cached here.
    return new SessionJokerService(session, jokerHelper);
  }
}
