package com.renretix.food_discovery.view.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.access.initialization.SplashActivity;
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base activity that injects dependencies for its subclass and refuses to start while the app
 * initializer is enabled and still initializing. The constructor registers a context-available
 * listener, which ComponentActivity fires during onCreate, to call inject. In the initializing
 * case inject does nothing, and onCreate redirects to the splash screen and closes. Otherwise
 * onCreate links the saved-state holder from the lazily built component manager, and onDestroy
 * clears it.
 */
public abstract class Hilt_FilterBottomSheetActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
   
   /**
    * Built lazily by componentManager with double-checked locking. The field is volatile so other
    * threads see the fully constructed manager.
    */
   private volatile ActivityComponentManager componentManager;
  
   private final Object componentManagerLock = new Object();
  
   private SavedStateHandleHolder savedStateHandleHolder;
  
   /**
    * Makes inject fetch the component at most once per instance.
    */
   private boolean injected = false;

   public Hilt_FilterBottomSheetActivity() {
    super();
    addOnContextAvailableListener(context -> inject());
  }

   @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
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
    // This is the negation of the redirect condition in onCreate: injection runs unless the
    // initializer is enabled and initializing.
    if (!initializer.isEnabled() || !initializer.isInitializing().execute()) {
      if (!injected) {
        injected = true;
        Object injector = generatedComponent();
        // This only fetches the component, creating it on first use; getClass throws if the
        // component is null. No members are injected.
        injector.getClass();
      }
    }
  }

   @Override
  public void onCreate(Bundle savedInstanceState) {
  AppInitializer initializer = AppInitializer.INSTANCE;
    if (initializer.isEnabled() && initializer.isInitializing().execute()) {
        // super.onCreate is still called, as Activity requires, even though the activity is about
        // to finish.
        super.onCreate(savedInstanceState);
        // The flag lives on the shared initializer, so only the first activity to get here
        // launches the splash screen; later ones just finish.
        if (!initializer.isRedirectingToSplash()) {
            initializer.setRedirectingToSplash(true);
            Intent intent = new Intent(
                 this,
                 SplashActivity.class
            );
            // Starts the splash screen in a new task and clears the existing task.
            intent.addFlags(
                 Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
            );
            startActivity(intent);
            finishAndRemoveTask();
        } else {
            finish();
        }
   } else {
    super.onCreate(savedInstanceState);
        // The holder is linked only when the application hosts a generated component. Otherwise
        // the field stays null, and onDestroy skips it.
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
  public final void onDestroy() {
   AppInitializer initializer = AppInitializer.INSTANCE;
    if (initializer.isEnabled() && initializer.isInitializing().execute()) {
      super.onDestroy();
    } else {
      super.onDestroy();
      if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
      }
    }
  }
}
