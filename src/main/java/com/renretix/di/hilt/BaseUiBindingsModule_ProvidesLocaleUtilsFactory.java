package com.renretix.di.hilt;

import com.renretix.baseui.deprecated.interfaces.LocalUtilsI;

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
public final class BaseUiBindingsModule_ProvidesLocaleUtilsFactory implements Factory<LocalUtilsI> {
  @Override
  public LocalUtilsI get() {
    return providesLocaleUtils();
  }

  public static BaseUiBindingsModule_ProvidesLocaleUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalUtilsI providesLocaleUtils() {
    return Preconditions.checkNotNullFromProvides(BaseUiBindingsModule.INSTANCE.providesLocaleUtils());
  }

  private static final class InstanceHolder {
    private static final BaseUiBindingsModule_ProvidesLocaleUtilsFactory INSTANCE = new BaseUiBindingsModule_ProvidesLocaleUtilsFactory();
  }
}
