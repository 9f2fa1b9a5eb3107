/*
 * Builds RegisterForNotificationsDependency from a Context and a RegistrationTask, resolving both
 * from their providers each time get is called. create wraps the two providers for graph wiring.
 * newInstance takes the two resolved values and calls the constructor directly, so callers can
 * bypass the providers.
 */
package com.renretix.access.initialization.dependencies;

import android.content.Context;

import com.renretix.notifications.businesslogic.handlers.RegistrationTask;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterForNotificationsDependency_Factory implements Factory<RegisterForNotificationsDependency> {
  private final Provider<Context> contextProvider;

  private final Provider<RegistrationTask> registrationTaskProvider;

  public RegisterForNotificationsDependency_Factory(Provider<Context> contextProvider,
      Provider<RegistrationTask> registrationTaskProvider) {
    this.contextProvider = contextProvider;
    this.registrationTaskProvider = registrationTaskProvider;
  }

  @Override
  public RegisterForNotificationsDependency get() {
    // The Context is resolved before the RegistrationTask. If either provider fails, the failure
    // surfaces here and no object is built.
    return newInstance(contextProvider.get(), registrationTaskProvider.get());
  }

  public static RegisterForNotificationsDependency_Factory create(
      Provider<Context> contextProvider, Provider<RegistrationTask> registrationTaskProvider) {
    return new RegisterForNotificationsDependency_Factory(contextProvider, registrationTaskProvider);
  }

  public static RegisterForNotificationsDependency newInstance(Context context,
      RegistrationTask registrationTask) {
    return new RegisterForNotificationsDependency(context, registrationTask);
  }
}
