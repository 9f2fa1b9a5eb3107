/*
 * Fills CartActivity's cartProductListAdapter field from a provider. Each injectMembers call takes
 * one value from the provider, so whether activities share an adapter depends on how
 * CartProductListAdapter is bound.
 */
package com.renretix.activities;

import com.renretix.cart.productlist.CartProductListAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  private final Provider<CartProductListAdapter> cartProductListAdapterProvider;

  public CartActivity_MembersInjector(
      Provider<CartProductListAdapter> cartProductListAdapterProvider) {
    this.cartProductListAdapterProvider = cartProductListAdapterProvider;
  }

  public static MembersInjector<CartActivity> create(
      Provider<CartProductListAdapter> cartProductListAdapterProvider) {
    return new CartActivity_MembersInjector(cartProductListAdapterProvider);
  }

  @Override
  public void injectMembers(CartActivity instance) {
    injectCartProductListAdapter(instance, cartProductListAdapterProvider.get());
  }

  // A direct field write, so cartProductListAdapter must stay non-private in CartActivity for this
  // setter to compile.
  @InjectedFieldSignature("com.renretix.activities.CartActivity.cartProductListAdapter")
  public static void injectCartProductListAdapter(CartActivity instance,
      CartProductListAdapter cartProductListAdapter) {
    instance.cartProductListAdapter = cartProductListAdapter;
  }
}
