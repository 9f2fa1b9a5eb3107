/*
 * Sets the presenter's field-injected appInitManager, either on an existing instance through
 * injectMembers or through the static helper the factory calls after construction. Each
 * injectMembers call takes a fresh value from the provider, so whether instances share one depends
 * on the provider's scope.
 */
package com.renretix.presenters.usernotification;

import com.renretix.access.AppInitManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UserNotificationPresenter_MembersInjector implements MembersInjector<UserNotificationPresenter> {
  private final Provider<AppInitManager> appInitManagerProvider;

  public UserNotificationPresenter_MembersInjector(
      Provider<AppInitManager> appInitManagerProvider) {
    this.appInitManagerProvider = appInitManagerProvider;
  }

  public static MembersInjector<UserNotificationPresenter> create(
      Provider<AppInitManager> appInitManagerProvider) {
    return new UserNotificationPresenter_MembersInjector(appInitManagerProvider);
  }

  @Override
  public void injectMembers(UserNotificationPresenter instance) {
    injectAppInitManager(instance, appInitManagerProvider.get());
  }

  /**
   * Writes the field directly, which needs it to be visible from this package.
   */
  @InjectedFieldSignature("com.renretix.presenters.usernotification.UserNotificationPresenter.appInitManager")
  public static void injectAppInitManager(UserNotificationPresenter instance,
      AppInitManager appInitManager) {
    instance.appInitManager = appInitManager;
  }
}
