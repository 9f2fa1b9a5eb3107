/*
 * Sends the option picked in a poll. A ConnectionManager for InsertPollResult builds an
 * InsertPollInterface proxy. postPollOption turns pollId and optionId into an Observable, and
 * executeService runs it with the caller's callback.
 */
package com.renretix.services.orderstatus.confirmation;

import com.renretix.models.results.InsertPollResult;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;
import com.renretix.services.exitpollsender.InsertPollInterface;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class OrderStatusSendPollConnectionManager {
    private ConnectionManager<InsertPollResult, InsertPollInterface> connectionManager;

    public OrderStatusSendPollConnectionManager(ConnectionManager<InsertPollResult, InsertPollInterface> connectionManager) {
        this.connectionManager = connectionManager;
    }

    /**
     * A new proxy is requested on every call, and this class holds no state besides the manager;
     * the returned Disposable is the caller's handle to the subscription.
     */
    public Disposable invokeSendtExitPoll(long pollId, int optionId, ConnectionCallback<InsertPollResult> connectionCallback) {
        InsertPollInterface insertPollInterface = connectionManager.createRequest(InsertPollInterface.class);
        Observable<InsertPollResult> callService = insertPollInterface.postPollOption(pollId, optionId);
        return connectionManager.executeService(callService, connectionCallback);
    }
}
