/*
 * Loads one restaurant either by link or by numeric id, chosen by whether the request carries a
 * non-empty link. Both paths share one connection callback. A failure reports
 * FEATURED_PRODUCT_ERROR together with the task itself, and a result without a shop reports an
 * empty result. A returned shop first has its hours and schedule calculated by
 * RestaurantHoursAndScheduleManager, then is delivered in a ResponseValue that also records which
 * path was used.
 */
package com.renretix.shoplist.ui.presenter.tasks;

import com.google.common.base.Strings;
import com.renretix.managers.RestaurantHoursAndScheduleManager;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.results.GetRestaurantResult;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.RetriableTask;
import com.renretix.presenters.base.Task;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.services.restaurantmanager.GetRestaurantConnectionManager;
import com.renretix.shoplist.ui.presenter.callbacks.GetRestaurantTaskCallback;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@Deprecated
public class GetRestaurantTask extends RetriableTask<GetRestaurantTask.RequestValues, GetRestaurantTaskCallback> {

    private GetRestaurantConnectionManager restaurantIdConnectionManager;
    private RestaurantHoursAndScheduleManager scheduleManager;

    @Inject
    public GetRestaurantTask(ConnectionManagerProvider connectionManagerProvider, RestaurantHoursAndScheduleManager scheduleManager) {
        this.restaurantIdConnectionManager = connectionManagerProvider.getRestaurantConnectionManager();
        this.scheduleManager = scheduleManager;
    }

    //region Callback

    private ConnectionCallback<GetRestaurantResult> getRestaurantByIdCallback(final GetRestaurantTaskCallback callback) {
        return new ConnectionCallbackWrapper<GetRestaurantResult>(callback) {
            @Override
            public void serviceDidFail(ConnectionError error) {
                // The task passes itself along with the error configuration, so the callback
                // receives the task that failed.
                callback.onError(ErrorDialogConfiguration.FEATURED_PRODUCT_ERROR, GetRestaurantTask.this);
            }

            @Override
            public void serviceDidSuccess(GetRestaurantResult result) {
                // A missing shop is not treated as an error; it gets its own empty-result
                // callback.
                if (result.getShop() == null) {
                    callback.onGetRestaurantEmptyResult();
                } else {
                    Shop shop = result.getShop();
                    // The schedule calculation runs before the response is built, so the callback
                    // receives the shop only after the manager has processed it.
                    scheduleManager.calculateHoursAndSchedule(shop);
                    // isByLink is read from the task's requestValues field when the response
                    // arrives, so an execute call made before this response changes the value
                    // reported here.
                    ResponseValue responseValue = new ResponseValue(shop, requestValues.isByLink());
                    callback.onGetRestaurantSuccess(responseValue);
                }
            }
        };
    }

    //endregion

    @Override
    public Disposable execute(RequestValues requestValues, GetRestaurantTaskCallback callback) {
        // Both fields must be set before the request starts, because the success path reads
        // requestValues.
        this.requestValues = requestValues;
        this.callback = callback;
        if (requestValues.isByLink()) {
            // Both branches send point and paymentMethods; only the identifier differs.
            return restaurantIdConnectionManager.getRestauantByLink(requestValues.restaurantLink, requestValues.point, requestValues.paymentMethods, getRestaurantByIdCallback(callback));
        } else {
            return restaurantIdConnectionManager.getRestaurantById(requestValues.restaurantId, requestValues.point, requestValues.paymentMethods, getRestaurantByIdCallback(callback));
        }
    }

    //region RequestValues
    public static class RequestValues extends Task.RequestValues {

        /**
         * The link constructor leaves this at 0, and the id constructor leaves restaurantLink
         * null.
         */
        public long restaurantId;
        public String point;
        public String paymentMethods;
        public String restaurantLink;

        public RequestValues(long restaurantId, String point, String paymentMethods) {
            this.restaurantId = restaurantId;
            this.point = point;
            this.paymentMethods = paymentMethods;
        }

        public boolean isByLink() {
            // A null link and an empty link both count as not by link. For example, a request
            // built with link "" goes by id, and that id is 0 because the link constructor never
            // sets it.
            return !Strings.isNullOrEmpty(restaurantLink);
        }

        public RequestValues(String restaurantLink, String point, String paymentMethods) {
            this.restaurantLink = restaurantLink;
            this.point = point;
            this.paymentMethods = paymentMethods;
        }
    }
    //endregion

    //region ResponseValues
    public static class ResponseValue extends Task.ResponseValue {

        private Shop shop;
        private boolean isByLink;

        public ResponseValue(Shop shop, boolean isByLink) {
            this.shop = shop;
            this.isByLink = isByLink;
        }

        public Shop getShop() {
            return shop;
        }

        public boolean isByLink() {
            return isByLink;
        }
    }
    //endregion
}
