/*
 * Carries the repeat-order screen state through an Android Bundle. saveData writes the order, shop
 * id, shop and widget flag under fixed keys and returns itself, and restoreData reads the same
 * keys back into the fields the getters expose. The getters return defaults until restoreData has
 * run.
 */
package com.renretix.presenters.repeatorderdetail;

import android.os.Bundle;

import com.renretix.models.models.shopping.RepeatableOrder;
import com.renretix.models.models.shopping.Shop;

public class RepeatOrderDetailsInstanceWrapper {

    private RepeatableOrder order;
    private Bundle outState;
    private Shop shop;
    private Long shopId;
    private boolean fromWidget;

    public RepeatOrderDetailsInstanceWrapper(Bundle outState) {
        this.outState = outState;
    }

    public boolean getFromWidget() {
        return fromWidget;
    }

    public RepeatableOrder getOrder() {
        return order;
    }

    public Bundle getOutState() {
        return outState;
    }

    public Shop getShop() {
        return shop;
    }

    public Long getShopId() {
        return shopId;
    }

    public void restoreData() {
        order = (RepeatableOrder) this.outState.getSerializable("extra_order");
        // A missing shop id reads back as 0.
        shopId = this.outState.getLong("extra_shop_id");
        shop = (Shop) this.outState.getSerializable("extra_shop");
        fromWidget = this.outState.getBoolean("from_widget");
    }

    public RepeatOrderDetailsInstanceWrapper saveData(RepeatableOrder order, Long shopId, Shop shop, boolean fromWidget) {
        // These keys must match the ones read in restoreData.
        this.outState.putSerializable("extra_order", order);
        this.outState.putLong("extra_shop_id", shopId);
        this.outState.putSerializable("extra_shop", shop);
        this.outState.putSerializable("from_widget", fromWidget);

        return this;
    }

}
