/*
 * Builds presenters for injection. get() constructs one with the no-argument constructor, which
 * resolves its scheduler and session itself, and then sets the appInitManager field through the
 * members injector, so that field stays null while the constructor runs.
 */
package com.renretix.presenters.usernotification;

import com.renretix.access.AppInitManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserNotificationPresenter_Factory implements Factory<UserNotificationPresenter> {
  private final Provider<AppInitManager> appInitManagerProvider;

  public UserNotificationPresenter_Factory(Provider<AppInitManager> appInitManagerProvider) {
    this.appInitManagerProvider = appInitManagerProvider;
  }

  @Override
  public UserNotificationPresenter get() {
    UserNotificationPresenter instance = newInstance();
    UserNotificationPresenter_MembersInjector.injectAppInitManager(instance, appInitManagerProvider.get());
    return instance;
  }

  public static UserNotificationPresenter_Factory create(
      Provider<AppInitManager> appInitManagerProvider) {
    return new UserNotificationPresenter_Factory(appInitManagerProvider);
  }

  /**
   * Skips field injection; a presenter made here needs appInitManager set before a successful
   * update, which calls clearCache on it.
   */
  public static UserNotificationPresenter newInstance() {
    return new UserNotificationPresenter();
  }
}
