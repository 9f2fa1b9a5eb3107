/*
 * Creates AppPropertiesImpl objects for Dagger from an Android Context taken from the stored
 * provider on each get().
 */
package com.renretix.global.properties;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppPropertiesImpl_Factory implements Factory<AppPropertiesImpl> {
  private final Provider<Context> contextProvider;

  public AppPropertiesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPropertiesImpl get() {
    return newInstance(contextProvider.get());
  }

  // Returns a new factory on each call rather than a shared one, since each factory is bound to
  // its own Context provider.
  public static AppPropertiesImpl_Factory create(Provider<Context> contextProvider) {
    return new AppPropertiesImpl_Factory(contextProvider);
  }

  public static AppPropertiesImpl newInstance(Context context) {
    return new AppPropertiesImpl(context);
  }
}
