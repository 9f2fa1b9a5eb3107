/*
 * Asks the confirmation connection manager for a country's exit poll options and hands them to a
 * callback. execute records the request and callback, starts the call and keeps the returned
 * Disposable so disposableDestroy can cancel it. Success passes the options result to
 * onGetConfirmationPollOptions, and any failure becomes a network error that carries this task.
 */
package com.renretix.presenters.orderstatus.confirmation;

import com.renretix.models.results.GetConfirmationPollOptionsResult;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.RetriableTask;
import com.renretix.presenters.base.Task;
import com.renretix.presenters.orderstatus.confirmation.callback.OrderStatusConfirmationTaskCallback;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.services.orderstatus.confirmation.OrderStatusConfirmationConnectionManager;

import io.reactivex.disposables.Disposable;

public class OrderStatusConfirmationTask extends RetriableTask<OrderStatusConfirmationTask.RequestValue, OrderStatusConfirmationTaskCallback> {

    /**
     * Only the latest call's subscription is kept, because each execute overwrites it;
     * disposableDestroy therefore cancels only the most recent request.
     */
    private Disposable disposable;
    private OrderStatusConfirmationConnectionManager orderStatusConfirmationConnectionManager;

    public OrderStatusConfirmationTask(final ConnectionManagerProvider connectionManagerProvider) {
        super();
        this.orderStatusConfirmationConnectionManager = connectionManagerProvider.getConfirmationManager();
    }

    /**
     * Does nothing before execute has run, since the field is still null. In RxJava, disposing an
     * already disposed subscription has no further effect.
     */
    public void disposableDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public ConnectionCallback<GetConfirmationPollOptionsResult> onGetInvokeExitPool(final OrderStatusConfirmationTaskCallback callback) {
        return new ConnectionCallbackWrapper<GetConfirmationPollOptionsResult>(callback) {
            @Override
            public void serviceDidSuccess(final GetConfirmationPollOptionsResult getConfirmationPollOptionsResult) {
                ResponseValue responseValue = new ResponseValue(getConfirmationPollOptionsResult);
                callback.onGetConfirmationPollOptions(responseValue.getPollOptionsResult());
            }

            @Override
            public void serviceDidFail(final ConnectionError connectionError) {
                // Failure details are dropped: the callback always receives NETWORK_ERROR and this
                // task, which still holds the last request and callback.
                callback.onError(ErrorDialogConfiguration.NETWORK_ERROR, OrderStatusConfirmationTask.this);
            }
        };
    }

    @Override
    public Disposable execute(RequestValue requestValues, OrderStatusConfirmationTaskCallback callback) {
        this.requestValues = requestValues;
        this.callback = callback;
        disposable = orderStatusConfirmationConnectionManager.invokeGetExitPool(requestValues.getCountryId(), onGetInvokeExitPool(callback));
        return disposable;
    }

    /**
     * Used only to carry the result from serviceDidSuccess to the callback.
     */
    private static class ResponseValue extends Task.ResponseValue {
        GetConfirmationPollOptionsResult pollOptionsResult;

        public ResponseValue(GetConfirmationPollOptionsResult pollOptionsResult) {
            this.pollOptionsResult = pollOptionsResult;
        }

        public GetConfirmationPollOptionsResult getPollOptionsResult() {
            return pollOptionsResult;
        }

        public void setPollOptionsResult(GetConfirmationPollOptionsResult pollOptionsResult) {
            this.pollOptionsResult = pollOptionsResult;
        }
    }

    /**
     * Holds the country id as a boxed Long, which execute passes straight to the connection
     * manager.
     */
    public static class RequestValue extends Task.RequestValues {
        private Long countryId;

        public RequestValue(Long countryId) {
            this.countryId = countryId;
        }

        public Long getCountryId() {
            return countryId;
        }

        public void setCountryId(Long countryId) {
            this.countryId = countryId;
        }
    }
}
