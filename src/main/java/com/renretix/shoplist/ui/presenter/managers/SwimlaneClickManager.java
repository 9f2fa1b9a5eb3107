/*
 * Turns a tap on a swimlane partner or featured product into a request to open restaurant detail,
 * which it reports through a SwimlanesClickManagerCallback. When no Shop is at hand, it fetches
 * one by id with a shared GetRestaurantTask scheduled on the TaskScheduler, and the task callbacks
 * finish the flow. The itemClicked flag drops further clicks from the moment one is accepted until
 * a success, empty result, error or unavailable error clears it. Position, tracking swimlane and
 * product id wait in fields between the click and the asynchronous result, so only one click is
 * carried at a time.
 */
package com.renretix.shoplist.ui.presenter.managers;

import androidx.annotation.Nullable;

import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.gtmtracking.shoplist.datamodels.ShopListEventData;
import com.renretix.models.models.Session;
import com.renretix.models.models.banner.FeaturedProduct;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.tracking.TrackingSwimlane;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;
import com.renretix.shoplist.ui.presenter.callbacks.GetRestaurantTaskCallback;
import com.renretix.shoplist.ui.presenter.callbacks.SwimlanesClickManagerCallback;
import com.renretix.shoplist.ui.presenter.tasks.GetRestaurantTask;
import com.renretix.shoplist.wrappers.ShopListContextWrapper;
import com.renretix.shoplist.wrappers.ShopListTrackingWrapper;

import javax.inject.Inject;

public class SwimlaneClickManager {

    /**
     * Dependencies are taken from the Koin component when the instance is built, not through the
     * injected constructor.
     */
    private final Session session = PeyaKoinJavaComponent.get(Session.class);
    private final CurrentState currentState = PeyaKoinJavaComponent.get(CurrentState.class);
    private final TaskScheduler taskScheduler = PeyaKoinJavaComponent.get(TaskScheduler.class);
    private ShopListContextWrapper contextWrapper = PeyaKoinJavaComponent.<ShopListContextWrapper>inject(ShopListContextWrapper.class).getValue();
    private ShopListTrackingWrapper trackingWrapper = PeyaKoinJavaComponent.<ShopListTrackingWrapper>inject(ShopListTrackingWrapper.class).getValue();
    /**
     * Replaced on every click call, so the results of a pending fetch go to whichever callback was
     * set last.
     */
    private SwimlanesClickManagerCallback callback;

    /**
     * Read by the featured-product success path to pass the product id along with the fetched
     * shop.
     */
    private long currentClickedProductId;
    private final GetRestaurantTask restaurantByIdTask;

    /**
     * Kept from onPartnerClicked until the partner fetch succeeds, then reset to null, with
     * position reset to 0, so the next click starts clean.
     */
    private TrackingSwimlane trackingSwimlane;
    /**
     * Click guard: set when a click is accepted and cleared on every outcome of the fetch or on a
     * direct hand-off.
     */
    private boolean itemClicked;
    private int position;

    @Inject
    public SwimlaneClickManager() {
        this.restaurantByIdTask = PeyaKoinJavaComponent.get(GetRestaurantTask.class);
    }

    /**
     * Both fetch paths build the same request from a partner id, the search location and the
     * session's payment methods; they differ only in the callback that handles the result.
     */
    private void executeShopForPartnerByIdTask(final long partnerId, final String searchLocation) {
        final GetRestaurantTask.RequestValues requestValues = new GetRestaurantTask.RequestValues(
                partnerId,
                searchLocation,
                contextWrapper.getIncludePaymentMethods(session));

        taskScheduler.add(restaurantByIdTask.execute(requestValues, getPartnerCallback()));
    }

    private void executeShopForProductByIdTask(final long partnerId, final String searchLocation) {
        final GetRestaurantTask.RequestValues requestValues = new GetRestaurantTask.RequestValues(
                partnerId,
                searchLocation,
                contextWrapper.getIncludePaymentMethods(session));

        taskScheduler.add(restaurantByIdTask.execute(requestValues, getFeatureProductCallback()));
    }

