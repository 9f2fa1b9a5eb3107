/*
 * Creates ServicePropertiesImpl objects for Dagger from a UserProperties pulled from the stored
 * provider on each get(), so each ServicePropertiesImpl wraps whatever UserProperties the provider
 * returns at that moment.
 */
package com.renretix.global.properties;

import com.renretix.commons.properties.UserProperties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServicePropertiesImpl_Factory implements Factory<ServicePropertiesImpl> {
  private final Provider<UserProperties> userPropertiesProvider;

  public ServicePropertiesImpl_Factory(Provider<UserProperties> userPropertiesProvider) {
    this.userPropertiesProvider = userPropertiesProvider;
  }

  @Override
  public ServicePropertiesImpl get() {
    return newInstance(userPropertiesProvider.get());
  }

  // Each call wraps the given provider in a fresh factory; nothing is fetched from it until get()
  // runs.
  public static ServicePropertiesImpl_Factory create(
      Provider<UserProperties> userPropertiesProvider) {
    return new ServicePropertiesImpl_Factory(userPropertiesProvider);
  }

  public static ServicePropertiesImpl newInstance(UserProperties userProperties) {
    return new ServicePropertiesImpl(userProperties);
  }
}
