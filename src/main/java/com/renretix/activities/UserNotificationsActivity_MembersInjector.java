package com.renretix.activities;

import com.renretix.access.AppInitManager;
import com.renretix.presenters.usernotification.UserNotificationPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects the notification settings screen: the base screen's repository, then its presenter.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserNotificationsActivity_MembersInjector implements MembersInjector<UserNotificationsActivity> {
  private final Provider<AppInitManager> repositoryProvider;

  private final Provider<UserNotificationPresenter> presenterProvider;

  public UserNotificationsActivity_MembersInjector(Provider<AppInitManager> repositoryProvider,
      Provider<UserNotificationPresenter> presenterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserNotificationsActivity> create(
      Provider<AppInitManager> repositoryProvider,
      Provider<UserNotificationPresenter> presenterProvider) {
    return new UserNotificationsActivity_MembersInjector(repositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserNotificationsActivity instance) {
    BaseActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.renretix.activities.UserNotificationsActivity.presenter")
  public static void injectPresenter(UserNotificationsActivity instance,
      UserNotificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
