/*
 * Checks an SMS validation code through PhoneCodeValidationInterface and the shared
 * ConnectionManager. The code and user id come from the given PhoneCodeValidationDT and become
 * query parameters. The Observable goes to executeService, which runs it and reports to the
 * callback, and the Disposable is returned so the caller can cancel.
 */
package com.renretix.services.security;

import com.renretix.models.apidata.PhoneCodeValidationDT;
import com.renretix.models.results.PhoneCodeValidationResult;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class PhoneCodeValidationConnectionManager {

    private ConnectionManager<PhoneCodeValidationResult, PhoneCodeValidationInterface> connectionManager;

    public PhoneCodeValidationConnectionManager(ConnectionManager<PhoneCodeValidationResult, PhoneCodeValidationInterface>
                                                        connectionManager) {
        this.connectionManager = connectionManager;
    }

    public Disposable getCodeValidation(PhoneCodeValidationDT body, ConnectionCallback<PhoneCodeValidationResult> callback) {

        // Only the code and userId fields of body are sent, and nothing else in the DT reaches the
        // request.
        Observable<PhoneCodeValidationResult> observable = connectionManager.createRequest(
                PhoneCodeValidationInterface.class)
                .getPhoneCodeValidation(body.getCode(), body.getUserId());

        // The result reaches the callback through executeService, and disposing the return value
        // abandons the request.
        return connectionManager.executeService(observable, callback);
    }
}
