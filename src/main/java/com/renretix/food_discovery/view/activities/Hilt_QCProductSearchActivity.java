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
 * Base activity that injects the subclass through its generated injector unless the app
 * initializer is enabled and still initializing; in that case onCreate hands off to the splash
 * screen and closes. The constructor's listener calls inject while ComponentActivity's onCreate
 * runs, before the holder setup that follows super.onCreate. The component manager is built lazily
 * under a lock, and the saved-state holder it provides is kept from onCreate until onDestroy
 * clears it.
 */
public abstract class Hilt_QCProductSearchActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
   
   /**
    * volatile lets componentManager check for null without locking and still see a complete
    * object.
    */
   private volatile ActivityComponentManager componentManager;
  
   private final Object componentManagerLock = new Object();
  
   private SavedStateHandleHolder savedStateHandleHolder;
  
   /**
    * Stops injectQCProductSearchActivity from running twice on the same instance.
    */
   private boolean injected = false;

   public Hilt_QCProductSearchActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      public void onContextAvailable(Context context) {
        Hilt_QCProductSearchActivity.this.inject();
      }
    });
  }

   @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the outer test avoids locking after creation, and the inner one
   * prevents duplicate managers.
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
    // True unless the initializer is enabled and initializing, which is the inverse of the
    // redirect test in onCreate.
    if (!initializer.isEnabled() || !initializer.isInitializing().execute()) {
      if (!injected) {
        injected = true;
        QCProductSearchActivity_GeneratedInjector injector = (QCProductSearchActivity_GeneratedInjector) generatedComponent();
        // The cast throws ClassCastException unless the object is a QCProductSearchActivity.
        QCProductSearchActivity activity = (QCProductSearchActivity) this;
      injector.injectQCProductSearchActivity((QCProductSearchActivity) activity);
      }
    }
  }

   @Override
  public void onCreate(Bundle savedInstanceState) {
       AppInitializer initializer = AppInitializer.INSTANCE;
        if (initializer.isEnabled() && initializer.isInitializing().execute()) {
            // Activity requires super.onCreate on this path too, or the platform throws.
            super.onCreate(savedInstanceState);
            // The initializer's redirect flag makes only the first activity to arrive start the
            // splash screen.
            if (!initializer.isRedirectingToSplash()) {
                initializer.setRedirectingToSplash(true);
                Intent intent = new Intent(
                    this,
                    SplashActivity.class
                );
                // Opens the splash screen in a fresh task and clears the current task.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                );
               startActivity(intent);
               // The activity that launched the splash screen also removes its task; others just
               // call finish.
               finishAndRemoveTask();
         } else {
             finish();
         }
    } else {
      super.onCreate(savedInstanceState);
    // Skipped when the application has no generated component, which leaves savedStateHandleHolder
    // null.
    if (getApplication() instanceof GeneratedComponentManagerHolder) {
          SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
          // Default creation extras are given only to a holder that reports itself invalid.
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
      if (savedStateHandleHolder != null) {
        // Null after a redirect or when no holder was attached in onCreate.
        savedStateHandleHolder.clear();
      }
    }
  }
}
