/*
 * Builds FeatureInitializationHelper objects by fetching a FeatureDependenciesInit from the held
 * provider and handing it to the helper's constructor. The create method wraps a provider into a
 * factory whose get resolves the dependency on every call, while newInstance builds a helper
 * directly from a dependency the caller already holds.
 */
package com.renretix.access.inithelper;

import com.renretix.access.initialization.dependencies.FeatureDependenciesInit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FeatureInitializationHelper_Factory implements Factory<FeatureInitializationHelper> {
  /**
   * Read on each get call; sharing of the resulting FeatureDependenciesInit follows the provider's
   * own scoping, not this factory.
   */
  private final Provider<FeatureDependenciesInit> featureDependencyProvider;

  public FeatureInitializationHelper_Factory(
      Provider<FeatureDependenciesInit> featureDependencyProvider) {
    this.featureDependencyProvider = featureDependencyProvider;
  }

  /**
   * Each call yields a new helper; nothing is cached here.
   */
  @Override
  public FeatureInitializationHelper get() {
    return newInstance(featureDependencyProvider.get());
  }

  public static FeatureInitializationHelper_Factory create(
      Provider<FeatureDependenciesInit> featureDependencyProvider) {
    return new FeatureInitializationHelper_Factory(featureDependencyProvider);
  }

  /**
   * Used by get and callable alone when the dependency is already in hand.
   */
  public static FeatureInitializationHelper newInstance(
      FeatureDependenciesInit featureDependency) {
    return new FeatureInitializationHelper(featureDependency);
  }
}
