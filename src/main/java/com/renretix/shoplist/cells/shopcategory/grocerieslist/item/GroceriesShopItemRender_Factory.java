/*
 * Dagger factory for GroceriesShopItemRender, the type the container view's members injector
 * requests from its provider; each get() builds a new item renderer and create() returns one
 * shared factory.
 */
package com.renretix.shoplist.cells.shopcategory.grocerieslist.item;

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
public final class GroceriesShopItemRender_Factory implements Factory<GroceriesShopItemRender> {
  @Override
  public GroceriesShopItemRender get() {
    return newInstance();
  }

  public static GroceriesShopItemRender_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroceriesShopItemRender newInstance() {
    return new GroceriesShopItemRender();
  }

  private static final class InstanceHolder {
    private static final GroceriesShopItemRender_Factory INSTANCE = new GroceriesShopItemRender_Factory();
  }
}
