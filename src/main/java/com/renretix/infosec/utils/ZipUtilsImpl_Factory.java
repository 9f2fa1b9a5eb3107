/*
 * Supplies ZipUtilsImpl objects to Dagger: get makes a new ZipUtilsImpl on each call, while create
 * always returns the same factory.
 */
package com.renretix.infosec.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ZipUtilsImpl_Factory implements Factory<ZipUtilsImpl> {
  @Override
  public ZipUtilsImpl get() {
    return newInstance();
  }

  public static ZipUtilsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZipUtilsImpl newInstance() {
    return new ZipUtilsImpl();
  }

  // This class is loaded on the first create call, so JVM class initialization builds the shared
  // factory lazily and once.
  private static final class InstanceHolder {
    private static final ZipUtilsImpl_Factory INSTANCE = new ZipUtilsImpl_Factory();
  }
}
