/*
 * Operations a cart screen uses to set up prices, warnings and selectors and to handle the
 * checkout tap, with the view supplied through setCartView.
 */
package com.renretix.cart;

import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.models.shopping.Shop;
import com.renretix.presenters.CartContract;

public interface ICartCheckoutButtonClickManager {

    void configureDeliveryAndTimeSelectors ();

    void configurePrice(Shop shop);

    void configureWarningMessage();

    void onCartCheckoutButtonTapped();

    void setCartView(CartContract.View cartView);

    void setUpCheckoutModel(CheckoutStateRepository checkoutStateRepository, Shop shop);
}