    private GetRestaurantTaskCallback getFeatureProductCallback() {
        return new GetRestaurantTaskCallback() {
            @Override
            public void onPreRetry() {

            }

            @Override
            public void onGetRestaurantSuccess(final GetRestaurantTask.ResponseValue response) {
                proceedToRestaurantDetail(response.getShop(), currentClickedProductId);
            }

            @Override
            public void onGetRestaurantEmptyResult() {
                // The guard is cleared before notifying, so the caller can accept a new click from
                // inside the callback.
                itemClicked = false;
                callback.onSwimlanesClickEmptyResult();
            }

            @Override
            public void onError(final ErrorDialogConfiguration errorDialogConfiguration, final Retriable retriable) {
                itemClicked = false;
                callback.onSwimlanesClickError(errorDialogConfiguration, retriable);
            }

            // Unavailable errors only release the click guard here.
            @Override
            public void processUnavailableError() {
                itemClicked = false;
            }
        };
    }

    private GetRestaurantTaskCallback getPartnerCallback() {
        return new GetRestaurantTaskCallback() {
            @Override
            public void onPreRetry() {
            }

            @Override
            public void onGetRestaurantSuccess(final GetRestaurantTask.ResponseValue response) {
                proceedToRestaurantDetail(response.getShop());
            }

            @Override
            public void onGetRestaurantEmptyResult() {
                itemClicked = false;
                callback.onSwimlanesClickEmptyResult();
            }

            @Override
            public void onError(final ErrorDialogConfiguration errorDialogConfiguration, final Retriable retriable) {
                itemClicked = false;
                callback.onSwimlanesClickError(errorDialogConfiguration, retriable);
            }

            @Override
            public void processUnavailableError() {
                // As in the featured-product callback, no callback method runs here, so the caller
                // gets no notice.
                itemClicked = false;
            }
        };
    }

    private void proceedToRestaurantDetail(final Shop shop, final long productId) {
        // The guard is released before the hand-off, as in the failure paths, so a new click is
        // accepted even if the callback starts one.
        itemClicked = false;
        callback.proceedToRestaurantDetail(shop, productId);
    }

    /**
     * The callback is replaced even on an ignored click, so the last caller
     * receives the result. Exceptions are printed and swallowed; if one is thrown after
     * itemClicked is set, the flag stays true.
     */
    public void onFeaturedProductClicked(final FeaturedProduct featuredProduct, final int position, @Nullable final Shop shop,
                                         final String searchLocation, final String eventName, final int productPosition,
                                         final String eventLabel, final SwimlanesClickManagerCallback callback) {
        try {
            this.callback = callback;
            if (!itemClicked) {
                itemClicked = true;
                // Stored before tracking and fetching so the asynchronous success path can attach
                // it to the shop.
                currentClickedProductId = featuredProduct.getProductId();
                final ShopListEventData eventData = new ShopListEventData(productPosition, position, eventName, eventLabel, currentState.getSearchInfo());
                trackingWrapper.trackFeaturedProductClicked(featuredProduct, eventData);
                // Continues with the same steps a direct caller of resolveClickProduct would run.
                resolveClickProduct(shop, featuredProduct, searchLocation, callback);
            }
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    public void onPartnerClicked(final long partnerId, final String searchLocation, final int position, @Nullable final TrackingSwimlane trackingSwimlane, final SwimlanesClickManagerCallback callback) {
        try {
            this.callback = callback;
            // A repeated tap while a fetch is pending is dropped, though the callback above was
            // already replaced.
            if (!itemClicked) {
                itemClicked = true;
                // Position and tracking are kept in fields because the partner callback reports
                // them only after the shop arrives.
                this.position = position;
                this.trackingSwimlane = trackingSwimlane;
                executeShopForPartnerByIdTask(partnerId, searchLocation);
            }
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Does not check or set the click guard. With a Shop it hands over at once and clears the
     * guard. Otherwise it fetches the shop by the product's restaurant id and waits for the
     * featured-product callback.
     */
    public void resolveClickProduct(@Nullable final Shop shop, final FeaturedProduct
            featuredProduct, final String searchLocation, final SwimlanesClickManagerCallback callback) {
        this.callback = callback;
        currentClickedProductId = featuredProduct.getProductId();
        if (shop != null) {
            proceedToRestaurantDetail(shop, featuredProduct.getProductId());
        } else {
            executeShopForProductByIdTask(featuredProduct.getRestaurantId(), searchLocation);
        }
    }

    private void proceedToRestaurantDetail(final Shop shop) {
        itemClicked = false;
        callback.proceedToRestaurantDetail(shop, position, trackingSwimlane);
        // Reset after the hand-off so a later partner click cannot report stale position or
        // tracking data.
        this.position = 0;
        this.trackingSwimlane = null;
    }

}
