/*
 * Background job service that receives shop-list tracking events and hands them to an injected
 * ShopListTracker. ShopListDispatcher builds each Intent with an action from Events and extras
 * keyed by Constants, then calls enqueueWork. JobIntentService later calls onHandleWork on a
 * worker thread, which switches on the action and runs the matching handler. Each handler reads
 * back the extras its dispatcher method wrote and calls one tracker method. Hilt sets
 * shopListTracker in the generated superclass's onCreate, before any work is handled, and actions
 * with no case do nothing.
 */
package com.renretix.gtmtracking.shoplist;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.renretix.gtmtracking.shoplist.datamodels.ShopListCollectionsData;
import com.renretix.gtmtracking.shoplist.datamodels.ShopListEventData;
import com.renretix.gtmtracking.shoplist.datamodels.ShopListPageData;
import com.renretix.handlers.gtmtracking.gtmconstants.HeaderLocationActions;
import com.renretix.models.models.banner.FeaturedProduct;
import com.renretix.home.network.FoodCategoryViewModel;
import com.renretix.home.network.Vertical;
import com.renretix.models.tracking.TrackingSwimlane;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class GTMShopListService extends Hilt_GTMShopListService {

    /**
     * Assigned by GTMShopListService_MembersInjector during onCreate, so it must stay non-private.
     */
    @Inject ShopListTracker shopListTracker;

    /**
     * Reads the four extras written by ShopListDispatcher.categoryClicked; an absent extra comes
     * back null and is passed to the tracker unchanged.
     */
    private void categroyClickedEvent(Intent intent) {
        FoodCategoryViewModel category = (FoodCategoryViewModel) intent.getSerializableExtra(Constants.CATEGROY);
        ShopListEventData eventData = (ShopListEventData) intent.getSerializableExtra(Constants.EVENT_DATA);
        TrackingSwimlane swimlane = (TrackingSwimlane) intent.getSerializableExtra(Constants.SWIMLANES_DATA);
        // Origin was stored as a String, which is Serializable, so the serializable read plus cast
        // returns it.
        String origin = (String) intent.getSerializableExtra(Constants.ORIGIN);

        shopListTracker.categoryClickedEvent(category, eventData, swimlane, origin);
    }

    /**
     * JobIntentService requires one job id for all work of a service class; this uses GTM_JOB_ID
     * from BaseGTMService.
     */
    public static void enqueueWork(Context context, Intent work) {
        JobIntentService.enqueueWork(context, GTMShopListService.class, GTM_JOB_ID, work);
    }

    /**
     * Pairs with ShopListDispatcher.featuredProductClicked; only the product and event data are
     * read.
     */
    private void featuredProductClickedEvent(Intent intent) {
        FeaturedProduct featureProduct = (FeaturedProduct) intent.getSerializableExtra(Constants.FEATURE_PRODUCT);
        ShopListEventData eventData = (ShopListEventData) intent.getSerializableExtra(Constants.EVENT_DATA);

        shopListTracker.featureProductClickedEvent(featureProduct, eventData);
    }

    /**
     * Under this action OPTION holds a HeaderLocationActions value, while sideMenuClicked reads
     * the same key as a String; the stored type depends on the action.
     */
    private void headerLocationClosedEvent(Intent intent) {
        HeaderLocationActions option = (HeaderLocationActions) intent.getSerializableExtra(Constants.OPTION);
        String address = intent.getStringExtra(Constants.ADDRESS);
        shopListTracker.headerLocationClosed(option, address);
    }

    /**
     * Falls back to false when the extra was not set.
     */
    private void headerLocationOpenEvent(Intent intent) {
        boolean gpsActive = intent.getBooleanExtra(Constants.GPS_ACTIVE, false);
        shopListTracker.headerLocationOpen(gpsActive);
    }

    /**
     * Pairs with ShopListDispatcher.loadedService; no swimlane is read for this action.
     */
    private void loadedEvent(Intent intent) {
        ShopListCollectionsData collectionsData = (ShopListCollectionsData) intent.getSerializableExtra(Constants.COLLECTIONS_DATA);
        ShopListEventData eventData = (ShopListEventData) intent.getSerializableExtra(Constants.EVENT_DATA);

        shopListTracker.shopListLoadedEvent(collectionsData, eventData);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Called on JobIntentService's background thread, one intent at a time, after onCreate has
     * injected shopListTracker.
     */
    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        if (intent == null) {
            return;
        }

        // Each case matches an action set by one ShopListDispatcher method; an action with no case
        // falls through and the intent is dropped.
        switch (intent.getAction()) {
            case Events.LOADED_EVENT: {
                loadedEvent(intent);
                break;
            }
            case Events.UPDATED_EVENT: {
                updatedEvent(intent);
                break;
            }
            case Events.HEADER_LOCATION_CLOSED_EVENT: {
                headerLocationClosedEvent(intent);
                break;
            }
            case Events.HEADER_LOCATION_OPEN_EVENT: {
                headerLocationOpenEvent(intent);
                break;
            }
            case Events.SEARCH_EXPANDED_DELETED_EVENT: {
                searchExpandedDeletedEvent(intent);
                break;
            }
            case Events.SEARCH_EXPANDED_LOADED_EVENT: {
                searchExpandedLoadedEvent(intent);
                break;
            }
            case Events.SHOP_PAGE_INVOKED_EVENT: {
                shopPageInvokedEvent(intent);
                break;
            }
            case Events.SHOP_CLICKED_EVENT: {
                shopClickedEvent(intent);
                break;
            }
            case Events.CATEGORY_CLICKED_EVENT: {
                categroyClickedEvent(intent);
                break;
            }
            case Events.FEATURE_PRODUCT_CLICKED_EVENT: {
                featuredProductClickedEvent(intent);
                break;
            }
            case Events.SIDE_MENU_CLICKED_EVENT: {
                sideMenuClicked(intent);
                break;
            }
        }
    }

    /**
     * SEARCH_VALUE is a String for this action but an int for SEARCH_EXPANDED_LOADED_EVENT; each
     * handler reads the type its dispatcher method wrote.
     */
    private void searchExpandedDeletedEvent(Intent intent) {
        Vertical vertical = (Vertical) intent.getSerializableExtra(Constants.VERTICAL);
        String searchString = intent.getStringExtra(Constants.SEARCH_VALUE);
        shopListTracker.searchViewDeleted(vertical, searchString);
    }

    private void searchExpandedLoadedEvent(Intent intent) {
        Vertical vertical = (Vertical) intent.getSerializableExtra(Constants.VERTICAL);
        // Read as an int to match searchExpandedLoaded; 0 if the extra is missing.
        int loadedShopQuantity = intent.getIntExtra(Constants.SEARCH_VALUE, 0);
        // CHANNEL and DEEPLINK are only written when the channel text is non-empty, so otherwise
        // both read null and reach the tracker as null.
        String channel = intent.getStringExtra(Constants.CHANNEL);
        String deeplink = intent.getStringExtra(Constants.DEEPLINK);
        shopListTracker.searchViewLoaded(vertical, loadedShopQuantity, channel, deeplink);
    }

    /**
     * Pairs with ShopListDispatcher.shopClicked and reads the same three extras as updatedEvent.
     */
    private void shopClickedEvent(Intent intent) {
        ShopListCollectionsData collectionsData = (ShopListCollectionsData) intent.getSerializableExtra(Constants.COLLECTIONS_DATA);
        ShopListEventData eventData = (ShopListEventData) intent.getSerializableExtra(Constants.EVENT_DATA);
        TrackingSwimlane swimlane = (TrackingSwimlane) intent.getSerializableExtra(Constants.SWIMLANES_DATA);

        shopListTracker.shopClickedEvent(collectionsData, eventData, swimlane);
    }

    /**
     * Only PAGE_DATA is read; it is null if the sender left it out.
     */
    private void shopPageInvokedEvent(Intent intent) {
        ShopListPageData pageData = (ShopListPageData) intent.getSerializableExtra(Constants.PAGE_DATA);

        shopListTracker.shopPageInvokedEvent(pageData);
    }

    /**
     * Public, unlike the other handlers, yet reached here through the SIDE_MENU_CLICKED_EVENT
     * case; reads OPTION as a String.
     */
    public void sideMenuClicked(Intent intent) {
        String option = intent.getStringExtra(Constants.OPTION);

        shopListTracker.sideMenuClicked(option);
    }

    /**
     * Same extras as shopClickedEvent, passed to the tracker's update method instead.
     */
    private void updatedEvent(Intent intent) {
        ShopListCollectionsData collectionsData = (ShopListCollectionsData)intent.getSerializableExtra(Constants.COLLECTIONS_DATA);
        ShopListEventData eventData = (ShopListEventData)intent.getSerializableExtra(Constants.EVENT_DATA);
        TrackingSwimlane swimlane = (TrackingSwimlane) intent.getSerializableExtra(Constants.SWIMLANES_DATA);

        shopListTracker.shopListUpdateEvent(collectionsData, eventData, swimlane);
    }

    /**
     * Extra keys shared by ShopListDispatcher, which writes them, and the handlers here, which
     * read them; both sides refer to these fields, so editing a value keeps them in step.
     */
    public class Constants {

        public static final String ADDRESS = "address";
        public static final String CATEGROY = "category";
        public static final String CHANNEL = "channel";
        public static final String COLLECTIONS_DATA = "collections_data";
        public static final String DEEPLINK = "deeplink";
        public static final String EVENT_DATA = "event_data";
        public static final String FEATURE_PRODUCT = "feature_product";
        public static final String GPS_ACTIVE = "gps_active";
        public static final String OPTION = "option";
        public static final String ORIGIN = "origin";
        public static final String PAGE_DATA = "page_data";
        public static final String SEARCH_VALUE = "search_value";
        public static final String SWIMLANES_DATA = "swimlanes_data";
        public static final String VERTICAL = "vertical";

    }

    /**
     * Action strings set by ShopListDispatcher and matched in onHandleWork; each value must stay
     * unique, or the String switch would not compile.
     */
    public class Events {

        public static final String CATEGORY_CLICKED_EVENT = "category_click_event";
        public static final String FEATURE_PRODUCT_CLICKED_EVENT = "feature_product_click_event";
        public static final String HEADER_LOCATION_CLOSED_EVENT = "header_location_closed_event";
        public static final String HEADER_LOCATION_OPEN_EVENT = "header_location_open_event";
        public static final String LOADED_EVENT = "loaded_event";
        public static final String PREVIEW_FILTERS_SHOWN_EVENT = "filters_shown";
        public static final String SEARCH_EXPANDED_DELETED_EVENT = "search_expanded_deleted_event";
        public static final String SEARCH_EXPANDED_LOADED_EVENT = "search_expanded_loaded_event";
        public static final String SHOP_CLICKED_EVENT = "shop_clicked_event";
        public static final String SHOP_PAGE_INVOKED_EVENT = "shop_page_invoked_event";
        public static final String SIDE_MENU_CLICKED_EVENT = "side_menu_clicked_event";
        public static final String UPDATED_EVENT = "updated_event";

    }

}
