/*
 * Supplies WebHeaderAttachingImpl objects, each wrapping a ParamsHeaderInterceptor; get() draws
 * one interceptor from the stored provider and passes it to newInstance, which calls the
 * constructor.
 */
package com.renretix.servicecore.internal.interceptors.header;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WebHeaderAttachingImpl_Factory implements Factory<WebHeaderAttachingImpl> {
  private final Provider<ParamsHeaderInterceptor> paramsHeaderInterceptorProvider;

  public WebHeaderAttachingImpl_Factory(
      Provider<ParamsHeaderInterceptor> paramsHeaderInterceptorProvider) {
    this.paramsHeaderInterceptorProvider = paramsHeaderInterceptorProvider;
  }

  @Override
  public WebHeaderAttachingImpl get() {
    // The provider is asked again on every call, so separate instances share an interceptor only
    // if its provider returns the same object.
    return newInstance(paramsHeaderInterceptorProvider.get());
  }

  public static WebHeaderAttachingImpl_Factory create(
      Provider<ParamsHeaderInterceptor> paramsHeaderInterceptorProvider) {
    return new WebHeaderAttachingImpl_Factory(paramsHeaderInterceptorProvider);
  }

  public static WebHeaderAttachingImpl newInstance(ParamsHeaderInterceptor paramsHeaderInterceptor) {
    return new WebHeaderAttachingImpl(paramsHeaderInterceptor);
  }
}
