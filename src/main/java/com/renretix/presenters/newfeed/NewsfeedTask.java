/*
 * Fetches newsfeed categories for a country through the newsfeed connection manager and reports
 * through NewsfeedTaskCallback. On success it passes the result's data list to
 * onLoadNewsfeedCategory. On failure it reports a network error and names the task itself as the
 * retry target. execute stores the request and callback before starting the call and returns the
 * request's Disposable.
 */
package com.renretix.presenters.newfeed;

import com.renretix.models.results.NewsfeedCategoryResult;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.RetriableTask;
import com.renretix.presenters.base.Task;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.services.newsfeed.NewsfeedConnectionManager;

import io.reactivex.disposables.Disposable;

public class NewsfeedTask extends RetriableTask<NewsfeedTask.RequestValue, NewsfeedTaskCallback> {

    private NewsfeedConnectionManager connectionManager;
    /**
     * Holds the Disposable of the latest request; each execute overwrites it.
     */
    private Disposable disposable;

    public NewsfeedTask(ConnectionManagerProvider connectionManagerProvider) {
        connectionManager = connectionManagerProvider.getNewsfeedManager();
    }

    public static class RequestValue extends Task.RequestValues {

        private long countryId;

        public RequestValue(long countryId) {
            this.countryId = countryId;
        }
    }

    public static class ResponseValue extends Task.ResponseValue {
        NewsfeedCategoryResult result;

        public ResponseValue(NewsfeedCategoryResult result) {
            this.result = result;
        }

        public NewsfeedCategoryResult getResult() {
            return result;
        }
    }

    @Override
    public Disposable execute(RequestValue requestValue, NewsfeedTaskCallback callback) {
        // Stored on the inherited fields before the call starts.
        this.requestValues = requestValue;
        this.callback = callback;
        disposable = connectionManager.invokeGetNewsfeedCategory(requestValue.countryId, onGetInvokeNewsfeed(callback));

        return disposable;
    }

    public ConnectionCallback<NewsfeedCategoryResult> onGetInvokeNewsfeed(final NewsfeedTaskCallback callback) {
        return new ConnectionCallback<NewsfeedCategoryResult>() {
            @Override
            public void serviceDidFail(ConnectionError connectionError) {
                // Every failure maps to NETWORK_ERROR whatever the ConnectionError holds, and
                // passes this task as the Retriable.
                callback.onError(ErrorDialogConfiguration.NETWORK_ERROR, NewsfeedTask.this);
            }

            @Override
            public void serviceDidSuccess(NewsfeedCategoryResult newsfeedCategoryResult) {
                // The wrapper is read straight back; only the result's data list reaches the
                // callback.
                ResponseValue responseValue = new ResponseValue(newsfeedCategoryResult);
                callback.onLoadNewsfeedCategory(responseValue.getResult().getData());
            }

            @Override
            public void serviceUnavailable() {

            }
        };
    }
}
