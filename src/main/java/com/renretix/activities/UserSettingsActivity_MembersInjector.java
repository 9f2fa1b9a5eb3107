package com.renretix.activities;

import com.renretix.usersettings.UserSettingsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects the settings screen: its view model.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserSettingsActivity_MembersInjector implements MembersInjector<UserSettingsActivity> {
  private final Provider<UserSettingsViewModel> userSettingsViewModelProvider;

  public UserSettingsActivity_MembersInjector(Provider<UserSettingsViewModel> userSettingsViewModelProvider) {
    this.userSettingsViewModelProvider = userSettingsViewModelProvider;
  }

  public static MembersInjector<UserSettingsActivity> create(
      Provider<UserSettingsViewModel> userSettingsViewModelProvider) {
    return new UserSettingsActivity_MembersInjector(userSettingsViewModelProvider);
  }

  @Override
  public void injectMembers(UserSettingsActivity instance) {
    injectUserSettingsViewModel(instance, userSettingsViewModelProvider.get());
  }

  @InjectedFieldSignature("com.renretix.activities.UserSettingsActivity.userSettingsViewModel")
  public static void injectUserSettingsViewModel(UserSettingsActivity instance,
      UserSettingsViewModel userSettingsViewModel) {
    instance.userSettingsViewModel = userSettingsViewModel;
  }
}
