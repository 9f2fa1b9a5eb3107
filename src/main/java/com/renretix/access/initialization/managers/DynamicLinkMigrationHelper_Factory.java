/*
 * Creates DynamicLinkMigrationHelper objects from three providers: a Context, a Session and
 * Preferences. Each get() asks every provider for a value and passes the values straight to the
 * constructor. No field injection follows.
 */
package com.renretix.access.initialization.managers;

import android.content.Context;

import com.renretix.models.models.Session;
import com.renretix.servicecore.internal.localstorage.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicLinkMigrationHelper_Factory implements Factory<DynamicLinkMigrationHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<Preferences> preferencesProvider;

  public DynamicLinkMigrationHelper_Factory(Provider<Context> contextProvider,
      Provider<Session> sessionProvider, Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DynamicLinkMigrationHelper get() {
    // Arguments are fetched in the constructor's order: context, then session, then preferences.
    // All three are resolved eagerly on each call.
    return newInstance(contextProvider.get(), sessionProvider.get(), preferencesProvider.get());
  }

  public static DynamicLinkMigrationHelper_Factory create(Provider<Context> contextProvider,
      Provider<Session> sessionProvider, Provider<Preferences> preferencesProvider) {
    return new DynamicLinkMigrationHelper_Factory(contextProvider, sessionProvider, preferencesProvider);
  }

  /**
   * Builds the helper from values already in hand, without going through the providers.
   */
  public static DynamicLinkMigrationHelper newInstance(Context context, Session session,
      Preferences preferences) {
    return new DynamicLinkMigrationHelper(context, session, preferences);
  }
}
