/*
 * Loads one shop by id for the repeat-order screen. execute stores the request and callback, calls
 * the restaurant connection manager and returns its Disposable, so the caller can schedule and
 * clear the request. The connection callback turns success into a ResponseValue holding the
 * result's shop and turns failure into onErrorRestaurant, both on the listener passed to execute.
 */
package com.renretix.presenters.repeatorderdetail;

import com.renretix.models.models.shopping.Shop;
import com.renretix.models.results.GetRestaurantResult;
import com.renretix.presenters.base.Task;
import com.renretix.presenters.repeatorderdetail.callbacks.RepeatOrderRestaurantTaskCallback;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.services.restaurantmanager.GetRestaurantConnectionManager;

import io.reactivex.disposables.Disposable;

public class RepeatOrderRestaurantTask extends Task<RepeatOrderRestaurantTask.RequestValues, RepeatOrderRestaurantTaskCallback> {
    private GetRestaurantConnectionManager restaurantIdConnectionManager;

    public RepeatOrderRestaurantTask(ConnectionManagerProvider connectionManagerProvider) {
        // The connection manager is taken once from the provider and reused for every execute
        // call.
        this.restaurantIdConnectionManager = connectionManagerProvider.getRestaurantConnectionManager();
    }

    @Override
    public Disposable execute(RequestValues requestValues, RepeatOrderRestaurantTaskCallback repeatOrderRestaurantTaskCallback) {
        this.requestValues = requestValues;
        this.callback = repeatOrderRestaurantTaskCallback;
        // The id and payment-method includes come from the request, and the second argument is
        // always sent as null.
        return restaurantIdConnectionManager.getRestaurantById(requestValues.getId(), null, requestValues.getPaymentMethodIncludes(), getRestaurantByIdCallback(repeatOrderRestaurantTaskCallback));
    }

    private ConnectionCallback<GetRestaurantResult> getRestaurantByIdCallback(final RepeatOrderRestaurantTaskCallback listener) {
        return new ConnectionCallbackWrapper<GetRestaurantResult>(listener) {
            @Override
            public void serviceDidFail(ConnectionError error) {
                // The failure reaches the listener without the error details.
                listener.onErrorRestaurant();
            }

            @Override
            public void serviceDidSuccess(GetRestaurantResult result) {
                ResponseValue responseValue = new ResponseValue(result.getShop());
                listener.onSuccessRestaurant(responseValue);
            }
        };
    }

    public static class ResponseValue extends Task.ResponseValue {
        private Shop shop;

        public ResponseValue(Shop shop) {
            this.shop = shop;
        }

        public Shop getShop() {
            return shop;
        }
    }

    public static class RequestValues extends Task.RequestValues {

        /**
         * Id of the shop to fetch; the presenter passes either the order's shop id or the restored
         * shop id.
         */
        private long id;

        /**
         * Sent as the payment-method include parameter of the restaurant request.
         */
        private String paymentMethodIncludes;

        public RequestValues(long id, String paymentMethodIncludes) {
            this.id = id;
            this.paymentMethodIncludes = paymentMethodIncludes;
        }

        public long getId() {
            return id;
        }

        public String getPaymentMethodIncludes() {
            return paymentMethodIncludes;
        }
    }
}
