/*
 * Creates HeaderInterceptor objects for Dagger, each wrapping a WebHeaderAttaching taken from the
 * stored provider when get() runs. The static newInstance exposes the bare constructor call, so
 * other wiring code can build one from an object it already has.
 */
package com.renretix.servicecore.internal.interceptors;

import com.renretix.servicecore.internal.interceptors.header.WebHeaderAttaching;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  private final Provider<WebHeaderAttaching> webHeaderAttachingProvider;

  public HeaderInterceptor_Factory(Provider<WebHeaderAttaching> webHeaderAttachingProvider) {
    this.webHeaderAttachingProvider = webHeaderAttachingProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // There is no caching here: every get() builds a new HeaderInterceptor.
    return newInstance(webHeaderAttachingProvider.get());
  }

  public static HeaderInterceptor_Factory create(
      Provider<WebHeaderAttaching> webHeaderAttachingProvider) {
    return new HeaderInterceptor_Factory(webHeaderAttachingProvider);
  }

  public static HeaderInterceptor newInstance(WebHeaderAttaching webHeaderAttaching) {
    return new HeaderInterceptor(webHeaderAttaching);
  }
}
