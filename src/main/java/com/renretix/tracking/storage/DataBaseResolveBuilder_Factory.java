/*
 * Supplies DataBaseResolveBuilder instances to a Dagger graph from a TrackingProperties provider
 * and an Android Context provider. Both providers are stored on construction and read only in
 * get(), which passes the tracking properties first and the context second to newInstance(), a
 * plain constructor call. Each get() builds a new DataBaseResolveBuilder.
 */
package com.renretix.tracking.storage;

import android.content.Context;

import com.renretix.tracking.internal.TrackingProperties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataBaseResolveBuilder_Factory implements Factory<DataBaseResolveBuilder> {
  private final Provider<TrackingProperties> trackingPropertiesProvider;

  private final Provider<Context> contextProvider;

  public DataBaseResolveBuilder_Factory(
      Provider<TrackingProperties> trackingPropertiesProvider,
      Provider<Context> contextProvider) {
    this.trackingPropertiesProvider = trackingPropertiesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataBaseResolveBuilder get() {
    // Argument order is tracking properties then context, matching the DataBaseResolveBuilder
    // constructor.
    return newInstance(trackingPropertiesProvider.get(), contextProvider.get());
  }

  public static DataBaseResolveBuilder_Factory create(
      Provider<TrackingProperties> trackingPropertiesProvider,
      Provider<Context> contextProvider) {
    return new DataBaseResolveBuilder_Factory(trackingPropertiesProvider, contextProvider);
  }

  public static DataBaseResolveBuilder newInstance(TrackingProperties trackingProperties,
      Context context) {
    // Direct construction for callers that already hold both values.
    return new DataBaseResolveBuilder(trackingProperties, context);
  }
}
