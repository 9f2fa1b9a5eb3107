/*
 * Supplies OnboardingLauncherViewModel instances for injection; create() returns one shared
 * factory held in a lazily initialised holder class, while get() and newInstance() build a new
 * view model on every call.
 */
package com.renretix.shoplist.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingLauncherViewModel_Factory implements Factory<OnboardingLauncherViewModel> {
  @Override
  public OnboardingLauncherViewModel get() {
    return newInstance();
  }

  public static OnboardingLauncherViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingLauncherViewModel newInstance() {
    return new OnboardingLauncherViewModel();
  }

  private static final class InstanceHolder {
    private static final OnboardingLauncherViewModel_Factory INSTANCE = new OnboardingLauncherViewModel_Factory();
  }
}
