/*
 * Dagger factory for UserSettingsViewModel, which receives its AppInitManager through the
 * constructor rather than field injection: get() requests a manager from the provider on each call
 * and passes it to newInstance.
 */
package com.renretix.usersettings;

import com.renretix.access.AppInitManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSettingsViewModel_Factory implements Factory<UserSettingsViewModel> {
  private final Provider<AppInitManager> appInitManagerProvider;

  public UserSettingsViewModel_Factory(Provider<AppInitManager> appInitManagerProvider) {
    this.appInitManagerProvider = appInitManagerProvider;
  }

  @Override
  public UserSettingsViewModel get() {
    return newInstance(appInitManagerProvider.get());
  }

  public static UserSettingsViewModel_Factory create(
      Provider<AppInitManager> appInitManagerProvider) {
    return new UserSettingsViewModel_Factory(appInitManagerProvider);
  }

  // Constructor call only, usable when an AppInitManager is already in hand.
  public static UserSettingsViewModel newInstance(AppInitManager appInitManager) {
    return new UserSettingsViewModel(appInitManager);
  }
}
