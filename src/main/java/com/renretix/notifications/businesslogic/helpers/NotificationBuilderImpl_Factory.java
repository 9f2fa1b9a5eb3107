/*
 * Produces NotificationBuilderImpl objects for the Dagger graph from a Context provider and an
 * AppProperties provider, resolving both on each get() call and passing them to the constructor
 * through newInstance().
 */
package com.renretix.notifications.businesslogic.helpers;

import android.content.Context;

import com.renretix.commons.properties.AppProperties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationBuilderImpl_Factory implements Factory<NotificationBuilderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  public NotificationBuilderImpl_Factory(Provider<Context> contextProvider,
      Provider<AppProperties> appPropertiesProvider) {
    this.contextProvider = contextProvider;
    this.appPropertiesProvider = appPropertiesProvider;
  }

  @Override
  public NotificationBuilderImpl get() {
    // Context goes first and AppProperties second, matching the constructor; nothing is cached, so
    // each call builds a new NotificationBuilderImpl.
    return newInstance(contextProvider.get(), appPropertiesProvider.get());
  }

  public static NotificationBuilderImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppProperties> appPropertiesProvider) {
    return new NotificationBuilderImpl_Factory(contextProvider, appPropertiesProvider);
  }

  public static NotificationBuilderImpl newInstance(Context context,
      AppProperties appProperties) {
    return new NotificationBuilderImpl(context, appProperties);
  }
}
