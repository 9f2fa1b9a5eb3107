package com.renretix.services.core.connection;

import com.renretix.models.results.WSResult;

/**
 * Outcome callbacks for one service call; exactly one of them is expected per call.
 */
public interface ConnectionCallback<T extends WSResult> {
    
     void serviceDidSuccess(T result);
     void serviceDidFail(ConnectionError info);
     void serviceUnavailable();
}
