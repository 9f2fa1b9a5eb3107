package com.renretix.user_checkin_addresses.delivery.view.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renretix.baseui.views.BaseMVVMActivity;

abstract class Hilt_GatedCommunityAdditionalAddressActivity extends BaseMVVMActivity implements b23.b_2 {
  private volatile x13.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * The context listener receives this activity; by the rules of inject() it injects once, and not
   * while the initializer runs.
   */
  public Hilt_GatedCommunityAdditionalAddressActivity() {
    addOnContextAvailableListener(new GatedCommunityAdditionalAddressContextListener(this));
  }

  /**
   * Double-checked locking over the volatile field: one manager per activity, created on first
   * use.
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
    // The flag stays false when injection is skipped during initialization, so a later call can
    // still inject.
    if (!injected) {
      injected = true;
      ((com.renretix.user_checkin_addresses.delivery.view.activities.GatedCommunityAdditionalAddressComponent) q1()).inject((com.renretix.user_checkin_addresses.delivery.view.activities.GatedCommunityAdditionalAddressActivity) this);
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
      // The redirect flag is shared process-wide, so when several screens start together only the
      // first one opens Splash.
      if (!com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE.isRedirectingToSplash()) {
        com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE.setRedirectingToSplash(true);
        android.content.Intent intent = new android.content.Intent(this, com.renretix.access.initialization.SplashActivity.class);
        // CLEAR_TASK only acts together with NEW_TASK; together they leave Splash as the sole
        // activity in its task.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // The redirect is followed by finishing this task; the injection and holder setup below
        // are never reached.
        finishAndRemoveTask();
      }
      return;
    }
    super.onCreate(savedInstanceState);
    // When the application does not implement the component interface, the holder stays null and
    // onDestroy skips it.
    if (getApplication() instanceof b23.b_2) {
      savedStateHandleHolder = getComponentManager().b();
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
    // Null when creation took the redirect path or the application was not a component host.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }
}
