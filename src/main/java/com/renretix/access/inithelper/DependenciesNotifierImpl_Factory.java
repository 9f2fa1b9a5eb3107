/*
 * Builds DependenciesNotifierImpl objects on request by pulling a FeatureInitializationHelper from
 * the held provider and passing it to the constructor. Callers get a factory through create and
 * either call get for a wired instance or call newInstance directly with a helper they already
 * have.
 */
package com.renretix.access.inithelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DependenciesNotifierImpl_Factory implements Factory<DependenciesNotifierImpl> {
  /**
   * Queried again on every get call, so whether each notifier shares a helper depends on how this
   * provider scopes its value.
   */
  private final Provider<FeatureInitializationHelper> featureInitializationHelperProvider;

  public DependenciesNotifierImpl_Factory(
      Provider<FeatureInitializationHelper> featureInitializationHelperProvider) {
    this.featureInitializationHelperProvider = featureInitializationHelperProvider;
  }

  /**
   * Resolves the helper first and then delegates to newInstance, so both construction paths go
   * through one constructor call.
   */
  @Override
  public DependenciesNotifierImpl get() {
    return newInstance(featureInitializationHelperProvider.get());
  }

  public static DependenciesNotifierImpl_Factory create(
      Provider<FeatureInitializationHelper> featureInitializationHelperProvider) {
    return new DependenciesNotifierImpl_Factory(featureInitializationHelperProvider);
  }

  /**
   * Skips the provider entirely; the caller supplies the helper as is.
   */
  public static DependenciesNotifierImpl newInstance(
      FeatureInitializationHelper featureInitializationHelper) {
    return new DependenciesNotifierImpl(featureInitializationHelper);
  }
}
