/*
 * Sending side of shop-list tracking: each public method packs its arguments into a new Intent,
 * tags it with a GTMShopListService.Events action and enqueues it on GTMShopListService. The
 * service's handler for that action reads the extras back on a worker thread. Keys come from
 * GTMShopListService.Constants and must match the handler both in name and in stored type. Methods
 * return right after enqueueing and get no result back.
 */
package com.renretix.gtmtracking.shoplist;

import android.content.Context;
import android.content.Intent;

import com.renretix.gtmtracking.base.BaseDispatcher;
import com.renretix.gtmtracking.shoplist.datamodels.ShopListCollectionsData;
import com.renretix.gtmtracking.shoplist.datamodels.ShopListEventData;
import com.renretix.gtmtracking.shoplist.datamodels.ShopListPageData;
import com.renretix.handlers.gtmtracking.gtmconstants.HeaderLocationActions;
import com.renretix.models.models.banner.FeaturedProduct;
import com.renretix.home.network.FoodCategoryViewModel;
import com.renretix.home.network.Vertical;
import com.renretix.models.tracking.TrackingSwimlane;

import javax.inject.Inject;

public class ShopListDispatcher extends BaseDispatcher {

    /**
     * Used only as the context for enqueueWork; injected through the constructor.
     */
    private Context context;

    @Inject
    public ShopListDispatcher(Context context) {
        this.context = context;
    }

    /**
     * The Intent names no component; enqueueWork targets GTMShopListService by class, so only the
     * action and extras matter.
     */
    public void categoryClicked(FoodCategoryViewModel foodCategoryViewModel, ShopListEventData eventData, TrackingSwimlane swimlanesData, String origin) {
        Intent intent = new Intent();
        intent.setAction(GTMShopListService.Events.CATEGORY_CLICKED_EVENT);
        // The service reads this back with getSerializableExtra, so the model must be Serializable
        // for the round trip.
        intent.putExtra(GTMShopListService.Constants.CATEGROY, foodCategoryViewModel);
        intent.putExtra(GTMShopListService.Constants.EVENT_DATA, eventData);
        intent.putExtra(GTMShopListService.Constants.SWIMLANES_DATA, swimlanesData);
        intent.putExtra(GTMShopListService.Constants.ORIGIN, origin);
        GTMShopListService.enqueueWork(context, intent);
    }

    /**
     * Pairs with featuredProductClickedEvent, which reads only these two extras.
     */
    public void featuredProductClicked(FeaturedProduct featureProduct, ShopListEventData eventData) {
        Intent intent = new Intent();
        intent.setAction(GTMShopListService.Events.FEATURE_PRODUCT_CLICKED_EVENT);
        intent.putExtra(GTMShopListService.Constants.FEATURE_PRODUCT, featureProduct);
        intent.putExtra(GTMShopListService.Constants.EVENT_DATA, eventData);
        GTMShopListService.enqueueWork(context, intent);
    }

    /**
     * The enum value is stored under OPTION; sideMenuClicked puts a String under the same key, and
     * the handler for each action reads its own type.
     */
    public void headerLocationClosed(HeaderLocationActions action, String address) {
        Intent intent = new Intent();
        intent.setAction(GTMShopListService.Events.HEADER_LOCATION_CLOSED_EVENT);
        intent.putExtra(GTMShopListService.Constants.OPTION, action);
        intent.putExtra(GTMShopListService.Constants.ADDRESS, address);
        GTMShopListService.enqueueWork(context, intent);
    }

    /**
     * Boolean extra; the handler reads false if it is absent.
     */
    public void headerLocationOpen(boolean gpsActive) {
        Intent intent = new Intent();
        intent.setAction(GTMShopListService.Events.HEADER_LOCATION_OPEN_EVENT);
        intent.putExtra(GTMShopListService.Constants.GPS_ACTIVE, gpsActive);
        GTMShopListService.enqueueWork(context, intent);
    }

    /**
     * Unlike shopClicked and updatedService, this sends no swimlane, and loadedEvent does not read
     * one.
     */
    public void loadedService(ShopListCollectionsData collectionsData, ShopListEventData eventData) {
        Intent intent = new Intent();
        intent.setAction(GTMShopListService.Events.LOADED_EVENT);
        intent.putExtra(GTMShopListService.Constants.COLLECTIONS_DATA, collectionsData);
        intent.putExtra(GTMShopListService.Constants.EVENT_DATA, eventData);
        GTMShopListService.enqueueWork(context, intent);
    }

