/*
 * Receives taps on shop list items: featured and other products, cuisines and their view-all link,
 * orders in progress, partners and their view-all link, and repeat orders. Most calls carry the
 * item's position, and calls from swimlane content carry a TrackingSwimlane for tracking. Unlike
 * the task callbacks, it extends no other callback type.
 */
package com.renretix.shoplist.ui.presenter.callbacks;

import androidx.annotation.Nullable;

import com.renretix.models.enums.OpenOrigin;
import com.renretix.models.models.banner.FeaturedProduct;
import com.renretix.home.network.FoodCategoryViewModel;
import com.renretix.models.models.orderstatus.OrderInProgress;
import com.renretix.models.models.shopping.RepeatOrderBasicInfo;
import com.renretix.models.tracking.TrackingSwimlane;

public interface ShopListRxEventsCallback {

    void onAnyProductClicked(FeaturedProduct product, String productCollection, int productCollectionPos, int bannerPos, TrackingSwimlane trackingSwimlane);

    void onCuisineItemClicked(FoodCategoryViewModel foodCategoryViewModel, int position, TrackingSwimlane trackingSwimlane);

    void onCuisineViewAllClicked(OpenOrigin openOrigin);

    void onFeaturedProductClicked(FeaturedProduct featuredProduct, String value, int productCollectionPos, int bannerPos, TrackingSwimlane trackingSwimlane);

    void onOrderInProgressClicked(OrderInProgress orderInProgress, int position);

    /**
     * The swimlane argument may be null, so implementations must not assume it is set.
     */
    void onPartnerItemClicked(long shopId, int position, @Nullable TrackingSwimlane swimlane);

    void onPartnerViewAllClicked(String swimlaneCode, TrackingSwimlane trackingSwimlane);

    void onRepeatOrderClicked(RepeatOrderBasicInfo repeatOrderBasicInfo, int position);
}
