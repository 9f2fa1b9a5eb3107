/*
 * Builds GenericUrlProviderImpl objects for Dagger from three providers, one each for a Context,
 * AppProperties and a LocationDataRepository. The constructor only stores the providers. They are
 * read when get() runs, so each dependency is resolved when an instance is requested, not when the
 * factory is made.
 */
package com.renretix.servicecore.internal.utils.generic;

import android.content.Context;

import com.renretix.commons.properties.AppProperties;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GenericUrlProviderImpl_Factory implements Factory<GenericUrlProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  public GenericUrlProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
  }

  @Override
  public GenericUrlProviderImpl get() {
    // Pulls one value from each provider, in the order the GenericUrlProviderImpl constructor
    // expects, and builds a new object on every call. A null provider passed to the constructor
    // only shows up here, as a NullPointerException.
    return newInstance(contextProvider.get(), appPropertiesProvider.get(), locationDataRepositoryProvider.get());
  }

  public static GenericUrlProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    return new GenericUrlProviderImpl_Factory(contextProvider, appPropertiesProvider, locationDataRepositoryProvider);
  }

  public static GenericUrlProviderImpl newInstance(Context context, AppProperties appProperties,
      LocationDataRepository locationDataRepository) {
    return new GenericUrlProviderImpl(context, appProperties, locationDataRepository);
  }
}
