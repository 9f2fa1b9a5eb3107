/*
 * Dagger factory for SearchLauncherRenderer with no dependencies; each get() returns a newly
 * constructed renderer, and create() returns one shared factory.
 */
package com.renretix.shoplist.cells.search;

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
public final class SearchLauncherRenderer_Factory implements Factory<SearchLauncherRenderer> {
  @Override
  public SearchLauncherRenderer get() {
    return newInstance();
  }

  public static SearchLauncherRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchLauncherRenderer newInstance() {
    return new SearchLauncherRenderer();
  }

  // Class loading initializes this lazily and thread-safely when create() first reads it.
  private static final class InstanceHolder {
    private static final SearchLauncherRenderer_Factory INSTANCE = new SearchLauncherRenderer_Factory();
  }
}
