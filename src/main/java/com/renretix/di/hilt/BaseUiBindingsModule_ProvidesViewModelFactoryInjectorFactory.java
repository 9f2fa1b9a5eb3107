package com.renretix.di.hilt;

import com.renretix.baseui.di.ViewModelFactoryInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseUiBindingsModule_ProvidesViewModelFactoryInjectorFactory implements Factory<ViewModelFactoryInjector> {
  @Override
  public ViewModelFactoryInjector get() {
    return providesViewModelFactoryInjector();
  }

  public static BaseUiBindingsModule_ProvidesViewModelFactoryInjectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewModelFactoryInjector providesViewModelFactoryInjector() {
    return Preconditions.checkNotNullFromProvides(BaseUiBindingsModule.INSTANCE.providesViewModelFactoryInjector());
  }

  private static final class InstanceHolder {
    private static final BaseUiBindingsModule_ProvidesViewModelFactoryInjectorFactory INSTANCE = new BaseUiBindingsModule_ProvidesViewModelFactoryInjectorFactory();
  }
}
