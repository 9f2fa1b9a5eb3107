/*
 * Fetches push review results either by order hash or by order migration id. Both methods use the
 * injected connection manager: they build an Observable request from PushReviewsInterface with
 * createRequest, then pass it with the caller's callback to executeService. They return the
 * Disposable that executeService yields, which the caller can dispose to drop the request.
 */
package com.renretix.services.reviewsmanager;

import com.renretix.models.results.PushReviewsResult;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class PushReviewConnectionManager {

    /**
     * Shared by both lookups; set once in the constructor and never replaced.
     */
    private ConnectionManager<PushReviewsResult, PushReviewsInterface> connectionManager;

    public PushReviewConnectionManager(ConnectionManager<PushReviewsResult, PushReviewsInterface> connectionManager) {
        this.connectionManager = connectionManager;
    }

    public Disposable getReviewByHash(String hash, ConnectionCallback<PushReviewsResult> connectionCallback) {
        Observable<PushReviewsResult> observable = connectionManager.createRequest(PushReviewsInterface.class).getReviewHash(hash);
        return connectionManager.executeService(observable, connectionCallback);
    }


    public Disposable getReviewByMigration(long migrationID, ConnectionCallback<PushReviewsResult> connectionCallback) {
        Observable<PushReviewsResult> observable = connectionManager.createRequest(PushReviewsInterface.class).getReviewMigration(migrationID);
        return connectionManager.executeService(observable, connectionCallback);
    }

}
