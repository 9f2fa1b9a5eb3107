/*
 * Fetches the on-time-or-free campaign for a country and city and reports it to a callback.
 * execute stores the request and callback in the retriable base class, starts the connection
 * manager call and returns its Disposable. The wrapper callback turns a success into
 * onOnTimeOrFreeSuccess and any connection failure into a network error that carries this task.
 */
package com.renretix.presenters.ontimeorfree;

import com.renretix.models.models.campaign.OntimeOrFree;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.RetriableTask;
import com.renretix.presenters.base.Task;
import com.renretix.presenters.terms.callback.OntimeOrFreeTaskCallback;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.services.ontimeorfree.OntimeOrFreeConnectionManager;

import io.reactivex.disposables.Disposable;

public class OntimeOrFreeTask extends RetriableTask<OntimeOrFreeTask.RequestValue, OntimeOrFreeTaskCallback> {

    private OntimeOrFreeConnectionManager ontimeOrFreeConnectionManager;
    private Disposable disposable;

    public OntimeOrFreeTask(final ConnectionManagerProvider connectionManagerProvider) {
        ontimeOrFreeConnectionManager = connectionManagerProvider.getOntimeOrFreeManager();
    }

    @Override
    public Disposable execute(RequestValue requestValues, OntimeOrFreeTaskCallback callback) {
        // These are stored before the call starts, so the failure path, which passes this task to
        // onError, finds them already set.
        this.requestValues = requestValues;
        this.callback = callback;
        // The returned subscription is also kept in the field, and each execute overwrites it with
        // the newest call.
        disposable = ontimeOrFreeConnectionManager.invokeGetOntimeOrFree(requestValues.countryId, requestValues.cityId, onGetInvokeOntimeOrFree(callback));
        return disposable;
    }

    public ConnectionCallback<OntimeOrFree> onGetInvokeOntimeOrFree(final OntimeOrFreeTaskCallback callback) {
        return new ConnectionCallbackWrapper<OntimeOrFree>(callback) {
            @Override
            public void serviceDidSuccess(OntimeOrFree ontimeOrFree) {
                ResponseValue responseValue = new ResponseValue(ontimeOrFree);
                callback.onOnTimeOrFreeSuccess(responseValue.getOntimeOrFree());
            }

            @Override
            public void serviceDidFail(ConnectionError connectionError) {
                // The ConnectionError is not inspected, so every failure is reported as
                // NETWORK_ERROR.
                callback.onError(ErrorDialogConfiguration.NETWORK_ERROR, OntimeOrFreeTask.this);
            }
        };
    }

    /**
     * On success the result is wrapped here and read straight back out before it reaches the
     * callback.
     */
    public static class ResponseValue extends Task.ResponseValue {

        OntimeOrFree ontimeOrFree;

        public ResponseValue(OntimeOrFree ontimeOrFree) {
            this.ontimeOrFree = ontimeOrFree;
        }

        public OntimeOrFree getOntimeOrFree() {
            return ontimeOrFree;
        }
    }

    /**
     * execute reads countryId and cityId directly, because the outer class can reach a nested
     * class's private fields.
     */
    public static class RequestValue extends Task.RequestValues {

        private long countryId;
        private long cityId;

        public RequestValue(long countryId, long cityId) {
            this.countryId = countryId;
            this.cityId = cityId;
        }
    }
}
