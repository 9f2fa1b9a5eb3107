package com.renretix.food_discovery.view.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.access.initialization.SplashActivity;
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer;
import x13.ActivityComponentManager;
import x13.SavedStateHandleHolder;

/**
 * Package-private base activity with the same splash redirect and one-time injection as the other
 * generated activities.
 */
abstract class Hilt_FoodSearchVerticalActivity extends ComponentActivity implements b23.b_2 {
   
   private volatile ActivityComponentManager componentManager;
  
   private final Object componentManagerLock = new Object();
  
   private SavedStateHandleHolder savedStateHandleHolder;
  
   private boolean injected = false;

   public Hilt_FoodSearchVerticalActivity() {
    super();
    addOnContextAvailableListener(new FoodSearchVerticalContextListener(this));
  }

   @Override
  public final Object q1() {
    return componentManager().q1();
  }

  /**
   * A single component manager is built lazily under a lock; the volatile field makes the finished
   * instance visible to every thread.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

   @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return w13.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

   public void inject() {
       AppInitializer initializer = AppInitializer.INSTANCE;
        // An early return leaves injected false, so a later call after initialisation can still
        // inject.
        if (initializer.isEnabled() && initializer.isInitializing().execute()) {
         return;
        }
    if (!injected) {
      injected = true;
      ((FoodSearchVerticalActivityInjector) q1()).injectFoodSearchVerticalActivity((FoodSearchVerticalActivity) this);
    }
  }

   @Override
  public void onCreate(Bundle savedInstanceState) {
       AppInitializer initializer = AppInitializer.INSTANCE;
    // During initialisation the activity is created but does not stay; the first one to arrive
    // clears the task and opens the splash.
    if (initializer.isEnabled() && initializer.isInitializing().execute()) {
        super.onCreate(savedInstanceState);
        // This shared flag stops several activities from each launching a splash.
        if (!initializer.isRedirectingToSplash()) {
            initializer.setRedirectingToSplash(true);
            Intent intent = new Intent(
                 this,
                 SplashActivity.class
            );
            intent.addFlags(
                  Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
            );
            startActivity(intent);
            finishAndRemoveTask();
        }
   } else {
    super.onCreate(savedInstanceState);
        if (getApplication() instanceof b23.b_2) {
         SavedStateHandleHolder holder = componentManager().b();
          // Extras are set only when the holder reports it needs them.
          if (holder.a()) {
          holder.a = getDefaultViewModelCreationExtras();
        }

        this.savedStateHandleHolder = holder;
      }
    }
  }

  @Override
  public void onDestroy() {
       AppInitializer initializer = AppInitializer.INSTANCE;
    if (initializer.isEnabled() && initializer.isInitializing().execute()) {
      super.onDestroy();
    } else {
      super.onDestroy();
      // Dropping the extras on destroy keeps the holder from pointing at this activity's creation
      // data.
      if (savedStateHandleHolder != null) {
        savedStateHandleHolder.a = null;
      }
    }
  }
}
