/*
 * Callback contract for a service call, with separate outcomes for a result, a failure carried as
 * a ConnectionError, and an unavailable service.
 */
package com.renretix.services.core.connection;


public interface ConnectionCallback<T> {
    
     void serviceDidSuccess(T result);
     void serviceDidFail(ConnectionError info);
     void serviceUnavailable();
}
