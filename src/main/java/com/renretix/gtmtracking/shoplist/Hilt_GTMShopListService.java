/*
 * Package-private Hilt base that GTMShopListService extends: onCreate runs inject() before
 * BaseGTMService.onCreate, and inject() lazily builds the ServiceComponentManager, takes its
 * generated component and passes this service to the generated injector to set shopListTracker.
 */
package com.renretix.gtmtracking.shoplist;

import androidx.annotation.CallSuper;

import com.renretix.gtmtracking.base.BaseGTMService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_GTMShopListService extends BaseGTMService implements GeneratedComponentManagerHolder {
  /**
   * Volatile together with the lock gives double-checked lazy creation; racing callers of
   * componentManager() get the same manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() do nothing after its first call.
   */
  private boolean injected = false;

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
      GTMShopListService_GeneratedInjector injector = (GTMShopListService_GeneratedInjector) generatedComponent();
      // The cast succeeds for GTMShopListService, which extends this class.
      GTMShopListService gtmShopListService = UnsafeCasts.<GTMShopListService>unsafeCast(this);
      injector.injectGTMShopListService(gtmShopListService);
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
