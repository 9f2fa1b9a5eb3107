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
 * Base activity that injects the subclass through QCSearchVerticalActivityInjector unless the app
 * initializer is enabled and still initializing. In that case onCreate starts the splash screen
 * and ends this activity. The injector is the object returned by q1, which delegates to a
 * component manager created lazily under a lock. On the normal path onCreate keeps a saved-state
 * holder from that manager, and onDestroy sets the holder's a field to null.
 */
public abstract class Hilt_QCSearchVerticalActivity extends ComponentActivity implements b23.b_2 {
   
   /**
    * volatile supports the unlocked null check in componentManager.
    */
   private volatile ActivityComponentManager componentManager;
  
   private final Object componentManagerLock = new Object();
  
   private SavedStateHandleHolder savedStateHandleHolder;
  
   /**
    * Set before injection, so a repeat call to inject returns without injecting again.
    */
   private boolean injected = false;

   public Hilt_QCSearchVerticalActivity() {
    super();
    addOnContextAvailableListener(new SecurityValidationContextListener(this, 0));
  }

   @Override
  public final Object q1() {
    return componentManager().q1();
  }

  /**
   * Double-checked locking on componentManagerLock yields a single manager per activity.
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
    // The inverse of the onCreate redirect condition, so injection is skipped exactly while
    // redirecting.
    if (!initializer.isEnabled() || !initializer.isInitializing().execute()) {
      if (!injected) {
        injected = true;
        QCSearchVerticalActivityInjector injector = (QCSearchVerticalActivityInjector) q1();
        // The cast throws ClassCastException unless the object is a QCSearchVerticalActivity.
        QCSearchVerticalActivity activity = (QCSearchVerticalActivity) this;
      injector.injectQCSearchVerticalActivity((QCSearchVerticalActivity) activity);
      }
    }
  }

   @Override
  public void onCreate(Bundle savedInstanceState) {
       AppInitializer initializer = AppInitializer.INSTANCE;
        if (initializer.isEnabled() && initializer.isInitializing().execute()) {
            super.onCreate(savedInstanceState);
            // The flag on the shared initializer lets only the first arriving activity launch the
            // splash screen.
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
               // The activity that launched the splash screen also removes its task; later ones
               // just finish.
               finishAndRemoveTask();
         } else {
             finish();
         }
    } else {
      super.onCreate(savedInstanceState);
    // No holder is kept when the application does not implement b23.b_2, so savedStateHandleHolder
    // stays null.
    if (getApplication() instanceof b23.b_2) {
          SavedStateHandleHolder holder = componentManager().b();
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
      // Skipped after a redirect or when no holder was kept in onCreate.
      if (savedStateHandleHolder != null) {
        savedStateHandleHolder.a = null;
      }
    }
  }
}
