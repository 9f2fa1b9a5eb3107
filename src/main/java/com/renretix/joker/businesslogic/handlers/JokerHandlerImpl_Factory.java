/*
 * Builds JokerHandlerImpl objects for Dagger from three stored providers: session, location data
 * repository and the FeatureJoker2 service. Each get call draws one value from every provider, in
 * that order, and passes them to the JokerHandlerImpl constructor. The factory keeps no other
 * state.
 */
package com.renretix.joker.businesslogic.handlers;

import com.renretix.joker.services.FeatureJoker2;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;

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
public final class JokerHandlerImpl_Factory implements Factory<JokerHandlerImpl> {
  private final Provider<Session> sessionProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<FeatureJoker2> joker2Provider;

  public JokerHandlerImpl_Factory(Provider<Session> sessionProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<FeatureJoker2> joker2Provider) {
    this.sessionProvider = sessionProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.joker2Provider = joker2Provider;
  }

  @Override
  public JokerHandlerImpl get() {
    // A new JokerHandlerImpl is made on every call, while the Session and the other arguments are
    // new or shared according to each provider's own binding.
    return newInstance(sessionProvider.get(), locationDataRepositoryProvider.get(), joker2Provider.get());
  }

  public static JokerHandlerImpl_Factory create(Provider<Session> sessionProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<FeatureJoker2> joker2Provider) {
    return new JokerHandlerImpl_Factory(sessionProvider, locationDataRepositoryProvider, joker2Provider);
  }

  // Lets callers build a handler from ready objects without any provider.
  public static JokerHandlerImpl newInstance(Session session,
      LocationDataRepository locationDataRepository, FeatureJoker2 joker2) {
    return new JokerHandlerImpl(session, locationDataRepository, joker2);
  }
}
