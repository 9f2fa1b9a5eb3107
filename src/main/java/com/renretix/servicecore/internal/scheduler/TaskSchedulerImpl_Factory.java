/*
 * Supplies TaskSchedulerImpl instances, which need no dependencies, through a single shared
 * factory object.
 */
package com.renretix.servicecore.internal.scheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TaskSchedulerImpl_Factory implements Factory<TaskSchedulerImpl> {
  @Override
  public TaskSchedulerImpl get() {
    return newInstance();
  }

  /**
   * Every call returns the same factory from InstanceHolder, which the JVM initialises lazily and
   * only once, on first access.
   */
  public static TaskSchedulerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskSchedulerImpl newInstance() {
    return new TaskSchedulerImpl();
  }

  private static final class InstanceHolder {
    private static final TaskSchedulerImpl_Factory INSTANCE = new TaskSchedulerImpl_Factory();
  }
}
