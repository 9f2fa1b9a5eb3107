/*
 * Adapts the module method that builds the local hits store from a TrackingDatabase to the
 * Provider interface, so the component can cache the store.
 */
package com.taltedex.perseus.di;

import com.taltedex.perseus.PerseusHitsLocalDataStore;
import com.taltedex.perseus.db.TrackingDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainModule_ProvidesPerseusHitsLocalDataStore$perseus_releaseFactory implements Factory<PerseusHitsLocalDataStore> {
  private final Provider<TrackingDatabase> trackingDatabaseProvider;

  public MainModule_ProvidesPerseusHitsLocalDataStore$perseus_releaseFactory(
      Provider<TrackingDatabase> trackingDatabaseProvider) {
    this.trackingDatabaseProvider = trackingDatabaseProvider;
  }

  // Resolves the database only when asked, so the store is built over the component's one cached
  // TrackingDatabase rather than a fresh one.
  @Override
  public PerseusHitsLocalDataStore get() {
    return providesPerseusHitsLocalDataStore$perseus_release(trackingDatabaseProvider.get());
  }

  public static MainModule_ProvidesPerseusHitsLocalDataStore$perseus_releaseFactory create(
      Provider<TrackingDatabase> trackingDatabaseProvider) {
    return new MainModule_ProvidesPerseusHitsLocalDataStore$perseus_releaseFactory(trackingDatabaseProvider);
  }

  // Callable directly with a database instance; throws NullPointerException if the module method
  // returns null, before the repository factory could receive it.
  public static PerseusHitsLocalDataStore providesPerseusHitsLocalDataStore$perseus_release(
      TrackingDatabase trackingDatabase) {
    return Preconditions.checkNotNullFromProvides(MainModule.providesPerseusHitsLocalDataStore$perseus_release(trackingDatabase));
  }
}
