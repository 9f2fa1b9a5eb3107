/*
 * Dagger factory for ShopListTracker. get() asks the stored provider for a DependenciesNotifier on
 * each call and hands it to newInstance, which constructs a fresh tracker, so the factory never
 * keeps a tracker of its own.
 */
package com.renretix.gtmtracking.shoplist;

import com.renretix.commons.di.DependenciesNotifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShopListTracker_Factory implements Factory<ShopListTracker> {
  private final Provider<DependenciesNotifier> dependenciesNotifierProvider;

  public ShopListTracker_Factory(Provider<DependenciesNotifier> dependenciesNotifierProvider) {
    this.dependenciesNotifierProvider = dependenciesNotifierProvider;
  }

  public static ShopListTracker_Factory create(
      Provider<DependenciesNotifier> dependenciesNotifierProvider) {
    return new ShopListTracker_Factory(dependenciesNotifierProvider);
  }

  public static ShopListTracker newInstance(DependenciesNotifier dependenciesNotifier) {
    return new ShopListTracker(dependenciesNotifier);
  }

  @Override
  public ShopListTracker get() {
    // The provider is read here rather than in the constructor, so the notifier is resolved only
    // when a tracker is requested.
    return newInstance(dependenciesNotifierProvider.get());
  }
}
