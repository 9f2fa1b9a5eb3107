/*
 * Fetches the server's current time for a country and passes it to the callback as a string.
 * execute stores the request values and callback, then starts the request with the country id.
 * Failure carries no error detail and, unlike the retriable tasks, no task reference.
 */
package com.renretix.presenters.common;

import com.renretix.models.results.GetDateResult;
import com.renretix.presenters.base.Task;
import com.renretix.presenters.common.callback.GetServerDateTaskCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.services.countrymanager.ServerDateConnectionManager;

import io.reactivex.disposables.Disposable;

public class GetServerDateTask extends Task<GetServerDateTask.RequestValues, GetServerDateTaskCallback> {
    private ServerDateConnectionManager connectionManager;

    public GetServerDateTask(ConnectionManagerProvider connectionProvider) {
        this.connectionManager = connectionProvider.getServerDateConnectionManager();
    }

    private ConnectionCallbackWrapper<GetDateResult> getConnectionCallbackWrapper(
            final GetServerDateTaskCallback callback) {
        return new ConnectionCallbackWrapper<GetDateResult>(callback) {
            @Override
            public void serviceDidFail(ConnectionError error) {
                // The ConnectionError is dropped; the callback only learns that the call failed.
                callback.onServerDateFail();
            }

            @Override
            public void serviceDidSuccess(GetDateResult data) {
                // The time string from the result is passed on as received, with no parsing or
                // null check.
                callback.onServerDateSuccess(new ResponseValue(data.getTime()));
            }
        };
    }

    @Override
    public Disposable execute(RequestValues requestValues, GetServerDateTaskCallback callback) {
        this.requestValues = requestValues;
        this.callback = callback;
        return connectionManager
                .executeServerDate(requestValues.getCountryId(), getConnectionCallbackWrapper(callback));
    }

    public static class RequestValues extends Task.RequestValues {
        /**
         * A primitive long, so a country id is always set and cannot be null.
         */
        private long countryId;

        public RequestValues(long countryId) {
            this.countryId = countryId;
        }

        public long getCountryId() {
            return countryId;
        }
    }

    public static class ResponseValue extends Task.ResponseValue {
        private String time;

        public ResponseValue(String time) {
            this.time = time;
        }

        public String getTime() {
            return time;
        }
    }
}
