package com.renretix.user_checkin_addresses.delivery.view.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renretix.baseui.views.BaseMVVMActivity;

abstract class Hilt_LiveEventsAdditionalAddressActivity extends BaseMVVMActivity implements b23.b_2 {
  private volatile x13.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_LiveEventsAdditionalAddressActivity() {
    // The constructor registers the injection hook; inject() does nothing while the initializer
    // runs.
    addOnContextAvailableListener(new LiveEventsAdditionalAddressContextListener(this));
  }

  /**
   * Lazily creates the manager with double-checked locking; the volatile field makes the unlocked
   * read valid.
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
    // Repeat calls are harmless; the flag makes the component inject this activity only once.
    if (!injected) {
      injected = true;
      ((com.renretix.user_checkin_addresses.delivery.view.activities.LiveEventsAdditionalAddressComponent) q1()).inject((com.renretix.user_checkin_addresses.delivery.view.activities.LiveEventsAdditionalAddressActivity) this);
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
      // Every screen that sees the initializer running returns early, but only the one that first
      // sets the flag launches Splash.
      if (!com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE.isRedirectingToSplash()) {
        com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE.setRedirectingToSplash(true);
        android.content.Intent intent = new android.content.Intent(this, com.renretix.access.initialization.SplashActivity.class);
        // The combined flags clear the existing task, so Back from Splash does not lead back to
        // this screen.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finishAndRemoveTask();
      }
      return;
    }
    super.onCreate(savedInstanceState);
    // The manager's holder is used only when the application hosts components; otherwise the field
    // stays null.
    if (getApplication() instanceof b23.b_2) {
      savedStateHandleHolder = getComponentManager().b();
      // Extras are assigned only when the holder's check passes, leaving earlier extras in place
      // otherwise.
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
    // The null check covers the redirect path and non-host applications, where the holder is never
    // assigned.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }
}
