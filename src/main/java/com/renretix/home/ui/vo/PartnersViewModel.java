/*
 * Paged row model holding a shop and whether the user is logged in. Both values are set once in
 * the constructor and only read afterwards.
 */
package com.renretix.home.ui.vo;

import com.renretix.baseui.deprecated.pager.PagedViewModel;
import com.renretix.models.models.shopping.Shop;

public class PartnersViewModel extends PagedViewModel {
    private Shop shop;
    private boolean userLogged;

    public PartnersViewModel(boolean isUserLogged, Shop shop) {
        this.userLogged = isUserLogged;
        this.shop = shop;
    }

    @Override
    public int getViewType() {
        // Every instance reports the same view type, 0, whatever shop it holds.
        return 0;
    }

    public Shop getShop() {
        return shop;
    }

    public boolean isUserLogged() {
        return userLogged;
    }
}
