/*
 * Bundles the lists a shop list screen shows (shops, featured products, channels, verticals,
 * repeatable orders, orders in progress, swimlanes) with an optional selected shop into one
 * Serializable object for tracking. There are two ways to build it: one takes only the selected
 * shop and the channels, the other takes the seven lists but no selected shop. Fields have no
 * setters, so whatever a constructor leaves unset stays null. Getters hand back the stored
 * references as they are.
 */
package com.renretix.home.model.tracking;

import com.renretix.home.network.Channel;
import com.renretix.home.network.Vertical;
import com.renretix.models.models.banner.FeaturedProduct;
import com.renretix.models.models.orderstatus.OrderInProgress;
import com.renretix.models.models.shopping.RepeatOrderBasicInfo;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.tracking.TrackingSwimlane;

import java.io.Serializable;
import java.util.List;

public class ShopListCollectionsData implements Serializable {

    private List<Channel> channelsShown;
    private List<Shop> shopArrayList;
    private List<FeaturedProduct> featuredProducts;
    private List<Vertical> verticalsShown;
    private List<RepeatOrderBasicInfo> repeatableOrders;
    private List<OrderInProgress> ordersInProgress;
    private List<TrackingSwimlane> swimlanes;
    /**
     * Set only by the two-argument constructor; the seven-list constructor leaves it null.
     */
    private Shop shopSelected;

    /**
     * Only the selected shop and channels are filled here; every other list getter returns null
     * for an object built this way.
     */
    public ShopListCollectionsData(Shop shopSelected, List<Channel> channelsShown) {
        this.shopSelected = shopSelected;
        this.channelsShown = channelsShown;
    }

    public List<Channel> getChannelsShown() {
        return channelsShown;
    }

    public List<FeaturedProduct> getFeaturedProducts() {
        return featuredProducts;
    }

    public List<OrderInProgress> getOrdersInProgress() {
        return ordersInProgress;
    }

    public List<RepeatOrderBasicInfo> getRepeatableOrders() {
        return repeatableOrders;
    }

    /**
     * Returns null when the object was built with the selected-shop constructor.
     */
    public List<Shop> getShopArrayList() {
        return shopArrayList;
    }

    public Shop getShopSelected() {
        return shopSelected;
    }

    public List<TrackingSwimlane> getSwimlanes() {
        return swimlanes;
    }

    public List<Vertical> getVerticalsShown() {
        return verticalsShown;
    }

    /**
     * The lists are stored by reference, not copied, so later changes to a caller's list are
     * visible through the getters. The selected shop stays null on this path.
     */
    public ShopListCollectionsData(List<Shop> shopArrayList, List<FeaturedProduct> featuredProducts,
                                   List<Channel> channelsShown, List<Vertical> verticalsShown,
                                   List<RepeatOrderBasicInfo> repeatableOrders,
                                   List<OrderInProgress> ordersInProgress,
                                   List<TrackingSwimlane> swimlanes) {
        this.shopArrayList = shopArrayList;
        this.featuredProducts = featuredProducts;
        this.channelsShown = channelsShown;
        this.verticalsShown = verticalsShown;
        this.repeatableOrders = repeatableOrders;
        this.ordersInProgress = ordersInProgress;
        this.swimlanes = swimlanes;
    }


}
