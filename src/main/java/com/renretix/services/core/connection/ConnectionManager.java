/*
 * Contract for building a Retrofit service interface and running one of its observables. The
 * outcome is reported through a ConnectionCallback, and the returned Disposable cancels the call.
 */
package com.renretix.services.core.connection;


import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public interface ConnectionManager<T, W> {
    
    W createRequest(Class<W> requestInterface);
    Disposable executeService(Observable<T> subject, ConnectionCallback<T> callback);
    
}
