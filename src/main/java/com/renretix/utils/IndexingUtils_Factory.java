/*
 * Dagger Factory that supplies IndexingUtils: get() pulls a Context from the injected provider and
 * calls the constructor, so each get() returns a new instance. create wraps a provider, and
 * newInstance builds an instance directly from a given Context.
 */
package com.renretix.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndexingUtils_Factory implements Factory<IndexingUtils> {
  private final Provider<Context> contextProvider;

  public IndexingUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IndexingUtils get() {
    return newInstance(contextProvider.get());
  }

  public static IndexingUtils_Factory create(Provider<Context> contextProvider) {
    return new IndexingUtils_Factory(contextProvider);
  }

  public static IndexingUtils newInstance(Context context) {
    return new IndexingUtils(context);
  }
}
