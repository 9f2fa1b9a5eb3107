package com.renretix.food_discovery.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.access.initialization.SplashActivity;
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base activity that injects the subclass's fields through its generated injector, or redirects to
 * the splash screen while the app initializer is enabled and still initializing. The listener
 * added in the constructor calls inject when ComponentActivity's onCreate dispatches context
 * availability. The component comes from a lazily created, double-checked component manager.
 * onCreate also attaches a saved-state holder from that manager, which onDestroy clears.
 */
public abstract class Hilt_FoodSearchVerticalActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
   
   /**
    * Read without the lock in componentManager; volatile ensures a non-null value seen there is
    * fully constructed.
    */
   private volatile ActivityComponentManager componentManager;
  
   private final Object componentManagerLock = new Object();
  
   private SavedStateHandleHolder savedStateHandleHolder;
  
   /**
    * Set just before injection so that a second call returns without injecting again.
    */
   private boolean injected = false;

   public Hilt_FoodSearchVerticalActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      public void onContextAvailable(Context context) {
        Hilt_FoodSearchVerticalActivity.this.inject();
      }
    });
  }

   @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking on componentManagerLock creates exactly one manager even if two threads
   * race here.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

   public void inject() {
       AppInitializer initializer = AppInitializer.INSTANCE;
        // This early return leaves injected false, so a later call made once initialization ends
        // can still inject.
        if (initializer.isEnabled() && initializer.isInitializing().execute()) {
         return;
        }
    if (!injected) {
      injected = true;
      ((FoodSearchVerticalActivity_GeneratedInjector) generatedComponent()).injectFoodSearchVerticalActivity((FoodSearchVerticalActivity) this);
    }
  }

   @Override
  public void onCreate(Bundle savedInstanceState) {
       AppInitializer initializer = AppInitializer.INSTANCE;
    if (initializer.isEnabled() && initializer.isInitializing().execute()) {
        // super.onCreate must run before finish, because Activity requires it in every onCreate.
        super.onCreate(savedInstanceState);
        // Shared flag on the initializer: the first activity here launches the splash screen, and
        // later ones skip the launch.
        if (!initializer.isRedirectingToSplash()) {
            initializer.setRedirectingToSplash(true);
            Intent intent = new Intent(
                 this,
                 SplashActivity.class
            );
            // NEW_TASK with CLEAR_TASK starts the splash screen as the root of a fresh task and
            // removes the current task's activities.
            intent.addFlags(
                  Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
            );
            startActivity(intent);
        }
        // Reached on both paths, so the activity never stays open while initializing.
        finish();
   } else {
    super.onCreate(savedInstanceState);
        // Without a generated component on the application no holder is taken, and
        // savedStateHandleHolder stays null.
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
         SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
          if (holder.isInvalid()) {
          holder.setExtras(getDefaultViewModelCreationExtras());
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
      // The null check covers both the redirect path and an application without a generated
      // component.
      if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
      }
    }
  }
}
