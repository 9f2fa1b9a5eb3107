/*
 * Adapts ProvidesModule.providesAppboyInAppMessageManager() to Dagger's Factory interface, calling
 * the module method on each get() with no inputs.
 */
package com.renretix.notifications.di.hilt;

import com.appboy.ui.inappmessage.AppboyInAppMessageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProvidesModule_ProvidesAppboyInAppMessageManagerFactory implements Factory<AppboyInAppMessageManager> {
  private final ProvidesModule module;

  public ProvidesModule_ProvidesAppboyInAppMessageManagerFactory(ProvidesModule module) {
    this.module = module;
  }

  @Override
  public AppboyInAppMessageManager get() {
    return providesAppboyInAppMessageManager(module);
  }

  public static ProvidesModule_ProvidesAppboyInAppMessageManagerFactory create(
      ProvidesModule module) {
    return new ProvidesModule_ProvidesAppboyInAppMessageManagerFactory(module);
  }

  public static AppboyInAppMessageManager providesAppboyInAppMessageManager(
      ProvidesModule instance) {
    // A null from the module method raises a NullPointerException here, so the failure shows at
    // the binding rather than later at a use site.
    return Preconditions.checkNotNullFromProvides(instance.providesAppboyInAppMessageManager());
  }
}
