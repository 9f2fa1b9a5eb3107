/*
 * Builds JokerHelperImpl objects for Dagger from five stored providers. Each get call draws one
 * value from every provider, in the order context, session, repository provider, location data
 * repository, FeatureJoker2, and passes them straight to the JokerHelperImpl constructor. The
 * constructor and create only store the providers, so none of them is called before get.
 */
package com.renretix.joker.businesslogic.helpers;

import android.content.Context;

import com.renretix.joker.infrastructure.factory.JokerRepositoryProvider;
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
public final class JokerHelperImpl_Factory implements Factory<JokerHelperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Session> sessionProvider;

  // Holds a Dagger Provider whose value is a JokerRepositoryProvider. get unwraps it once, so the
  // helper receives the JokerRepositoryProvider object and not this Provider.
  private final Provider<JokerRepositoryProvider> jokerRepositoryProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<FeatureJoker2> featureJoker2Provider;

  public JokerHelperImpl_Factory(Provider<Context> contextProvider,
      Provider<Session> sessionProvider,
      Provider<JokerRepositoryProvider> jokerRepositoryProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<FeatureJoker2> featureJoker2Provider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.jokerRepositoryProvider = jokerRepositoryProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.featureJoker2Provider = featureJoker2Provider;
  }

  @Override
  public JokerHelperImpl get() {
    // A new JokerHelperImpl is returned on every call, even when the drawn dependencies are
    // shared.
    return newInstance(contextProvider.get(), sessionProvider.get(), jokerRepositoryProvider.get(), locationDataRepositoryProvider.get(), featureJoker2Provider.get());
  }

  public static JokerHelperImpl_Factory create(Provider<Context> contextProvider,
      Provider<Session> sessionProvider,
      Provider<JokerRepositoryProvider> jokerRepositoryProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<FeatureJoker2> featureJoker2Provider) {
    return new JokerHelperImpl_Factory(contextProvider, sessionProvider, jokerRepositoryProvider, locationDataRepositoryProvider, featureJoker2Provider);
  }

  // Builds a helper from ready objects and skips the providers.
  public static JokerHelperImpl newInstance(Context context, Session session,
      JokerRepositoryProvider jokerRepositoryProvider,
      LocationDataRepository locationDataRepository, FeatureJoker2 featureJoker2) {
    return new JokerHelperImpl(context, session, jokerRepositoryProvider, locationDataRepository, featureJoker2);
  }
}
