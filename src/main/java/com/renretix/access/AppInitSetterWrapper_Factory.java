/*
 * Dagger factory for AppInitSetterWrapper, which is built with its no-arg constructor and then
 * receives its dependencies through field injection. Both fields get a Lazy wrapper made by
 * DoubleCheck.lazy. UserSessionManager and FwfManagerInterface are therefore not resolved when the
 * wrapper is created, only on the first Lazy.get().
 */
package com.renretix.access;

import com.renretix.fwf.businesslogic.managers.FwfManagerInterface;
import com.renretix.managers.usersession.UserSessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppInitSetterWrapper_Factory implements Factory<AppInitSetterWrapper> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<FwfManagerInterface> fwfManagerProvider;

  public AppInitSetterWrapper_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<FwfManagerInterface> fwfManagerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.fwfManagerProvider = fwfManagerProvider;
  }

  @Override
  public AppInitSetterWrapper get() {
    // The object must exist before its fields can be set, so construction comes first and
    // injection follows.
    AppInitSetterWrapper instance = newInstance();
    // Each get() wraps the provider in a new Lazy, so the cached value is per wrapper instance.
    // Two wrappers do not share a Lazy.
    AppInitSetterWrapper_MembersInjector.injectUserSessionManager(instance, DoubleCheck.lazy(userSessionManagerProvider));
    AppInitSetterWrapper_MembersInjector.injectFwfManager(instance, DoubleCheck.lazy(fwfManagerProvider));
    return instance;
  }

  public static AppInitSetterWrapper_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<FwfManagerInterface> fwfManagerProvider) {
    return new AppInitSetterWrapper_Factory(userSessionManagerProvider, fwfManagerProvider);
  }

  public static AppInitSetterWrapper newInstance() {
    return new AppInitSetterWrapper();
  }
}
