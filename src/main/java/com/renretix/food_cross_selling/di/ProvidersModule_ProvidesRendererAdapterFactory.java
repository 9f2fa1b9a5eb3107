/*
 * Supplies a RendererAdapter by resolving the Application from applicationProvider and passing it
 * to the module's providesRendererAdapter. Nothing is cached here, so each get() yields whatever
 * the module returns on that call; PCCrossSellingSectionView_MembersInjector is one consumer,
 * taking the adapter through a Provider<RendererAdapter>.
 */
package com.renretix.food_cross_selling.di;

import android.app.Application;

import com.renretix.baseui.components.rendereradapter.RendererAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProvidersModule_ProvidesRendererAdapterFactory implements Factory<RendererAdapter> {
  private final ProvidersModule module;

  private final Provider<Application> applicationProvider;

  public ProvidersModule_ProvidesRendererAdapterFactory(ProvidersModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RendererAdapter get() {
    return providesRendererAdapter(module, applicationProvider.get());
  }

  public static ProvidersModule_ProvidesRendererAdapterFactory create(ProvidersModule module,
      Provider<Application> applicationProvider) {
    return new ProvidersModule_ProvidesRendererAdapterFactory(module, applicationProvider);
  }

  public static RendererAdapter providesRendererAdapter(ProvidersModule instance,
      Application application) {
    // checkNotNullFromProvides throws on a null adapter, so the section view never receives null
    // from this path.
    return Preconditions.checkNotNullFromProvides(instance.providesRendererAdapter(application));
  }
}
