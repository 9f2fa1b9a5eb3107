/*
 * Runs a filtered shop search through the shop list connection manager and sends the outcome to a
 * ShopListFilteredTaskCallback. execute stores the request values and callback in the inherited
 * fields. It then hands the filter preference and both tracking ids to the connection manager,
 * together with a callback built here. On a non-empty reply the caller's PagingManager is advanced
 * and given the result total before a ResponseValue is delivered; the first page and later pages
 * go to different callback methods. An empty shop list skips the paging update and reports
 * onSearchEmpty.
 */
package com.renretix.shoplist.ui.presenter.tasks;

import com.renretix.home.network.RestaurantAvailableSearchFilters;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.shopping.shop.SearchInfo;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.RetriableTask;
import com.renretix.presenters.base.Task;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.services.restaurantmanager.interfaces.PagingManager;
import com.renretix.shoplist.model.ShopListResponse;
import com.renretix.shoplist.services.ShopListConnectionManager;
import com.renretix.shoplist.services.ShopListFilterPreference;
import com.renretix.shoplist.ui.presenter.callbacks.ShopListFilteredTaskCallback;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class ShopListFilteredTask extends RetriableTask<ShopListFilteredTask.RequestValues, ShopListFilteredTaskCallback> {
    /**
     * Taken from the provider once in the constructor and reused for every execute call.
     */
    private ShopListConnectionManager connectionManager;

    public ShopListFilteredTask(ConnectionManagerProvider connectionManagerProvider) {
        connectionManager = connectionManagerProvider.getShopListConnectionManager();
    }

    /**
     * Builds the connection callback for one request. It reads the inherited requestValues only
     * when the reply arrives, so execute must store them before the request is sent.
     */
    private ConnectionCallback<ShopListResponse> getCallback(final ShopListFilteredTaskCallback callback) {
        return new ConnectionCallbackWrapper<ShopListResponse>(callback) {
            @Override
            public void serviceDidFail(ConnectionError connectionError) {
                // Every failure is reported as a generic network error, whatever the
                // ConnectionError holds, and the task itself is passed along with it.
                callback.onError(ErrorDialogConfiguration.NETWORK_ERROR, ShopListFilteredTask.this);
            }

            @Override
            public void serviceDidSuccess(ShopListResponse result) {
                // An empty shop list leaves the page number and total untouched and skips building
                // a response.
                if (result.getListShops().isEmpty()) {
                    callback.onSearchEmpty();
                } else {
                    // Paging is updated before the response object is built. The manager comes
                    // from the caller's RequestValues, so these changes are visible outside the
                    // task.
                    requestValues.getPagingManager().incrementPageNumber();
                    requestValues.getPagingManager().setTotalItems(result.getListNumberOfRestaurantsInvolvedInQuery());
                    ResponseValue responseValue = new ResponseValue(result.getListShops(),
                            result.getInfo(),
                            result.getListRestaurantAvailableSearchFilters(),
                            result.getListNumberOfRestaurantsInvolvedInQuery());
                    // This check runs after the increment above, so reordering these steps would
                    // change which callback method fires.
                    if (requestValues.getPagingManager().isShowingFirstPage()) {
                        callback.onFilteredSearchInitialDataSuccess(responseValue);
                    } else {
                        callback.onSearchSuccess(responseValue);
                    }
                }
            }
        };
    }

    @Override
    public Disposable execute(RequestValues requestValues, ShopListFilteredTaskCallback callback) {
        super.requestValues = requestValues;
        super.callback = callback;
        // Returns the connection manager's Disposable so the caller can cancel the pending
        // request.
        return connectionManager.filter(requestValues.getFilterPreference(),
                requestValues.getGaTrackingId(),
                requestValues.getGaClientId(),
                getCallback(callback));
    }

    public static class RequestValues extends Task.RequestValues {

        private ShopListFilterPreference filterPreference;
        /**
         * Changed by the success handler: the page number is incremented and the total items are
         * set on each non-empty reply.
         */
        private PagingManager pagingManager;
        private String gaTrackingId;
        private String gaClientId;

        public RequestValues(ShopListFilterPreference filterPreference, PagingManager pagingManager, String gaTrackingId, String gaClientId) {
            this.filterPreference = filterPreference;
            this.pagingManager = pagingManager;
            this.gaTrackingId = gaTrackingId;
            this.gaClientId = gaClientId;
        }

        public ShopListFilterPreference getFilterPreference() {
            return filterPreference;
        }

        public String getGaClientId() {
            return gaClientId;
        }

        public String getGaTrackingId() {
            return gaTrackingId;
        }

        public PagingManager getPagingManager() {
            return pagingManager;
        }
    }

    public static class ResponseValue extends Task.ResponseValue {

        private ArrayList<? extends Shop> shops;
        private SearchInfo info;
        private RestaurantAvailableSearchFilters restaurantAvailableSearchFilters;
        /**
         * Count of restaurants involved in the query as reported in the reply; it is the same
         * value the success handler stores as the paging total.
         */
        private int total;

        public ResponseValue(ArrayList<? extends Shop> shops, SearchInfo info, RestaurantAvailableSearchFilters restaurantAvailableSearchFilters, int total) {
            this.shops = shops;
            this.info = info;
            this.restaurantAvailableSearchFilters = restaurantAvailableSearchFilters;
            this.total = total;
        }

        public SearchInfo getInfo() {
            return info;
        }

        public RestaurantAvailableSearchFilters getRestaurantAvailableSearchFilters() {
            return restaurantAvailableSearchFilters;
        }

        public ArrayList<? extends Shop> getShops() {
            return shops;
        }

        public int getTotal() {
            return total;
        }
    }
}
