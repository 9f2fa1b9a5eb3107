/*
 * Hands Dagger a new FilterHelpRenderer on each get() call, built by the no-argument constructor
 * through newInstance(); the factory itself is one shared object returned by create().
 */
package com.renretix.shoplist.cells.filterhelp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FilterHelpRenderer_Factory implements Factory<FilterHelpRenderer> {
  @Override
  public FilterHelpRenderer get() {
    return newInstance();
  }

  public static FilterHelpRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterHelpRenderer newInstance() {
    return new FilterHelpRenderer();
  }

  // Loaded lazily, on the first call to create().
  private static final class InstanceHolder {
    private static final FilterHelpRenderer_Factory INSTANCE = new FilterHelpRenderer_Factory();
  }
}
