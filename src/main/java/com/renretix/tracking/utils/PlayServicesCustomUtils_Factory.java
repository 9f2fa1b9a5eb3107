/*
 * Builds a PlayServicesCustomUtils on request: the factory holds a Context provider, and each
 * get() asks it for a Context and passes that to a new PlayServicesCustomUtils, so no instance is
 * kept here.
 */
package com.renretix.tracking.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayServicesCustomUtils_Factory implements Factory<PlayServicesCustomUtils> {
  private final Provider<Context> contextProvider;

  public PlayServicesCustomUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayServicesCustomUtils get() {
    return newInstance(contextProvider.get());
  }

  public static PlayServicesCustomUtils_Factory create(Provider<Context> contextProvider) {
    return new PlayServicesCustomUtils_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context skip the provider.
   */
  public static PlayServicesCustomUtils newInstance(Context context) {
    return new PlayServicesCustomUtils(context);
  }
}
