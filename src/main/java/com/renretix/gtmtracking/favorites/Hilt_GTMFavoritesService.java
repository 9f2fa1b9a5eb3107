/*
 * Hilt base for GTMFavoritesService that injects its fields as the service is created: onCreate
 * runs inject() before BaseGTMService.onCreate, and inject() lazily builds the
 * ServiceComponentManager, gets the generated component and passes this instance to the generated
 * injector.
 */
package com.renretix.gtmtracking.favorites;

import androidx.annotation.CallSuper;

import com.renretix.gtmtracking.base.BaseGTMService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GTMFavoritesService extends BaseGTMService implements GeneratedComponentManagerHolder {
  /**
   * Volatile together with the lock gives double-checked lazy creation, so threads racing in
   * componentManager() share one manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() do nothing after its first call.
   */
  private boolean injected = false;

  Hilt_GTMFavoritesService() {
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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

  protected void inject() {
    if (!injected) {
      injected = true;
      GTMFavoritesService_GeneratedInjector injector = (GTMFavoritesService_GeneratedInjector) generatedComponent();
      GTMFavoritesService gtmFavoritesService = UnsafeCasts.<GTMFavoritesService>unsafeCast(this);
      injector.injectGTMFavoritesService(gtmFavoritesService);
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection comes first so fields are set before the superclass or any later callback uses
    // them.
    inject();
    super.onCreate();
  }
}
