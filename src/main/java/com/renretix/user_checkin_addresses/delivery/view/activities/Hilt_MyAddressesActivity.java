/*
 * Gives the address list screen a lazily built component manager, one-time injection, a view-model
 * factory and saved-state extras on top of BaseMVVMActivity. While the app initializer is enabled
 * and initializing, onCreate sends the first screen to SplashActivity and finishes later ones,
 * inject does nothing and onDestroy only calls the superclass. Each method checks the same two
 * initializer calls on its own, and onCreate stays overridable while onDestroy is final.
 */
package com.renretix.user_checkin_addresses.delivery.view.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renretix.baseui.views.BaseMVVMActivity;

abstract class Hilt_MyAddressesActivity extends BaseMVVMActivity implements b23.b_2 {
  /**
   * Volatile so a manager built under componentManagerLock is seen fully built by other threads.
   */
  private volatile x13.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so a failing injection is not retried later.
   */
  private boolean injected = false;

  public Hilt_MyAddressesActivity() {
    // Added in the constructor so the listener exists before the context becomes available during
    // onCreate.
    addOnContextAvailableListener(new MyAddressesContextListener(this));
  }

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

  /**
   * Returning early leaves injected false, so injection can still happen on a call after
   * initialization ends.
   */
  public void inject() {
    if (com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE.isEnabled() && com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE.isInitializing().execute()) {
      // Initializer is running; skip injection for this screen.
      return;
    }
    if (!injected) {
      injected = true;
      ((com.renretix.user_checkin_addresses.delivery.view.activities.MyAddressesComponent) q1()).inject((com.renretix.user_checkin_addresses.delivery.view.activities.MyAddressesActivity) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return w13.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Stays null on the initializer branch or when the application is not a b23.b_2, which is why
   * onDestroy checks it.
   */
  private x13.f_2 savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // While the initializer is running, redirect to Splash instead of the regular setup.
    if (com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE.isEnabled() && com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE.isInitializing().execute()) {
      // super.onCreate is still required by Android before the screen finishes.
      super.onCreate(savedInstanceState);
      if (!com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE.isRedirectingToSplash()) {
        // First caller claims the redirect; other screens see the flag set and simply finish.
        com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE.setRedirectingToSplash(true);
        android.content.Intent intent = new android.content.Intent(this, com.renretix.access.initialization.SplashActivity.class);
        // NEW_TASK with CLEAR_TASK clears any task Splash would join, so Splash starts as the root
        // of a fresh task.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Finishes every activity in this task and removes the task, not just this screen.
        finishAndRemoveTask();
      } else {
        finish();
      }
      return;
    }
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof b23.b_2) {
      savedStateHandleHolder = getComponentManager().b();
      // Creation extras are stored only when a() reports true.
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
    // The null check covers every onCreate path that never set the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }
}
