/*
 * Serializable holder grouping lists of shops, featured products, channels, verticals, repeatable
 * orders, orders in progress and swimlanes, plus one selected shop. Its two constructors fill
 * different subsets and leave the rest null.
 */
package com.renretix.models.tracking;

import com.renretix.models.models.banner.FeaturedProduct;
import com.renretix.home.network.Vertical;
import com.renretix.models.models.orderstatus.OrderInProgress;
import com.renretix.home.network.Channel;
import com.renretix.models.models.shopping.RepeatOrderBasicInfo;
import com.renretix.models.models.shopping.Shop;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization only succeeds at runtime if every non-null referenced list and its element types
 * are themselves serializable.
 */
public class ShopListCollectionsData implements Serializable {

    public List<Shop> shopArrayList;
    public List<FeaturedProduct> featuredProducts;
    public List<Channel> channelsShown;
    public List<Vertical> verticalsShown;
    public List<RepeatOrderBasicInfo> repeatableOrders;
    public Shop shopSelected;
    public List<OrderInProgress> ordersInProgress;
    public List<TrackingSwimlane> swimlanes;

    /**
     * Single-shop form: only the selected shop and the channels are set, so every other list stays
     * null.
     */
    public ShopListCollectionsData(Shop shopSelected, List<Channel> channelsShown)
    {
        this.shopSelected = shopSelected;
        this.channelsShown = channelsShown;
    }

    /**
     * Collection form: fills all the lists but leaves shopSelected null. The lists are stored by
     * reference, not copied.
     */
    public ShopListCollectionsData(List<Shop> shopArrayList, List<FeaturedProduct> featuredProducts, List<Channel> channelsShown,
                                   List<Vertical> verticalsShown, List<RepeatOrderBasicInfo> repeatableOrders,
                                   List<OrderInProgress> ordersInProgress, List<TrackingSwimlane> swimlanes) {
        this.shopArrayList = shopArrayList;
        this.featuredProducts = featuredProducts;
        this.channelsShown = channelsShown;
        this.verticalsShown = verticalsShown;
        this.repeatableOrders = repeatableOrders;
        this.ordersInProgress = ordersInProgress;
        this.swimlanes = swimlanes;
    }
}
