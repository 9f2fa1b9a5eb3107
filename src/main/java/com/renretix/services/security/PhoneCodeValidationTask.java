/*
 * Runs SMS code validation and maps the outcome onto SecurityManagerCallback. execute stores the
 * request values and asks PhoneCodeValidationConnectionManager to validate body, passing a
 * ConnectionCallbackWrapper built for that call. A valid response calls
 * onPhoneCodeValidationSuccess with the mobile number and the verified flag. Both a response
 * marked not valid and a connection failure end in onPhoneCodeValidationError.
 */
package com.renretix.services.security;

import com.renretix.models.apidata.PhoneCodeValidationDT;
import com.renretix.models.results.PhoneCodeValidationResult;
import com.renretix.presenters.base.Task;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PhoneCodeValidationTask extends
        Task<PhoneCodeValidationTask.RequestValues, SecurityManagerCallback> {

    private PhoneCodeValidationConnectionManager connectionManager;

    @Inject
    public PhoneCodeValidationTask(ConnectionManagerProvider connectionManagerProvider) {
        this.connectionManager = connectionManagerProvider.getPhoneCodeValidationConnectionManager();
    }

    private ConnectionCallbackWrapper<PhoneCodeValidationResult> getPhoneCodeConnectionWrapper(SecurityManagerCallback callback) {
        // A new wrapper is made for each execute, so each request reports to its own callback.
        return new ConnectionCallbackWrapper<PhoneCodeValidationResult>(callback) {

            @Override
            public void serviceDidFail(ConnectionError error) {

                // The error details are not passed on, and every failure looks the same to the
                // callback.
                callback.onPhoneCodeValidationError();

            }

            @Override
            public void serviceDidSuccess(PhoneCodeValidationResult response) {

                if (response.getValid()) {
                    callback.onPhoneCodeValidationSuccess(response.getMobile(), response.isPhoneVerified());
                } else {
                    // Sends an invalid code down the failure path, and null is fine because
                    // serviceDidFail ignores its argument.
                    serviceDidFail(null);
                }
            }
        };
    }

    @Override
    public Disposable execute(final RequestValues requestValues, SecurityManagerCallback callback) {

        // Kept in the inherited requestValues field before the request starts.
        this.requestValues = requestValues;
        return connectionManager.getCodeValidation(requestValues.body, getPhoneCodeConnectionWrapper(callback));
    }

    /**
     * Request values holding the data of the phone code validation.
     */
    public static class RequestValues extends Task.RequestValues {

        /**
         * Public and mutable, and read only when execute starts the request.
         */
        public PhoneCodeValidationDT body;

        public RequestValues(PhoneCodeValidationDT body) {
            this.body = body;
        }
    }
}
