/*
 * Supplies ImageUrlProviderImpl instances by combining an Android Context provider with a
 * UrlBuilder provider; get resolves both and hands them to newInstance, which calls the
 * constructor.
 */
package com.renretix.servicecore.internal.providers.impl;

import android.content.Context;

import com.renretix.servicecore.internal.utils.UrlBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ImageUrlProviderImpl_Factory implements Factory<ImageUrlProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  public ImageUrlProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<UrlBuilder> urlBuilderProvider) {
    this.contextProvider = contextProvider;
    this.urlBuilderProvider = urlBuilderProvider;
  }

  @Override
  public ImageUrlProviderImpl get() {
    // Context is resolved before UrlBuilder, and both are fetched again on every call, so each
    // call produces a separate ImageUrlProviderImpl.
    return newInstance(contextProvider.get(), urlBuilderProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get runs.
   */
  public static ImageUrlProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<UrlBuilder> urlBuilderProvider) {
    return new ImageUrlProviderImpl_Factory(contextProvider, urlBuilderProvider);
  }

  public static ImageUrlProviderImpl newInstance(Context context, UrlBuilder urlBuilder) {
    return new ImageUrlProviderImpl(context, urlBuilder);
  }
}
