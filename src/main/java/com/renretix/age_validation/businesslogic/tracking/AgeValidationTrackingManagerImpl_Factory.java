/*
 * Hands out AgeValidationTrackingManagerImpl objects, which need no dependencies. The factory
 * itself is one shared instance.
 */
package com.renretix.age_validation.businesslogic.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AgeValidationTrackingManagerImpl_Factory implements Factory<AgeValidationTrackingManagerImpl> {
  @Override
  public AgeValidationTrackingManagerImpl get() {
    return newInstance();
  }

  public static AgeValidationTrackingManagerImpl_Factory create() {
    // Every call returns the same factory, which the JVM creates when InstanceHolder is first
    // touched. get still builds a new manager on each call.
    return InstanceHolder.INSTANCE;
  }

  public static AgeValidationTrackingManagerImpl newInstance() {
    return new AgeValidationTrackingManagerImpl();
  }

  private static final class InstanceHolder {
    private static final AgeValidationTrackingManagerImpl_Factory INSTANCE = new AgeValidationTrackingManagerImpl_Factory();
  }
}