    /**
     * Stored as a String under SEARCH_VALUE, matching getStringExtra in
     * searchExpandedDeletedEvent.
     */
    public void searchExpandedDeleted(Vertical verticalName, String searchStringQuantity) {
        Intent intent = new Intent();
        intent.setAction(GTMShopListService.Events.SEARCH_EXPANDED_DELETED_EVENT);
        intent.putExtra(GTMShopListService.Constants.VERTICAL, verticalName);
        intent.putExtra(GTMShopListService.Constants.SEARCH_VALUE, searchStringQuantity);
        GTMShopListService.enqueueWork(context, intent);
    }

    /**
     * shopResultQuantity goes under SEARCH_VALUE as an int, the type searchExpandedLoadedEvent
     * reads; channelAndQuantity must not be null, because isEmpty is called on it.
     */
    public void searchExpandedLoaded(Vertical verticalName, int shopResultQuantity, String channelAndQuantity, String dpl) {
        Intent intent = new Intent();
        intent.setAction(GTMShopListService.Events.SEARCH_EXPANDED_LOADED_EVENT);
        intent.putExtra(GTMShopListService.Constants.VERTICAL, verticalName);
        intent.putExtra(GTMShopListService.Constants.SEARCH_VALUE, shopResultQuantity);
        // Channel and deeplink travel together: with an empty channel string, e.g. channel "" and
        // dpl "x", neither is added and the handler passes null for both.
        if (!channelAndQuantity.isEmpty()) {
            intent.putExtra(GTMShopListService.Constants.CHANNEL, channelAndQuantity);
            intent.putExtra(GTMShopListService.Constants.DEEPLINK, dpl);
        }
        GTMShopListService.enqueueWork(context, intent);
    }

    /**
     * Same three extras as updatedService; only the action differs.
     */
    public void shopClicked(ShopListCollectionsData collectionsData, ShopListEventData eventData, TrackingSwimlane swimlanesData) {
        Intent intent = new Intent();
        intent.setAction(GTMShopListService.Events.SHOP_CLICKED_EVENT);
        intent.putExtra(GTMShopListService.Constants.COLLECTIONS_DATA, collectionsData);
        intent.putExtra(GTMShopListService.Constants.EVENT_DATA, eventData);
        intent.putExtra(GTMShopListService.Constants.SWIMLANES_DATA, swimlanesData);
        GTMShopListService.enqueueWork(context, intent);
    }

    /**
     * Sends only the page data, and shopPageInvokedEvent reads nothing else.
     */
    public void shopPageInvoked(ShopListPageData pageData) {
        Intent intent = new Intent();
        intent.setAction(GTMShopListService.Events.SHOP_PAGE_INVOKED_EVENT);
        intent.putExtra(GTMShopListService.Constants.PAGE_DATA, pageData);
        GTMShopListService.enqueueWork(context, intent);
    }

    /**
     * OPTION holds a String here, read back with getStringExtra.
     */
    public void sideMenuClicked(String option) {
        Intent intent = new Intent();
        intent.setAction(GTMShopListService.Events.SIDE_MENU_CLICKED_EVENT);
        intent.putExtra(GTMShopListService.Constants.OPTION, option);
        GTMShopListService.enqueueWork(context, intent);
    }

    /**
     * Pairs with updatedEvent, which passes all three extras to shopListUpdateEvent.
     */
    public void updatedService(ShopListCollectionsData collectionsData, ShopListEventData eventData, TrackingSwimlane swimlanesData) {
        Intent intent = new Intent();
        intent.setAction(GTMShopListService.Events.UPDATED_EVENT);
        intent.putExtra(GTMShopListService.Constants.COLLECTIONS_DATA, collectionsData);
        intent.putExtra(GTMShopListService.Constants.EVENT_DATA, eventData);
        intent.putExtra(GTMShopListService.Constants.SWIMLANES_DATA, swimlanesData);
        GTMShopListService.enqueueWork(context, intent);
    }

}
