/*
 * Base class for FirebaseAppboyService that injects its dependencies from a lazily created Hilt
 * service component before the Appboy messaging service's own onCreate runs.
 */
package com.renretix.notifications.services;

import androidx.annotation.CallSuper;

import com.appboy.AppboyFirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FirebaseAppboyService extends AppboyFirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager() publishes a fully built manager
   * to other threads.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FirebaseAppboyService() {
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is raised before injecting, so a second inject() call, including one made from
      // within injection, does nothing.
      injected = true;
      ((FirebaseAppboyService_GeneratedInjector) generatedComponent()).injectFirebaseAppboyService(UnsafeCasts.<FirebaseAppboyService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first so the fields are set before any superclass start-up code runs.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
