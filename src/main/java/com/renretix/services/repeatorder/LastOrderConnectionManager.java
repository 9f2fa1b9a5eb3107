/*
 * Wraps a shared ConnectionManager to build and run the last-orders request. getObservable hands
 * back a scheduled stream for the caller to subscribe to. invokeGetLastOrders passes the stream to
 * executeService with a callback and returns the resulting Disposable.
 */
package com.renretix.services.repeatorder;

import com.renretix.models.results.GetLastOrdersResult;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LastOrderConnectionManager {
    private ConnectionManager<GetLastOrdersResult, GetLastOrders> connectionManager;

    public LastOrderConnectionManager(final ConnectionManager<GetLastOrdersResult, GetLastOrders> connectionManager) {
        this.connectionManager = connectionManager;
    }

    /**
     * Work is subscribed on the io scheduler and results arrive on the Android main thread;
     * nothing is sent until the caller subscribes.
     */
    public Observable<GetLastOrdersResult> getObservable(final String lat, final String lng) {
        return this.connectionManager.createRequest(GetLastOrders.class).getLastOrders(lat, lng)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * No schedulers are set here, unlike getObservable; the callback receives the outcome and the
     * Disposable lets the caller cancel.
     */
    public Disposable invokeGetLastOrders(final String lat, final String lng, final ConnectionCallback<GetLastOrdersResult> callback) {
        final Observable<GetLastOrdersResult> getLastOrdersObservable = connectionManager.createRequest(GetLastOrders.class).getLastOrders(lat, lng);
        return connectionManager.executeService(getLastOrdersObservable, callback);
    }

}
