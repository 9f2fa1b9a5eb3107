/*
 * Wraps one shop and the login state given at construction as a paged list item; getViewType
 * reports the fixed type 1 for every such item.
 */
package com.renretix.shoplist.ui.vo;

import com.renretix.baseui.deprecated.pager.PagedViewModel;
import com.renretix.models.models.shopping.Shop;

public class PartnersViewModel extends PagedViewModel {

    private Shop shop;
    private boolean userLogged;


    public PartnersViewModel(boolean userLogged, Shop shop){
        this.userLogged = userLogged;
        this.shop = shop;
    }

    public Shop getShop(){
        return shop;
    }

    public boolean isUserLogged() {
        return userLogged;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
