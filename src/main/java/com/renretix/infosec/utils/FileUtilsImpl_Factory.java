/*
 * Supplies FileUtilsImpl objects to Dagger: get builds a new FileUtilsImpl on every call, while
 * create returns one shared factory.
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
public final class FileUtilsImpl_Factory implements Factory<FileUtilsImpl> {
  @Override
  public FileUtilsImpl get() {
    return newInstance();
  }

  public static FileUtilsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileUtilsImpl newInstance() {
    return new FileUtilsImpl();
  }

  // This class is loaded on the first create call, so JVM class initialization builds the shared
  // factory lazily and only once.
  private static final class InstanceHolder {
    private static final FileUtilsImpl_Factory INSTANCE = new FileUtilsImpl_Factory();
  }
}
