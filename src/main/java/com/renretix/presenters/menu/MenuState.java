/*
 * Mutable holder for the menu screen's current shop and a deep-linking flag. The shop is null
 * until it is set, and the flag starts false.
 */
package com.renretix.presenters.menu;

import com.renretix.models.models.shopping.Shop;

public class MenuState {

    private Shop shop;

    private boolean restaurantMenuDeepLinking = false;

    public Shop getShop() {
        return shop;
    }

    public boolean isRestaurantMenuDeepLinking() {
        return restaurantMenuDeepLinking;
    }

    public void setRestaurantMenuDeepLinking(boolean restaurantMenuDeepLinking) {
        this.restaurantMenuDeepLinking = restaurantMenuDeepLinking;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

}
