/*
 * Serializable bundle of the collections shown on the shop list, such as shops, channels,
 * verticals, featured products, orders, swimlanes and business categories, filled by one of three
 * constructors. The lists are stored by reference, so later changes to a caller's list show
 * through here. Any field a constructor does not set stays null.
 */
package com.renretix.gtmtracking.shoplist.datamodels;

import com.renretix.models.models.banner.FeaturedProduct;
import com.renretix.models.models.filter.shops.BusinessCategory;
import com.renretix.home.network.Vertical;
import com.renretix.models.models.orderstatus.OrderInProgress;
import com.renretix.home.network.Channel;
import com.renretix.models.models.shopping.RepeatOrderBasicInfo;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.tracking.TrackingSwimlane;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopListCollectionsData implements Serializable {

    public Shop shopSelected;
    public List<Channel> channelsShown;
    public List<Shop> shopArrayList;
    public List<FeaturedProduct> featuredProducts;
    public List<Vertical> verticalsShown;
    public List<RepeatOrderBasicInfo> repeatableOrders;
    public List<OrderInProgress> ordersInProgress;
    public List<TrackingSwimlane> swimlanes;
    public List<BusinessCategory> businessCategories;

    /**
     * Selection form: only the chosen shop and the channels are set, and every list except
     * channelsShown stays null.
     */
    public ShopListCollectionsData(Shop shopSelected, List<Channel> channelsShown) {
        this.shopSelected = shopSelected;
        this.channelsShown = channelsShown;
    }

    /**
     * Full form: assigns all eight lists exactly as passed, nulls included, and leaves
     * shopSelected null.
     */
    public ShopListCollectionsData(List<Shop> shopArrayList,
                                   List<FeaturedProduct> featuredProducts, List<Channel> channelsShown,
                                   List<Vertical> verticalsShown, List<RepeatOrderBasicInfo> repeatableOrders,
                                   List<OrderInProgress> ordersInProgress, List<TrackingSwimlane> swimlanes, List<BusinessCategory> businessCategories) {
        this.shopArrayList = shopArrayList;
        this.featuredProducts = featuredProducts;
        this.channelsShown = channelsShown;
        this.verticalsShown = verticalsShown;
        this.repeatableOrders = repeatableOrders;
        this.ordersInProgress = ordersInProgress;
        this.swimlanes = swimlanes;
        this.businessCategories = businessCategories;
    }

    public ShopListCollectionsData(List<Shop> shopArrayList,
                                   List<FeaturedProduct> featuredProducts, List<Channel> channelsShown,
                                   List<Vertical> verticalsShown) {
        // Delegates to the full constructor with a new empty list for repeatableOrders, so that
        // field is never null on this path, while ordersInProgress, swimlanes and
        // businessCategories become null.
        this(shopArrayList, featuredProducts, channelsShown, verticalsShown, new ArrayList<>(), null, null, null);
    }
}
