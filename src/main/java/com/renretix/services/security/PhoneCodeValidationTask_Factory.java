/*
 * Supplies PhoneCodeValidationTask instances for Dagger. Each get call takes a
 * ConnectionManagerProvider from the held Provider and builds a new task, so tasks are never
 * shared between injections. create wraps a Provider in a factory, and newPhoneCodeValidationTask
 * builds a task directly from a given ConnectionManagerProvider.
 */
package com.renretix.services.security;

import com.renretix.services.core.connection.ConnectionManagerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneCodeValidationTask_Factory implements Factory<PhoneCodeValidationTask> {
  private final Provider<ConnectionManagerProvider> connectionManagerProvider;

  public PhoneCodeValidationTask_Factory(
      Provider<ConnectionManagerProvider> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public PhoneCodeValidationTask get() {
    // The provider is asked again on every call, so each task gets whatever it returns at that
    // moment.
    return newPhoneCodeValidationTask(connectionManagerProvider.get());
  }

  public static PhoneCodeValidationTask_Factory create(
      Provider<ConnectionManagerProvider> connectionManagerProvider) {
    return new PhoneCodeValidationTask_Factory(connectionManagerProvider);
  }

  public static PhoneCodeValidationTask newPhoneCodeValidationTask(
      ConnectionManagerProvider connectionManagerProvider) {
    return new PhoneCodeValidationTask(connectionManagerProvider);
  }
}
