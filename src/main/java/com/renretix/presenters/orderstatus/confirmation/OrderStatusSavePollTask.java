/*
 * Sends a poll answer, as a selected option id and its position, through the send-poll connection
 * manager and reports the outcome to a callback. execute records the request and callback in the
 * retriable base, starts the call and keeps its Disposable for disposableDestroy. Success hands
 * the insert result to onSendPollSuccess, and any failure becomes a network error that carries
 * this task.
 */
package com.renretix.presenters.orderstatus.confirmation;

import com.renretix.models.results.InsertPollResult;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.RetriableTask;
import com.renretix.presenters.base.Task;
import com.renretix.presenters.orderstatus.confirmation.callback.OrderStatusSavePollTaskCallback;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.services.orderstatus.confirmation.OrderStatusSendPollConnectionManager;

import io.reactivex.disposables.Disposable;

public class OrderStatusSavePollTask extends RetriableTask<OrderStatusSavePollTask.RequestValue, OrderStatusSavePollTaskCallback> {

    /**
     * Each execute overwrites this, so disposableDestroy cancels only the latest send and earlier
     * subscriptions are no longer held here.
     */
    private Disposable disposable;
    private OrderStatusSendPollConnectionManager orderStatusSendPollConnectionManager;

    public OrderStatusSavePollTask(final ConnectionManagerProvider connectionManagerProvider) {
        super();
        this.orderStatusSendPollConnectionManager = connectionManagerProvider.getSendPollConnectionManager();
    }

    /**
     * Does nothing until execute has run. The confirmation presenter calls it from dropView.
     */
    public void disposableDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public ConnectionCallback<InsertPollResult> onGetInvokeSendPool(final OrderStatusSavePollTaskCallback callback) {
        return new ConnectionCallbackWrapper<InsertPollResult>(callback) {
            @Override
            public void serviceDidSuccess(final InsertPollResult insertPollResult) {
                ResponseValue responseValue = new ResponseValue(insertPollResult);
                callback.onSendPollSuccess(responseValue.getPollResult());
            }

            @Override
            public void serviceDidFail(final ConnectionError connectionError) {
                // The ConnectionError is discarded: every failure maps to NETWORK_ERROR with this
                // task, whose request and callback were stored before the call.
                callback.onError(ErrorDialogConfiguration.NETWORK_ERROR, OrderStatusSavePollTask.this);
            }
        };
    }

    @Override
    public Disposable execute(RequestValue requestValues, OrderStatusSavePollTaskCallback callback) {
        this.requestValues = requestValues;
        this.callback = callback;
        // Passes the option id first and its position second.
        disposable = orderStatusSendPollConnectionManager.invokeSendtExitPoll(requestValues.getSelectedOption(), requestValues.getSelectedOptionPosition(), onGetInvokeSendPool(callback));
        return disposable;
    }

    /**
     * Private carrier between serviceDidSuccess and the callback; the result is wrapped and
     * unwrapped in one step.
     */
    private static class ResponseValue extends Task.ResponseValue {
        InsertPollResult pollResult;

        public ResponseValue(InsertPollResult pollResult) {
            this.pollResult = pollResult;
        }

        public InsertPollResult getPollResult() {
            return pollResult;
        }

        public void setPollResult(InsertPollResult pollResult) {
            this.pollResult = pollResult;
        }
    }

    public static class RequestValue extends Task.RequestValues {

        private Long selectedOption;
        /**
         * Unlike selectedOption, this is a primitive and can never be null.
         */
        private int selectedOptionPosition;

        public RequestValue(Long selectedOption, int selectedOptionPosition) {
            this.selectedOption = selectedOption;
            this.selectedOptionPosition = selectedOptionPosition;
        }

        public Long getSelectedOption() {
            return selectedOption;
        }

        public int getSelectedOptionPosition() {
            return selectedOptionPosition;
        }

        public void setSelectedOption(Long selectedOption) {
            this.selectedOption = selectedOption;
        }

        public void setSelectedOptionPosition(int selectedOptionPosition) {
            this.selectedOptionPosition = selectedOptionPosition;
        }
    }
}
