/*
 * Gives security-validation screens a lazily built component manager, one-time injection, a
 * view-model factory and saved-state extras. While the app initializer is enabled and
 * initializing, onCreate sends the first screen to SplashActivity and finishes later ones, inject
 * does nothing and onDestroy only calls the superclass.
 */
package com.renretix.securityvalidations.view.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.food_discovery.view.activities.SecurityValidationContextListener;

public abstract class Hilt_BaseSecurityValidationActivity extends AppCompatActivity implements b23.b_2 {
  /**
   * Volatile so the double-checked creation in getComponentManager hands a fully built manager to
   * other threads.
   */
  private volatile x13.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so a failing injection is not retried on a later call.
   */
  private boolean injected = false;

  public Hilt_BaseSecurityValidationActivity() {
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available during onCreate.
    addOnContextAvailableListener(new SecurityValidationContextListener(this, 5));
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
   * The early return leaves injected false, so a call made after initialization has finished still
   * injects.
   */
  public void inject() {
    if (com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE.isEnabled() && com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE.isInitializing().execute()) {
      // Initializer is running; skip injection for this screen.
      return;
    }
    if (!injected) {
      injected = true;
      ((injection.BaseSecurityValidationComponent) q1()).inject((com.renretix.securityvalidations.view.activities.BaseSecurityValidationActivity) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return w13.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Stays null when onCreate takes the initializer branch or the application is not a b23.b_2,
   * which is why onDestroy checks it.
   */
  private x13.f_2 savedStateHandleHolder;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // While the initializer is running, redirect to Splash instead of the regular setup.
    if (com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE.isEnabled() && com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE.isInitializing().execute()) {
      // Android requires super.onCreate even for a screen that finishes at once.
      super.onCreate(savedInstanceState);
      // Only the first screen to see the running initializer starts Splash; later screens just
      // finish, so one Splash task is launched instead of one per screen.
      if (!com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE.isRedirectingToSplash()) {
        com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE.setRedirectingToSplash(true);
        android.content.Intent intent = new android.content.Intent(this, com.renretix.access.initialization.SplashActivity.class);
        // NEW_TASK with CLEAR_TASK clears any task Splash would join before starting it, so Splash
        // becomes the root of its task.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }
}
