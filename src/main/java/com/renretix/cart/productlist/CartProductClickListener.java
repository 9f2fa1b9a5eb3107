/*
 * Callbacks through which a cart row reports selection changes and taps.
 */
package com.renretix.cart.productlist;

public interface CartProductClickListener {
    void onCartProductSelected(CartProductUiModel cartProductUiModel, boolean selected);
    void onCartProductClicked(CartProductUiModel cartProductUiModel);
}
