/*
 * Dagger factory that builds a UserSessionManager from seven injected dependencies. It holds one
 * Provider per constructor argument, and get pulls a value from each Provider and passes them to
 * newInstance in constructor order. create wraps a set of Providers in a new factory, while
 * newInstance lets callers build the manager directly from ready values.
 */
package com.renretix.managers.usersession;

import com.renretix.fwf.businesslogic.managers.FwfManagerInterface;
import com.renretix.global.PersonalizationManagerI;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.shopping.CurrentState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The session is injected twice: oldSessionProvider and sessionProvider both supply the app's
 * Session (the class the profile Session became).
 */
@DaggerGenerated
public final class UserSessionManager_Factory implements Factory<UserSessionManager> {
  /**
   * Supplies the first constructor argument; sessionProvider below is a separate Provider of the
   * same Session type, passed in the fourth position.
   */
  private final Provider<Session> oldSessionProvider;

  private final Provider<PersonalizationManagerI> personalizationManagerProvider;

  private final Provider<FwfManagerInterface> fwfManagerProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<CurrentState> currentStateProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<ReportHandlerInterface> reportHandlerProvider;

  public UserSessionManager_Factory(Provider<Session> oldSessionProvider,
      Provider<PersonalizationManagerI> personalizationManagerProvider,
      Provider<FwfManagerInterface> fwfManagerProvider,
      Provider<Session> sessionProvider,
      Provider<CurrentState> currentStateProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<ReportHandlerInterface> reportHandlerProvider) {
    this.oldSessionProvider = oldSessionProvider;
    this.personalizationManagerProvider = personalizationManagerProvider;
    this.fwfManagerProvider = fwfManagerProvider;
    this.sessionProvider = sessionProvider;
    this.currentStateProvider = currentStateProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.reportHandlerProvider = reportHandlerProvider;
  }

  @Override
  public UserSessionManager get() {
    // Calls every Provider's get on each invocation and builds a new manager each time. Arguments
    // must stay in the order of the UserSessionManager constructor; because both Session values
    // share a type, a swap would still compile.
    return newInstance(oldSessionProvider.get(), personalizationManagerProvider.get(), fwfManagerProvider.get(), sessionProvider.get(), currentStateProvider.get(), locationDataRepositoryProvider.get(), reportHandlerProvider.get());
  }

  public static UserSessionManager_Factory create(Provider<Session> oldSessionProvider,
      Provider<PersonalizationManagerI> personalizationManagerProvider,
      Provider<FwfManagerInterface> fwfManagerProvider,
      Provider<Session> sessionProvider,
      Provider<CurrentState> currentStateProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<ReportHandlerInterface> reportHandlerProvider) {
    return new UserSessionManager_Factory(oldSessionProvider, personalizationManagerProvider, fwfManagerProvider, sessionProvider, currentStateProvider, locationDataRepositoryProvider, reportHandlerProvider);
  }

  /**
   * Both Session parameters have the same type, so the compiler cannot catch them being passed in
   * the wrong slots.
   */
  public static UserSessionManager newInstance(Session oldSession,
      PersonalizationManagerI personalizationManager, FwfManagerInterface fwfManager,
      Session session, CurrentState currentState,
      LocationDataRepository locationDataRepository, ReportHandlerInterface reportHandler) {
    return new UserSessionManager(oldSession, personalizationManager, fwfManager, session, currentState, locationDataRepository, reportHandler);
  }
}
