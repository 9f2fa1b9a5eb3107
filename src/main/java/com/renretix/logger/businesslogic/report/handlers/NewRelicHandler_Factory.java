/*
 * Builds handler objects that need the Application and AppProperties, and keeps one Provider for
 * each. Both are asked for only when get() runs: the Application first, then AppProperties, in the
 * order the two-argument constructor takes them. Unlike the factories without dependencies,
 * create() makes a new factory on each call rather than returning a shared one.
 */
package com.renretix.logger.businesslogic.report.handlers;

import android.app.Application;

import com.renretix.commons.properties.AppProperties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewRelicHandler_Factory implements Factory<NewRelicHandler> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  public NewRelicHandler_Factory(Provider<Application> applicationProvider,
      Provider<AppProperties> appPropertiesProvider) {
    this.applicationProvider = applicationProvider;
    this.appPropertiesProvider = appPropertiesProvider;
  }

  @Override
  public NewRelicHandler get() {
    // Each call asks both providers again, so this factory caches no handler.
    return newInstance(applicationProvider.get(), appPropertiesProvider.get());
  }

  public static NewRelicHandler_Factory create(Provider<Application> applicationProvider,
      Provider<AppProperties> appPropertiesProvider) {
    return new NewRelicHandler_Factory(applicationProvider, appPropertiesProvider);
  }

  public static NewRelicHandler newInstance(Application application, AppProperties appProperties) {
    return new NewRelicHandler(application, appProperties);
  }
}
