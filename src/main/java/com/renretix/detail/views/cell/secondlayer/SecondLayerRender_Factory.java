/*
 * Supplies SecondLayerRender objects to Dagger. create() always returns the same factory, but each
 * get() or newInstance() call constructs a separate renderer.
 */
package com.renretix.detail.views.cell.secondlayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecondLayerRender_Factory implements Factory<SecondLayerRender> {
  @Override
  public SecondLayerRender get() {
    // Nothing is cached, so two get() calls return two distinct renderers.
    return newInstance();
  }

  public static SecondLayerRender_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecondLayerRender newInstance() {
    return new SecondLayerRender();
  }

  private static final class InstanceHolder {
    private static final SecondLayerRender_Factory INSTANCE = new SecondLayerRender_Factory();
  }
}
