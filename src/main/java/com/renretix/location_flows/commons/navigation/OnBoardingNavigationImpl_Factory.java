/*
 * Provides OnBoardingNavigationImpl to Dagger. The type has no dependencies, so create returns one
 * lazily built, shared factory.
 */
package com.renretix.location_flows.commons.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class OnBoardingNavigationImpl_Factory implements Factory<OnBoardingNavigationImpl> {
  @Override
  public OnBoardingNavigationImpl get() {
    // A new OnBoardingNavigationImpl is constructed on each call even though the factory itself is
    // shared.
    return newInstance();
  }

  public static OnBoardingNavigationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnBoardingNavigationImpl newInstance() {
    return new OnBoardingNavigationImpl();
  }

  private static final class InstanceHolder {
    private static final OnBoardingNavigationImpl_Factory INSTANCE = new OnBoardingNavigationImpl_Factory();
  }
}
