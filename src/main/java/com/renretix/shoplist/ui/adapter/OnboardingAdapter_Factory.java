/*
 * Dagger factory for OnboardingAdapter, which needs no dependencies. get builds a new adapter on
 * each call, while create returns one shared factory instance.
 */
package com.renretix.shoplist.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingAdapter_Factory implements Factory<OnboardingAdapter> {
  @Override
  public OnboardingAdapter get() {
    return newInstance();
  }

  public static OnboardingAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingAdapter newInstance() {
    return new OnboardingAdapter();
  }

  // Holder idiom: INSTANCE is built on the first access to this class, which happens on the first
  // create call.
  private static final class InstanceHolder {
    private static final OnboardingAdapter_Factory INSTANCE = new OnboardingAdapter_Factory();
  }
}
