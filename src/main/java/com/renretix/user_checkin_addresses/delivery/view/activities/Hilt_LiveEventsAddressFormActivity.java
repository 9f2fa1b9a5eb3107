package com.renretix.user_checkin_addresses.delivery.view.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renretix.baseui.views.BaseMVVMActivity;

abstract class Hilt_LiveEventsAddressFormActivity extends BaseMVVMActivity implements b23.b_2 {
  private volatile x13.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_LiveEventsAddressFormActivity() {
    // This listener triggers inject(), which skips while the initializer runs and otherwise
    // injects once.
    addOnContextAvailableListener(new LiveEventsAddressFormContextListener(this));
  }

  /**
   * One manager per activity; the lock is taken only until the field has been set.
   */
  public final x13.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new x13.a_2(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object q1() {
    return getComponentManager().q1();
  }

  public void inject() {
    if (com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE.isEnabled() && com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE.isInitializing().execute()) {
      // Initializer is running; skip injection for this screen.
      return;
    }
    // The flag is set before the component call, so reentrant calls do not inject twice.
    if (!injected) {
      injected = true;
      ((com.renretix.user_checkin_addresses.delivery.view.activities.LiveEventsAddressFormComponent) q1()).inject((com.renretix.user_checkin_addresses.delivery.view.activities.LiveEventsAddressFormActivity) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return w13.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  private x13.f_2 savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // While the initializer is running, redirect to Splash instead of the regular setup.
    if (com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE.isEnabled() && com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE.isInitializing().execute()) {
      super.onCreate(savedInstanceState);
      if (!com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE.isRedirectingToSplash()) {
        // The shared flag keeps more than one screen from redirecting to Splash during a single
        // initialization.
        com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE.setRedirectingToSplash(true);
        android.content.Intent intent = new android.content.Intent(this, com.renretix.access.initialization.SplashActivity.class);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Ends this task after starting Splash in a fresh task; onCreate returns without the
        // normal setup.
        finishAndRemoveTask();
      }
      return;
    }
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof b23.b_2) {
      savedStateHandleHolder = getComponentManager().b();
      // Extras are supplied only when the holder needs them.
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    // The saved state holder is left untouched while the initializer is running.
    if (com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE.isEnabled() && com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE.isInitializing().execute()) {
      super.onDestroy();
      return;
    }
    super.onDestroy();
    // After the redirect path the holder was never set, hence the null check.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }
}
