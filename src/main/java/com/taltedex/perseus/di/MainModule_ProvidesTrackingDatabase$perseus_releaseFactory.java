/*
 * Adapts the module method that opens the TrackingDatabase for the Application to the Provider
 * interface, so the component can keep one database.
 */
package com.taltedex.perseus.di;

import android.app.Application;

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
public final class MainModule_ProvidesTrackingDatabase$perseus_releaseFactory implements Factory<TrackingDatabase> {
  private final Provider<Application> appProvider;

  public MainModule_ProvidesTrackingDatabase$perseus_releaseFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  // Reads the Application at call time; the component's locking cache ensures concurrent first
  // calls share one database.
  @Override
  public TrackingDatabase get() {
    return providesTrackingDatabase$perseus_release(appProvider.get());
  }

  public static MainModule_ProvidesTrackingDatabase$perseus_releaseFactory create(
      Provider<Application> appProvider) {
    return new MainModule_ProvidesTrackingDatabase$perseus_releaseFactory(appProvider);
  }

  // Callable directly with an Application; throws NullPointerException if the module method
  // returns null.
  public static TrackingDatabase providesTrackingDatabase$perseus_release(Application app) {
    return Preconditions.checkNotNullFromProvides(MainModule.providesTrackingDatabase$perseus_release(app));
  }
}
