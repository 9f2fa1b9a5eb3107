/*
 * Adapts the module method that builds the Retrofit instance, which needs no inputs, to the
 * Provider interface.
 */
package com.taltedex.perseus.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainModule_ProvidesPerseusRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return providesPerseusRetrofit();
  }

  // Always returns one shared factory, created when the nested holder class is first loaded on the
  // first call.
  public static MainModule_ProvidesPerseusRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Throws NullPointerException if the module method returns null.
  public static Retrofit providesPerseusRetrofit() {
    return Preconditions.checkNotNullFromProvides(MainModule.providesPerseusRetrofit());
  }

  private static final class InstanceHolder {
    private static final MainModule_ProvidesPerseusRetrofitFactory INSTANCE = new MainModule_ProvidesPerseusRetrofitFactory();
  }
}
