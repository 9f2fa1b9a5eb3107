/*
 * Produces RegistrationTaskImpl objects for the Dagger graph: get() draws one value from each of
 * four providers and hands them to the constructor in a fixed order. create() wraps a set of
 * providers in a new factory, while newInstance() builds directly from values already resolved, so
 * generated components can bypass the providers when they hold the values themselves. The factory
 * keeps only its four final provider references and has no other state.
 */
package com.renretix.notifications.businesslogic.handlers;

import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.notifications.businesslogic.token.RefreshTokenManager;
import com.renretix.notifications.businesslogic.token.RefreshTokenUpdater;
import com.renretix.servicecore.internal.localstorage.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RegistrationTaskImpl_Factory implements Factory<RegistrationTaskImpl> {
  /**
   * Supplies the RefreshTokenUpdater that becomes the first constructor argument, despite the
   * callback wording in its name.
   */
  private final Provider<RefreshTokenUpdater> refreshTokenCallbackProvider;

  private final Provider<RefreshTokenManager> refreshTokenManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ReportHandlerInterface> reportHandlerInterfaceProvider;

  public RegistrationTaskImpl_Factory(
      Provider<RefreshTokenUpdater> refreshTokenCallbackProvider,
      Provider<RefreshTokenManager> refreshTokenManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider) {
    this.refreshTokenCallbackProvider = refreshTokenCallbackProvider;
    this.refreshTokenManagerProvider = refreshTokenManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.reportHandlerInterfaceProvider = reportHandlerInterfaceProvider;
  }

  @Override
  public RegistrationTaskImpl get() {
    // Every call queries all four providers afresh, so whether the dependencies are shared or new
    // depends on how each provider is scoped; this factory caches nothing.
    return newInstance(refreshTokenCallbackProvider.get(), refreshTokenManagerProvider.get(), preferencesProvider.get(), reportHandlerInterfaceProvider.get());
  }

  public static RegistrationTaskImpl_Factory create(
      Provider<RefreshTokenUpdater> refreshTokenCallbackProvider,
      Provider<RefreshTokenManager> refreshTokenManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider) {
    return new RegistrationTaskImpl_Factory(refreshTokenCallbackProvider, refreshTokenManagerProvider, preferencesProvider, reportHandlerInterfaceProvider);
  }

  public static RegistrationTaskImpl newInstance(RefreshTokenUpdater refreshTokenCallback,
      RefreshTokenManager refreshTokenManager, Preferences preferences,
      ReportHandlerInterface reportHandlerInterface) {
    return new RegistrationTaskImpl(refreshTokenCallback, refreshTokenManager, preferences, reportHandlerInterface);
  }
}
