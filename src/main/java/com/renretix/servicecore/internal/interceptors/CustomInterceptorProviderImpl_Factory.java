/*
 * Produces CustomInterceptorProviderImpl objects, which need no dependencies, so the factory holds
 * no state.
 */
package com.renretix.servicecore.internal.interceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomInterceptorProviderImpl_Factory implements Factory<CustomInterceptorProviderImpl> {
  @Override
  public CustomInterceptorProviderImpl get() {
    return newInstance();
  }

  public static CustomInterceptorProviderImpl_Factory create() {
    // create() always returns the same factory. It is held in a nested class, so the JVM
    // class-initialisation rules build it lazily on first access.
    return InstanceHolder.INSTANCE;
  }

  public static CustomInterceptorProviderImpl newInstance() {
    return new CustomInterceptorProviderImpl();
  }

  private static final class InstanceHolder {
    private static final CustomInterceptorProviderImpl_Factory INSTANCE = new CustomInterceptorProviderImpl_Factory();
  }
}
