/*
 * Supplies SingleCategoryRender objects to Dagger. The factory is a lazily built singleton reached
 * through create(), and each get() or newInstance() call produces a fresh renderer.
 */
package com.renretix.detail.views.cell.secondlayer.simple;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SingleCategoryRender_Factory implements Factory<SingleCategoryRender> {
  @Override
  public SingleCategoryRender get() {
    return newInstance();
  }

  public static SingleCategoryRender_Factory create() {
    // Every call returns the same factory, which the JVM initialises once, on first access to
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static SingleCategoryRender newInstance() {
    return new SingleCategoryRender();
  }

  private static final class InstanceHolder {
    private static final SingleCategoryRender_Factory INSTANCE = new SingleCategoryRender_Factory();
  }
}
