/*
 * Dagger factory that builds a SuggestionsSearchAdapter from a Context provider. get pulls a
 * Context from the provider on each call and hands it to newInstance, so every call yields a new
 * adapter, while create only wraps the provider.
 */
package com.renretix.shopdetail.suggestions;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SuggestionsSearchAdapter_Factory implements Factory<SuggestionsSearchAdapter> {
  private final Provider<Context> contextProvider;

  public SuggestionsSearchAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SuggestionsSearchAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static SuggestionsSearchAdapter_Factory create(Provider<Context> contextProvider) {
    return new SuggestionsSearchAdapter_Factory(contextProvider);
  }

  public static SuggestionsSearchAdapter newInstance(Context context) {
    return new SuggestionsSearchAdapter(context);
  }
}
