/*
 * Application base class that builds the app-wide dependency component on demand and injects the
 * application's own fields in onCreate. ApplicationComponentManager calls the ComponentSupplier to
 * create the singleton component with this application as its context module, and
 * generatedComponent hands back that component. Injection runs before super.onCreate, so a
 * subclass that calls super.onCreate first sees its injected members set once that call returns.
 */
package com.renretix.activities;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RenreTix extends Application
    implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              // Passes this application as the context that modules in the component can ask for.
              return DaggerRenreTix_HiltComponents_SingletonC.builder()
                  .applicationContextModule(new ApplicationContextModule(Hilt_RenreTix.this))
                  .build();
            }
          });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @CallSuper
  @Override
  public void onCreate() {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // RenreTix extends Hilt_RenreTix
    ((RenreTix_GeneratedInjector) this.generatedComponent())
        .injectRenreTix(UnsafeCasts.<RenreTix>unsafeCast(this));
    // Runs only after injection, so the platform's onCreate work follows it.
    super.onCreate();
  }
}
