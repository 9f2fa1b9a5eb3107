/*
 * A Dagger factory for StringUtils. One shared factory sits in a lazily loaded holder class, and
 * each get call builds a new StringUtils through its no-argument constructor.
 */
package com.renretix.models.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class StringUtils_Factory implements Factory<StringUtils> {
  @Override
  public StringUtils get() {
    return newInstance();
  }

  public static StringUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StringUtils newInstance() {
    return new StringUtils();
  }

  private static final class InstanceHolder {
    private static final StringUtils_Factory INSTANCE = new StringUtils_Factory();
  }
}
