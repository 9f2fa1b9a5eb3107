/*
 * Supplies UrlProvider instances built from a UrlBuilder provider; get resolves that provider on
 * each call, and newInstance calls the constructor with the result.
 */
package com.renretix.servicecore.internal.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UrlProvider_Factory implements Factory<UrlProvider> {
  /**
   * Whatever UrlBuilder the graph binds here is what each new UrlProvider receives.
   */
  private final Provider<UrlBuilder> urlBuilderProvider;

  public UrlProvider_Factory(Provider<UrlBuilder> urlBuilderProvider) {
    this.urlBuilderProvider = urlBuilderProvider;
  }

  @Override
  public UrlProvider get() {
    return newInstance(urlBuilderProvider.get());
  }

  public static UrlProvider_Factory create(Provider<UrlBuilder> urlBuilderProvider) {
    return new UrlProvider_Factory(urlBuilderProvider);
  }

  public static UrlProvider newInstance(UrlBuilder urlBuilder) {
    return new UrlProvider(urlBuilder);
  }
}
