/*
 * Supplies TimeStampHeader objects, which need no dependencies; get() builds a new one on each
 * call.
 */
package com.renretix.servicecore.internal.interceptors.header;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TimeStampHeader_Factory implements Factory<TimeStampHeader> {
  @Override
  public TimeStampHeader get() {
    return newInstance();
  }

  public static TimeStampHeader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeStampHeader newInstance() {
    return new TimeStampHeader();
  }

  /**
   * The holder class delays creating the single stateless factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final TimeStampHeader_Factory INSTANCE = new TimeStampHeader_Factory();
  }
}
