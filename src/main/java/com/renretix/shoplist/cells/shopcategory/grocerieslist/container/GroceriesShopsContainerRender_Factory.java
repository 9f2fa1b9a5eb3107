/*
 * Creates GroceriesShopsContainerRender objects for Dagger; with no dependencies to resolve, get()
 * forwards to newInstance(), which returns a fresh instance each time, while create() always
 * returns the same factory held in the nested class.
 */
package com.renretix.shoplist.cells.shopcategory.grocerieslist.container;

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
public final class GroceriesShopsContainerRender_Factory implements Factory<GroceriesShopsContainerRender> {
  @Override
  public GroceriesShopsContainerRender get() {
    return newInstance();
  }

  public static GroceriesShopsContainerRender_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroceriesShopsContainerRender newInstance() {
    return new GroceriesShopsContainerRender();
  }

  private static final class InstanceHolder {
    private static final GroceriesShopsContainerRender_Factory INSTANCE = new GroceriesShopsContainerRender_Factory();
  }
}
