/*
 * Fetches repeatable orders for a location through LastOrderConnectionManager. execute stores the
 * request and callback, then starts invokeGetLastOrders with the request's latitude and longitude
 * and a wrapper callback. The wrapper turns a success into a ResponseValue over the result's
 * repeat-order list and passes a failure's ConnectionError straight to the task callback.
 * getObservable offers the same query as an Observable of the raw result, with no callback
 * involved.
 */
package com.renretix.shoplist.ui.presenter.tasks;

import com.renretix.models.models.shopping.RepeatOrderBasicInfo;
import com.renretix.models.results.GetLastOrdersResult;
import com.renretix.presenters.base.Task;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.services.repeatorder.LastOrderConnectionManager;
import com.renretix.shoplist.ui.presenter.callbacks.GetRepeatableOrdersTaskCallback;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class GetRepeatableOrdersTask extends Task<GetRepeatableOrdersTask.RequestValues, GetRepeatableOrdersTaskCallback> {

    private LastOrderConnectionManager repeatableOrderConnectionManager;

    public GetRepeatableOrdersTask(ConnectionManagerProvider connectionManagerProvider) {
        // The connection manager is obtained once from the provider and reused for every
        // execution.
        repeatableOrderConnectionManager = connectionManagerProvider.getLastOrdersConnectionManager();
    }

    //region Callback

    private ConnectionCallback<GetLastOrdersResult> getLastOrdersResultConnectionCallback(final GetRepeatableOrdersTaskCallback callback) {
        return new ConnectionCallbackWrapper<GetLastOrdersResult>(callback) {
            @Override
            public void serviceDidFail(ConnectionError error) {
                // The ConnectionError reaches the task callback unchanged.
                callback.onRepeatableOrdersError(error);
            }

            @Override
            public void serviceDidSuccess(GetLastOrdersResult getLastOrdersResult) {
                // Only the repeat-order list is taken from the result, and it is wrapped as it is.
                callback.onRepeatableOrdersSuccess(new ResponseValue(getLastOrdersResult.getRepeatOrdersArray()));
            }
        };
    }

    //endregion

    public Observable<GetLastOrdersResult> getObservable(String latitude, String longitude) {
        // Unlike execute, this stores no request values and does not touch the callback.
        return repeatableOrderConnectionManager.getObservable(latitude, longitude);
    }

    @Override
    public Disposable execute(RequestValues requestValues, GetRepeatableOrdersTaskCallback callback) {
        this.requestValues = requestValues;
        this.callback = callback;

        // The Disposable from the connection manager is returned as it is, so cancelling this
        // execution goes through it.
        return repeatableOrderConnectionManager.invokeGetLastOrders(requestValues.getLatitude(), requestValues.getLongitude(), getLastOrdersResultConnectionCallback(callback));
    }

    //region RequestValues
    public static class RequestValues extends Task.RequestValues {

        private String latitude;
        private String longitude;

        public RequestValues(String latitude, String longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
    //endregion

    //region ResponseValue
    public static class ResponseValue extends Task.ResponseValue {

        private List<RepeatOrderBasicInfo> repeatableOrders;

        public ResponseValue(List<RepeatOrderBasicInfo> repeatableOrders) {
            this.repeatableOrders = repeatableOrders;
        }

        public List<RepeatOrderBasicInfo> getRepeatableOrders() {
            return repeatableOrders;
        }
    }
    //endregion
}
