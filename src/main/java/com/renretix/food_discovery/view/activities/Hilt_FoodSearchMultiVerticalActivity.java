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
 * Injects the subclass through its generated injector unless the app initializer is enabled and
 * still initializing. In that case onCreate sends the user to the splash screen and closes this
 * activity instead. inject is driven by a listener registered in the constructor, which
 * ComponentActivity fires during onCreate, so injection happens inside the super.onCreate call.
 * The saved-state holder taken in onCreate is cleared in onDestroy.
 */
public abstract class Hilt_FoodSearchMultiVerticalActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
   
   /**
    * Set once by componentManager; it is volatile so the double-checked read outside the lock sees
    * a fully built manager.
    */
   private volatile ActivityComponentManager componentManager;
  
   private final Object componentManagerLock = new Object();
  
   private SavedStateHandleHolder savedStateHandleHolder;
  
   /**
    * Keeps injectFoodSearchMultiVerticalActivity from running more than once per instance.
    */
   private boolean injected = false;

   public Hilt_FoodSearchMultiVerticalActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      public void onContextAvailable(Context context) {
        Hilt_FoodSearchMultiVerticalActivity.this.inject();
      }
    });
  }

   @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The unsynchronized null test skips the lock once the manager exists. The second test inside
   * the lock stops two threads from both creating one.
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
    // Injection is skipped exactly when the initializer is enabled and initializing, which mirrors
    // the redirect test in onCreate.
    if (!initializer.isEnabled() || !initializer.isInitializing().execute()) {
      if (!injected) {
        injected = true;
        FoodSearchMultiVerticalActivity_GeneratedInjector injector = (FoodSearchMultiVerticalActivity_GeneratedInjector) generatedComponent();
        // This cast succeeds only when the object is a FoodSearchMultiVerticalActivity; any other
        // subclass throws ClassCastException here.
        FoodSearchMultiVerticalActivity activity = (FoodSearchMultiVerticalActivity) this;
      injector.injectFoodSearchMultiVerticalActivity((FoodSearchMultiVerticalActivity) activity);
      }
    }
  }

   @Override
  public void onCreate(Bundle savedInstanceState) {
       AppInitializer initializer = AppInitializer.INSTANCE;
    if (initializer.isEnabled() && initializer.isInitializing().execute()) {
        // Activity requires super.onCreate even on the redirect path; without it the platform
        // throws.
        super.onCreate(savedInstanceState);
        // The flag is held on the shared initializer, so only the first activity to arrive while
        // initializing starts the splash screen.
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
        }
        // Runs in both cases, so this activity closes whether or not it launched the splash
        // screen.
        finish();
   } else {
    super.onCreate(savedInstanceState);
    // Extras are handed to the holder only when it reports itself invalid, and only when the
    // application hosts a generated component.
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
      // Null when onCreate took the redirect path or the application has no generated component.
      if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
      }
    }
  }
}
