/*
 * Supplies UrlBuilderImpl instances built from a single AppProperties provider; get resolves the
 * provider on each call and passes the value to newInstance, which calls the constructor.
 */
package com.renretix.servicecore.internal.utils;

import com.renretix.commons.properties.AppProperties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UrlBuilderImpl_Factory implements Factory<UrlBuilderImpl> {
  private final Provider<AppProperties> appPropertiesProvider;

  public UrlBuilderImpl_Factory(Provider<AppProperties> appPropertiesProvider) {
    this.appPropertiesProvider = appPropertiesProvider;
  }

  @Override
  public UrlBuilderImpl get() {
    return newInstance(appPropertiesProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so AppProperties is read only when get runs.
   */
  public static UrlBuilderImpl_Factory create(Provider<AppProperties> appPropertiesProvider) {
    return new UrlBuilderImpl_Factory(appPropertiesProvider);
  }

  public static UrlBuilderImpl newInstance(AppProperties appProperties) {
    return new UrlBuilderImpl(appProperties);
  }
}
