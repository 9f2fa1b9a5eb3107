/*
 * Dagger factory for AgeValidationRenderer. create always returns one shared factory held in
 * InstanceHolder, while every get or newInstance call builds a fresh renderer.
 */
package com.renretix.shopdetail.cells.agevalidation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AgeValidationRenderer_Factory implements Factory<AgeValidationRenderer> {
  @Override
  public AgeValidationRenderer get() {
    return newInstance();
  }

  public static AgeValidationRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgeValidationRenderer newInstance() {
    return new AgeValidationRenderer();
  }

  private static final class InstanceHolder {
    private static final AgeValidationRenderer_Factory INSTANCE = new AgeValidationRenderer_Factory();
  }
}
