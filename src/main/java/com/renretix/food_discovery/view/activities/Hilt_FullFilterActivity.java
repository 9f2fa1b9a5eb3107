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
 * Base activity that hooks dependency injection into creation, or sends the user to the splash
 * screen when the app initializer is enabled and still initializing. A context-available listener
 * added in the constructor calls inject from within ComponentActivity's onCreate. On the normal
 * path onCreate stores the saved-state holder from the component manager, and onDestroy clears it.
 */
public abstract class Hilt_FullFilterActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
   
   /**
    * Built on first call to componentManager; volatile publishes it across threads for the
    * unlocked null check.
    */
   private volatile ActivityComponentManager componentManager;
  
   private final Object componentManagerLock = new Object();
  
   private SavedStateHandleHolder savedStateHandleHolder;
  
   /**
    * Once true, later inject calls do nothing.
    */
   private boolean injected = false;

   public Hilt_FullFilterActivity() {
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
    // The same condition as the redirect in onCreate, negated, so nothing is injected while
    // redirecting.
    if (!initializer.isEnabled() || !initializer.isInitializing().execute()) {
      if (!injected) {
        injected = true;
        Object injector = generatedComponent();
      // The component is only obtained, and created if needed; getClass throws if it is null. No
      // fields are injected.
      injector.getClass();
      }
    }
  }

   @Override
  public void onCreate(Bundle savedInstanceState) {
    AppInitializer initializer = AppInitializer.INSTANCE;
    if (initializer.isEnabled() && initializer.isInitializing().execute()) {
        super.onCreate(savedInstanceState);
        // The redirect flag is shared through the initializer singleton, so the splash screen is
        // launched once; any later activity only calls finish.
        if (!initializer.isRedirectingToSplash()) {
            initializer.setRedirectingToSplash(true);
            Intent intent = new Intent(
                 this,
                 SplashActivity.class
            );
            // The splash screen starts in a new task, and the current task is cleared.
            intent.addFlags(
                 Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
            );
            startActivity(intent);
            // The first redirect also removes this activity's task.
            finishAndRemoveTask();
        } else {
            finish();
        }
   } else {
    super.onCreate(savedInstanceState);
    // The holder is attached only when the application hosts a generated component. Extras are set
    // only on a holder that reports itself invalid.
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
      // Stays null after a redirect or when no holder was attached.
      if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
      }
    }
  }
}
