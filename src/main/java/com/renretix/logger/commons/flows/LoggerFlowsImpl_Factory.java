/*
 * Dagger factory for LoggerFlowsImpl: get and newInstance each call the no-argument constructor
 * anew, so no LoggerFlowsImpl is cached, while create always returns one shared factory.
 */
package com.renretix.logger.commons.flows;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoggerFlowsImpl_Factory implements Factory<LoggerFlowsImpl> {
  @Override
  public LoggerFlowsImpl get() {
    return newInstance();
  }

  public static LoggerFlowsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoggerFlowsImpl newInstance() {
    return new LoggerFlowsImpl();
  }

  // The JVM initializes this holder on the first create call, so the shared factory is built once
  // and without locking.
  private static final class InstanceHolder {
    private static final LoggerFlowsImpl_Factory INSTANCE = new LoggerFlowsImpl_Factory();
  }
}
