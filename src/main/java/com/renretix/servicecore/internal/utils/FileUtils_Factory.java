/*
 * Supplies new FileUtils objects, which take no dependencies, through one shared factory instance.
 */
package com.renretix.servicecore.internal.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FileUtils_Factory implements Factory<FileUtils> {
  @Override
  public FileUtils get() {
    return newInstance();
  }

  public static FileUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileUtils newInstance() {
    return new FileUtils();
  }

  /**
   * Defers creating the shared factory until create first reads it; class initialisation runs only
   * once.
   */
  private static final class InstanceHolder {
    private static final FileUtils_Factory INSTANCE = new FileUtils_Factory();
  }
}
