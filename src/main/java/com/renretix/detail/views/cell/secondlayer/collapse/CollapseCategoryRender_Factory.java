/*
 * Supplies CollapseCategoryRender objects to Dagger. A single factory instance is reused through
 * create(), and get() delegates to newInstance(), which makes a new renderer on every call.
 */
package com.renretix.detail.views.cell.secondlayer.collapse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CollapseCategoryRender_Factory implements Factory<CollapseCategoryRender> {
  @Override
  public CollapseCategoryRender get() {
    return newInstance();
  }

  public static CollapseCategoryRender_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollapseCategoryRender newInstance() {
    return new CollapseCategoryRender();
  }

  private static final class InstanceHolder {
    /**
     * Initialised the first time InstanceHolder is touched, which happens only in create(), so the
     * factory exists once per class loader.
     */
    private static final CollapseCategoryRender_Factory INSTANCE = new CollapseCategoryRender_Factory();
  }
}
