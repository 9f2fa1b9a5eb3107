package com.renretix.user_checkin_addresses.delivery.view.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renretix.baseui.views.BaseMVVMActivity;

abstract class Hilt_GatedCommunityAddressFormActivity extends BaseMVVMActivity implements b23.b_2 {
  private volatile x13.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_GatedCommunityAddressFormActivity() {
    // The listener is added in the constructor, so it runs as soon as a context is available,
    // ahead of the subclass's own setup.
    addOnContextAvailableListener(new GatedCommunityAddressFormContextListener(this));
  }

  public final x13.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Created only under the lock and only if still unset, so concurrent callers share one
          // instance.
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
    // Injects once per activity; a skip while the initializer runs leaves the flag false so a
    // later call can retry.
    if (!injected) {
      injected = true;
      ((com.renretix.user_checkin_addresses.delivery.view.activities.GatedCommunityAddressFormComponent) q1()).inject((com.renretix.user_checkin_addresses.delivery.view.activities.GatedCommunityAddressFormActivity) this);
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
        // The flag is set before starting Splash so that other screens created in the meantime
        // skip their own redirect.
        com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE.setRedirectingToSplash(true);
        android.content.Intent intent = new android.content.Intent(this, com.renretix.access.initialization.SplashActivity.class);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // finishAndRemoveTask ends the whole task, not just this screen.
        finishAndRemoveTask();
      }
      return;
    }
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof b23.b_2) {
      savedStateHandleHolder = getComponentManager().b();
      // Extras are copied in only when the holder reports that it needs them; otherwise the
      // existing state is kept.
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
    // Only the extras reference is dropped; the holder itself stays in the field until the
    // activity is released.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }
}
