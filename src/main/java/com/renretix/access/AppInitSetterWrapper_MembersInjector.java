/*
 * Performs field injection on an AppInitSetterWrapper that already exists. injectMembers wraps
 * each provider in a DoubleCheck Lazy and hands it to the static inject methods. Those methods
 * write directly to the target's fields, and the factory calls them too.
 */
package com.renretix.access;

import com.renretix.fwf.businesslogic.managers.FwfManagerInterface;
import com.renretix.managers.usersession.UserSessionManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AppInitSetterWrapper_MembersInjector implements MembersInjector<AppInitSetterWrapper> {
  /**
   * These are stored as plain providers; the Lazy wrapper is created anew on every injectMembers
   * call.
   */
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<FwfManagerInterface> fwfManagerProvider;

  public AppInitSetterWrapper_MembersInjector(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<FwfManagerInterface> fwfManagerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.fwfManagerProvider = fwfManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, bound to the two given providers.
   */
  public static MembersInjector<AppInitSetterWrapper> create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<FwfManagerInterface> fwfManagerProvider) {
    return new AppInitSetterWrapper_MembersInjector(userSessionManagerProvider, fwfManagerProvider);
  }

  @Override
  public void injectMembers(AppInitSetterWrapper instance) {
    // A Lazy resolves its provider at most once, on its first get(), and then keeps returning that
    // value. Injecting the same instance twice replaces both fields with fresh, unresolved Lazy
    // objects.
    injectUserSessionManager(instance, DoubleCheck.lazy(userSessionManagerProvider));
    injectFwfManager(instance, DoubleCheck.lazy(fwfManagerProvider));
  }

  /**
   * The annotation records which field this method fills.
   */
  @InjectedFieldSignature("com.renretix.access.AppInitSetterWrapper.userSessionManager")
  public static void injectUserSessionManager(AppInitSetterWrapper instance,
      Lazy<UserSessionManager> userSessionManager) {
    // Plain assignment, so the target field must be accessible from this package. The Lazy is
    // stored as given, with no null check.
    instance.userSessionManager = userSessionManager;
  }

  @InjectedFieldSignature("com.renretix.access.AppInitSetterWrapper.fwfManager")
  public static void injectFwfManager(AppInitSetterWrapper instance,
      Lazy<FwfManagerInterface> fwfManager) {
    instance.fwfManager = fwfManager;
  }
}
