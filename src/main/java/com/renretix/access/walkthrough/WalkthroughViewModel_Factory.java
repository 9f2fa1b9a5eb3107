/*
 * Dagger factory for WalkthroughViewModel, which takes no dependencies, so create() hands out one
 * shared factory and each get() call builds a new view model through newInstance().
 */
package com.renretix.access.walkthrough;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WalkthroughViewModel_Factory implements Factory<WalkthroughViewModel> {
  @Override
  public WalkthroughViewModel get() {
    return newInstance();
  }

  public static WalkthroughViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalkthroughViewModel newInstance() {
    return new WalkthroughViewModel();
  }

  // Holder idiom: INSTANCE is built by the JVM's lazy class initialization the first time create()
  // touches this class.
  private static final class InstanceHolder {
    private static final WalkthroughViewModel_Factory INSTANCE = new WalkthroughViewModel_Factory();
  }
}
